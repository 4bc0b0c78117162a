/*
 * Binds OnlineUserInfo data into the views of home-list cards, and runs the home banner, the
 * inline video cover and a single shared hello animation for one RecyclerView. Each public load*
 * method takes a card's root view and one OnlineUserInfo. It first resets the views it owns, then
 * chooses text, visibility and resources by InitConfig.UI_TYPE, the viewer's
 * AppUtils.getMyGender() value, tabId and lineCount. loadVideoCover registers a scroll listener.
 * Once scrolling settles, that listener walks the visible children and reads the OnlineUserInfo
 * objects stored in view tags (setClickItem stores one on homeFraUserContentParent). From them it
 * picks one card to play a video and one card to carry the hello animation. The dynamic URL lists,
 * the chosen video fields and helloListView are instance state that every call overwrites, so
 * calls for different cards must not interleave.
 */
package zyxd.fish.live.adapter

import android.annotation.SuppressLint
import android.graphics.Color
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.callenia.baselibrary.bean.HomeUserInfo
import com.callenia.baselibrary.bean.OnlineUserInfo
import com.callenia.baselibrary.bean.banner
import com.callenia.baselibrary.em.AppUiType
import com.callenia.baselibrary.extras.gone
import com.callenia.baselibrary.extras.invisible
import com.callenia.baselibrary.extras.isEmpty
import com.callenia.baselibrary.extras.visible
import com.callenia.baselibrary.manager.VideoPlayManager
import com.callenia.baselibrary.track.ShenCeTrackHelper
import com.callenia.baselibrary.trakerpoint.EventReportEm
import com.callenia.baselibrary.trakerpoint.ServerReportUtil
import com.callenia.baselibrary.trakerpoint.TrackerPoint
import com.callenia.baselibrary.utils.AppUtils
import com.callenia.baselibrary.utils.CacheData
import com.callenia.baselibrary.utils.Constants
import com.callenia.baselibrary.utils.CountDownUtil
import com.callenia.baselibrary.utils.GlideUtilNew
import com.callenia.baselibrary.utils.KBaseAgent
import com.callenia.baselibrary.utils.SvgaPlayUtil
import com.callenia.baselibrary.utils.VoicePlayerManger
import com.callenia.baselibrary.utils.ZyBaseAgent
import com.callenia.baselibrary.view.FixedTextureVideoView2
import com.callenia.baselibrary.view.MyDrawableIndicator
import com.callenia.baselibrary.widget.round.RoundFrameLayout
import com.opensource.svgaplayer.SVGAImageView
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.youth.banner.Banner
import com.syvadex.hl.R
import java.util.Random
import org.jetbrains.anko.textColor
import zyxd.fish.live.manager.InitConfig
import zyxd.fish.live.ui.activity.PersonaHomePageData
import zyxd.fish.live.ui.fragment.HomeFraRecommendPre
import zyxd.fish.live.utils.AppInit
import zyxd.fish.live.utils.AppUtil
import zyxd.fish.live.utils.HelloPaiPaiPre
import zyxd.fish.live.utils.MFGT

/**
 * Holds the state for one home tab. tabId chooses location sources and the source label. lineCount
 * is compared against 1 and 2 to choose layouts and which scroll path runs. One instance keeps a
 * single banner, a single playing video and a single hello animation view, so it serves one list.
 */
class HomeFraAdapterPre(tabId: Int, lineCount: Int) {
    private var tabId = tabId
    private val tag = "RecommendAdapterPre_"
    private var mRecyclerView: RecyclerView? = null
    private var lineCount = lineCount
    /**
     * bannerView doubles as the "already loaded" mark for loadBanner. Once it is set, later
     * loadBanner calls return at once, and only updateBanner changes the banner content.
     */
    private var bannerView: Banner<banner, HomeBannerAdapter>? = null
    private var bannerAdapter: HomeBannerAdapter? = null
    /**
     * This same list instance is cleared and refilled by loadBanner and updateBanner instead of
     * being replaced. bannerAdapter is notified around each change.
     */
    private val bannerDataList = ArrayList<banner>()
    private var indicator: MyDrawableIndicator? = null
    /**
     * Width and height of the first laid-out homeFraUserIcon, recorded by loadIcon. They stay 0
     * until that layout pass runs, and checkVideoCoverPlay then falls back to a 167dp square.
     */
    private var videoWidth = 0
    private var videoHeight = 0
    /**
     * Created lazily by checkVideoCoverPlay the first time a video is chosen, then reused.
     */
    private var videoPlayHelper: VideoPlayManager? = null
    /**
     * videoPlayView, videoPlayUser, videoPlayIconIv and videoContainerView describe the one card
     * picked to play. checkVideoCoverPlay sets all four together. stopVideo clears them and
     * restores that card's static icon.
     */
    private var videoPlayView: FixedTextureVideoView2? = null
    private var videoPlayUser: OnlineUserInfo? = null
    private var videoPlayIconIv: ImageView? = null
    private var videoContainerView: View? = null
    private var hasAutoLoad = false
    /**
     * false means scrollTask was posted and may still be pending. The next refresh-time state
     * change without movement then removes it before posting again. true means no post is tracked.
     */
    private var isRemoveScrollBack = true
    /**
     * Set by every onScrolled call and cleared by the first state change that follows, so
     * onScrollStateChanged can tell whether the list actually moved since the previous state
     * change. It starts true, so the first state change takes the full path.
     */
    private var isOnScrolled = true
    /**
     * Posted on ZyBaseAgent.HANDLER with a 50 ms delay while isOnRefresh is true. This gives the
     * refreshed list time to lay out its children before they are scanned.
     */
    private val scrollTask = Runnable { checkVideoCoverPlay() }
    /**
     * Last dx and dy from onScrolled. They are handed to homePresenter.updateRefreshIcon when
     * scrolling becomes idle.
     */
    private var scrollX = 0
    private var scrollY = 0
    private val random = Random()
    /**
     * One inflated animation view shared by all cards. loadHelloAnimation detaches it from its
     * previous container before adding it to the chosen one, so at most one card shows it.
     */
    private var helloAniView: View? = null
    /**
     * Hello containers of the visible cards whose user still has accost set. Each scan of the
     * children rebuilds this list before loadHelloAnimation picks one entry.
     */
    private val helloListView = ArrayList<FrameLayout>()
    private var showHelloIndex = 0
    /**
     * Cap on how many entries initPhotoUrlList keeps adding album photos toward. The album loop
     * only runs while the list holds fewer than this.
     */
    private var photoSize = 4
    /**
     * dynamicTypeList and dynamicUrlList are parallel: entry i of one describes entry i of the
     * other. initPhotoUrlList rebuilds both for one item, and loadDynamicInfo1 or loadSmallPhoto
     * reads them right after.
     */
    private var dynamicTypeList = ArrayList<Int>()
    /**
     * Cap for the entries taken from item.t. For UI10, initPhotoUrlList sets it to 4 before that
     * loop and to 5 after it, and the field keeps the last value between calls.
     */
    private var dynamicSize = 3
    private var dynamicUrlList = ArrayList<String>()
    private var photoIvList = ArrayList<ImageView>()
    /**
     * Set from outside. While it is true, settled scrolling delays checkVideoCoverPlay by 50 ms
     * instead of running it at once. It also lets a state change without movement schedule the
     * scan.
     */
    var isOnRefresh = false

    private fun loadTwoViewUi10(ll: View, userInfo: OnlineUserInfo, location: String) {
        // Only UI10 is handled. The end state is: both line views gone when location is empty.
        // Otherwise the height line shows, and the profession line shows only when job is
        // non-empty and height is above 0. Example: location "A", job "B", height 0 gives two1Tv
        // visible and two2Tv gone.
        if (InitConfig.UI_TYPE == AppUiType.UI10) {
            val height = userInfo.height
            val job = userInfo.job
            val two1Tv = ll.findViewById<TextView>(R.id.homeFraUserHighLine)
            val two2Tv = ll.findViewById<TextView>(R.id.homeFraUserProfessionLine)
            visible(two1Tv)
            visible(two2Tv)
            if (isEmpty(location)) {
                gone(two1Tv)
                gone(two2Tv)
            } else {
                visible(two1Tv)
                if (isEmpty(job)) {
                    gone(two2Tv)
                } else {
                    visible(two2Tv)
                    if (height <= 0) {
                        gone(two2Tv)
                    } else {
                        visible(two2Tv)
                    }
                }
            }
        }
    }

    fun loadBanner(helper: BaseViewHolder, item: HomeUserInfo) {
        // Loads the banner once per instance. If item.d is null, it returns before bannerView is
        // stored, so a later call with data can still load it.
        if (bannerView != null) {
            return
        }
        val bannerList = item.d
        if (bannerList == null) {
            return
        }
        bannerView = helper.getView(R.id.home_banner)
        bannerView?.stop()
        val layoutParams = bannerView?.layoutParams
        // The 12dp top margin is applied only when the banner sits in a LinearLayout; any other
        // parent keeps its XML margin.
        if (layoutParams is LinearLayout.LayoutParams) {
            layoutParams.topMargin = AppUtils.dip2px(12f)
        }
        val bs = bannerDataList.size
        bannerDataList.clear()
        // Notifies with the size taken before clearing, so the adapter is told about the range it
        // was showing. On a first call bs is 0 and bannerAdapter is still null, so this does
        // nothing.
        bannerAdapter?.notifyItemRangeChanged(0, bs)
        bannerDataList.addAll(bannerList)
        // The indicator and adapter are built only once here, and updateBanner reuses them.
        if (bannerAdapter == null) {
            indicator = MyDrawableIndicator(
                KBaseAgent.context.applicationContext,
                R.mipmap.threexdjy_banner_normal,
                R.mipmap.threexdjy_banner_selected
            )
            bannerAdapter = HomeBannerAdapter(bannerDataList, 2)
        }
        // Setup errors are printed and swallowed. bannerView stays set, so loadBanner will not try
        // again, and the banner is left stopped.
        try {
            bannerView?.apply {
                setIndicator(indicator)
                isAutoLoop(true)
                setCurrentItem(0)
                setBannerRound(AppUtils.dip2px(5f).toFloat())
                setIndicatorGravity(2)
                setAdapter(bannerAdapter)
                start()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun updateBanner(list: List<banner>?) {
        // Ignored until loadBanner has created bannerAdapter. A null or empty list leaves the
        // banner with no items, and the second notify then covers a range of 0.
        if (bannerAdapter == null) {
            return
        }
        try {
            val size = bannerDataList.size
            // The loop is stopped before the data changes and restarted at item 0 afterwards. If
            // replacing the data throws, the method returns with the banner still stopped.
            bannerView?.stop()
            bannerDataList.clear()
            bannerAdapter?.notifyItemRangeChanged(0, size)
            if (list != null && list.isNotEmpty()) {
                bannerDataList.addAll(list)
            }
            bannerAdapter?.notifyItemRangeChanged(0, bannerDataList.size)
        } catch (e: Exception) {
            e.printStackTrace()
            return
        }
        if (indicator == null) {
            indicator = MyDrawableIndicator(
                KBaseAgent.context.applicationContext,
                R.mipmap.threexdjy_banner_normal,
                R.mipmap.threexdjy_banner_selected
            )
        }
        if (bannerAdapter == null) {
            bannerAdapter = HomeBannerAdapter(bannerDataList, 2)
            return
        }
        // Unlike loadBanner, setAdapter is not called again. The existing adapter keeps serving
        // the refilled bannerDataList.
        bannerView?.apply {
            isAutoLoop(true)
            setCurrentItem(0)
            setBannerRound(AppUtils.dip2px(5f).toFloat())
            setIndicator(indicator)
            setIndicatorGravity(2)
            start()
        }
    }

    fun loadIconOne(ll: View, userInfo: OnlineUserInfo) {
        val icon = ll.findViewById<ImageView>(R.id.homeFraUserIcon)
        // A circular crop of userInfo.c is used only for UI1 and UI3; every other style loads it
        // uncropped.
        if (InitConfig.UI_TYPE == AppUiType.UI1 || InitConfig.UI_TYPE == AppUiType.UI3) {
            // 圆形
            GlideUtilNew.loadCircleIcon(icon, userInfo.c)
        } else {
            GlideUtilNew.load(icon, userInfo.c)
        }
    }

    fun loadIcon(ll: View, userInfo: OnlineUserInfo) {
        val icon = ll.findViewById<ImageView>(R.id.homeFraUserIcon)
        GlideUtilNew.load(icon, userInfo.c)
        // The first card bound after layout fixes the video size for all later cards. post runs
        // after the icon is measured, so width and height are non-zero by then. stopVideo and
        // checkVideoCoverPlay also call this method to put the static image back.
        if (videoWidth == 0 || videoHeight == 0) {
            icon.post {
                videoWidth = icon.width
                videoHeight = icon.height
            }
        }
    }

    fun loadIconThree(ll: View, userInfo: OnlineUserInfo) {
        val icon = ll.findViewById<ImageView>(R.id.homeFraUserIcon)
        GlideUtilNew.load(icon, userInfo.c)
    }

    fun loadOnlineOne(ll: View, userInfo: OnlineUserInfo) {
        val online: View
        // UI4 uses homeFraUserOnline2 and every other style uses homeFraUserOnline. The unused
        // view is hidden, so at most one indicator shows.
        if (InitConfig.UI_TYPE == AppUiType.UI4) {
            val oldOnline: View = ll.findViewById(R.id.homeFraUserOnline)
            gone(oldOnline)
            online = ll.findViewById(R.id.homeFraUserOnline2)
        } else {
            val online2: View = ll.findViewById(R.id.homeFraUserOnline2)
            gone(online2)
            online = ll.findViewById(R.id.homeFraUserOnline)
        }
        online.visibility = View.GONE
        val statusStr = userInfo.g
        // The indicator is visible only when userInfo.g is non-empty and contains 在线. An empty
        // value and any other text both leave it gone.
        if (!TextUtils.isEmpty(statusStr)) {
            if (statusStr.contains("在线")) {
                online.visibility = View.VISIBLE
            } else {
                online.visibility = View.GONE
            }
        } else {
            online.visibility = View.GONE
        }
    }

    fun loadOnlineThree(ll: View, userInfo: OnlineUserInfo) {
        // Same rule as loadOnlineOne, but with a single indicator view and no per-style choice.
        val online = ll.findViewById<View>(R.id.homeFraUserOnline)
        online.visibility = View.GONE
        val statusStr = userInfo.g
        if (!TextUtils.isEmpty(statusStr)) {
            if (statusStr.contains("在线")) {
                online.visibility = View.VISIBLE
            } else {
                online.visibility = View.GONE
            }
        } else {
            online.visibility = View.GONE
        }
    }

    fun loadOnline(ll: View, userInfo: OnlineUserInfo) {
        val online = ll.findViewById<View>(R.id.homeFraUserOnline)
        val liveState = ll.findViewById<View>(R.id.homeFraUserLiveState)
        val liveSvga = ll.findViewById<SVGAImageView>(R.id.homeFraUserLiveSvga)
        // The live state wins over the online dot: when live is open and userInfo.a2 is true, the
        // dot is hidden and the live SVGA starts.
        if (AppInit.isOpenLive() && userInfo.a2) {
            online.visibility = View.GONE
            liveState.visibility = View.VISIBLE
            liveSvga.startAnimation()
        } else {
            // The animation is paused and stopped so a recycled card that showed a live user does
            // not keep animating.
            liveState.visibility = View.GONE
            liveSvga.pauseAnimation()
            liveSvga.stopAnimation()
            val statusStr = userInfo.g
            if (!TextUtils.isEmpty(statusStr) && statusStr.contains("在线")) {
                online.visibility = View.VISIBLE
            } else {
                online.visibility = View.GONE
            }
        }
    }

    fun loadTextSignOne(ll: View, userInfo: OnlineUserInfo) {
        // The sign starts hidden and is only shown at the end when userInfo.n is non-empty. It
        // reads userInfo.showDynamic, which loadDynamicInfo1 sets for the same item, so that call
        // must come first for the flag to match this user.
        val sign = ll.findViewById<TextView>(R.id.homeFraUserSign)
        sign.visibility = View.GONE
        if (AppUtils.getMyGender() == 0 && InitConfig.UI_TYPE == AppUiType.UI3) {
            // homeFraUserSignIcon is only ever made visible here; this method never hides it
            // again.
            visible(ll.findViewById(R.id.homeFraUserSignIcon))
        }
        if (InitConfig.UI_TYPE == AppUiType.UI9) {
            // UI9 leaves the text sign hidden when a voice sign (u > 0) or dynamics will take its
            // place. UI10 does the same and also hides the sign's parent. UI6 yields only to
            // dynamics.
            if (userInfo.u > 0 || userInfo.showDynamic) {
                return
            }
        } else if (InitConfig.UI_TYPE == AppUiType.UI10) {
            if (userInfo.u > 0 || userInfo.showDynamic) {
                gone(ll.findViewById(R.id.homeFraUserSignParent))
                return
            } else {
                visible(ll.findViewById(R.id.homeFraUserSignParent))
            }
        } else if (InitConfig.UI_TYPE == AppUiType.UI6) {
            if (userInfo.showDynamic) {
                return
            }
        }
        // The cast needs the sign's parent to be a LinearLayout; any other parent throws here.
        val llp = sign.layoutParams as LinearLayout.LayoutParams
        // The right margins are raw pixels, so the gap changes with screen density. UI11 keeps its
        // XML margins.
        if (InitConfig.UI_TYPE == AppUiType.UI6) {
            llp.setMargins(0, 0, 0, 0)
            sign.layoutParams = llp
        } else if (InitConfig.UI_TYPE == AppUiType.UI3 || InitConfig.UI_TYPE == AppUiType.UI4) {
            llp.setMargins(0, 0, 90, 0)
            sign.layoutParams = llp
        } else if (InitConfig.UI_TYPE == AppUiType.UI9) {
            llp.setMargins(0, 0, 140, 0)
            sign.layoutParams = llp
        } else if (InitConfig.UI_TYPE == AppUiType.UI2) {
            llp.setMargins(0, 0, 0, 0)
            sign.layoutParams = llp
        } else if (InitConfig.UI_TYPE == AppUiType.UI11) {
            // UI11 保持原有边距
        } else {
            llp.setMargins(0, 0, 170, 0)
            sign.layoutParams = llp
        }
        val s4 = userInfo.n
        if (!TextUtils.isEmpty(s4)) {
            sign.visibility = View.VISIBLE
            sign.text = s4
        }
    }

    fun loadVoiceSignOne(ll: View, userInfo: OnlineUserInfo) {
        // For viewer gender 0 on the old styles, it returns before touching either group, so both
        // keep whatever state the layout or an earlier bind left.
        if (AppUtils.getMyGender() == 0 && isOldStyle()) {
            return
        }
        val viewGroup = ll.findViewById<View>(R.id.homeFraUserVoiceSignParent)
        val viewGroup2 = ll.findViewById<View>(R.id.homeFraUserVoiceSignParent2)
        viewGroup.visibility = View.GONE
        viewGroup2.visibility = View.GONE
        // Both groups are hidden first, so u of 0 or below leaves no voice sign. A later branch
        // shows only the group its style uses.
        val voiceSecond = userInfo.u
        if (voiceSecond <= 0) {
            return
        }
        // UI9, UI11 and UI10 show the second group through playVoiceSign unless dynamics are
        // shown. UI5 never shows a voice sign. The remaining styles use the first group.
        if (InitConfig.UI_TYPE == AppUiType.UI9) {
            if (userInfo.showDynamic) {
                viewGroup2.visibility = View.GONE
                return
            }
            playVoiceSign(ll, userInfo, viewGroup2)
        } else if (InitConfig.UI_TYPE == AppUiType.UI11) {
            if (userInfo.showDynamic) {
                viewGroup2.visibility = View.GONE
                return
            }
            playVoiceSign(ll, userInfo, viewGroup2)
        } else if (InitConfig.UI_TYPE == AppUiType.UI10) {
            if (userInfo.showDynamic) {
                gone(viewGroup2)
                // UI10 with dynamics also hides the text-sign parent, matching the UI10 branch of
                // loadTextSignOne.
                gone(ll.findViewById(R.id.homeFraUserSignParent))
            } else {
                playVoiceSign(ll, userInfo, viewGroup2)
            }
        } else if (InitConfig.UI_TYPE == AppUiType.UI5) {
            if (userInfo.showDynamic) {
                viewGroup2.visibility = View.GONE
                return
            }
        } else {
            viewGroup.visibility = View.VISIBLE
            val voiceCountTV = viewGroup.findViewById<TextView>(R.id.homeFraUserVoiceSignCount)
            val voiceBgView = viewGroup.findViewById<View>(R.id.homeFraUserVoiceSignBg)
            val iconIv = viewGroup.findViewById<ImageView>(R.id.homeFraUserVoiceSignIcon)
            // Example: u = 12 shows 12''.
            voiceCountTV.text = "${voiceSecond}''"
            when (InitConfig.UI_TYPE) {
                AppUiType.UI1 -> {
                    iconIv.setBackgroundResource(R.mipmap.threexdjy_voice_sign_play_bg)
                    voiceBgView.setBackgroundResource(R.drawable.threexdjy_fate_shape_user_label_bg)
                }

                AppUiType.UI3 -> {
                    iconIv.setBackgroundResource(R.mipmap.threexdjy_voice_sign_play_bg)
                    voiceBgView.setBackgroundResource(R.drawable.threexdjy_home_fra_online_bg)
                }

                AppUiType.UI4 -> {
                    iconIv.setBackgroundResource(R.mipmap.threexdjy_ui4_home_fra_voice_icon)
                    voiceBgView.setBackgroundResource(R.drawable.threexdjy_home_fra_online_bg)
                }

                else -> {
                    viewGroup.visibility = View.GONE
                }
            }
        }
    }

    fun loadVoiceSign(ll: View, userInfo: OnlineUserInfo) {
        // The group is shown only for u above 0. Example: u = 8 displays "8 ″" with the icon and
        // background chosen per style.
        val viewGroup = ll.findViewById<View>(R.id.homeFraUserVoiceParent)
        val voiceSecond = userInfo.u
        if (voiceSecond <= 0) {
            viewGroup.visibility = View.GONE
            return
        }
        viewGroup.visibility = View.VISIBLE
        val voiceCountTV = viewGroup.findViewById<TextView>(R.id.homeFraUserVoiceLength)
        val iconIv = viewGroup.findViewById<ImageView>(R.id.homeFraUserVoiceIcon)
        voiceCountTV.text = "${voiceSecond} ″"
        when (InitConfig.UI_TYPE) {
            AppUiType.UI1 -> {
                iconIv.setBackgroundResource(R.mipmap.threexdjy_voice_sign_play_bg)
                viewGroup.setBackgroundResource(R.drawable.threexdjy_fate_shape_user_label_bg)
            }

            AppUiType.UI3 -> {
                iconIv.setBackgroundResource(R.mipmap.threexdjy_voice_sign_play_bg)
                viewGroup.setBackgroundResource(R.drawable.threexdjy_home_fra_online_bg)
            }

            AppUiType.UI4 -> {
                iconIv.setBackgroundResource(R.mipmap.threexdjy_ui4_home_fra_voice_icon)
                viewGroup.setBackgroundResource(R.drawable.threexdjy_home_fra_online_bg)
            }

            AppUiType.UI11 -> {
                // UI11 resources are looked up by name through AppUtils.getImageId rather than
                // through R constants.
                iconIv.setBackgroundResource(AppUtils.getImageId("threexdjy_eleven_voice_sign_icon"))
                viewGroup.setBackgroundResource(AppUtils.getImageId("threexdjy_eleven_home_voice_icon"))
            }

            else -> {
                iconIv.setBackgroundResource(R.mipmap.threexdjy_home_fra_voice_icon)
                viewGroup.setBackgroundResource(R.drawable.threexdjy_home_fra_online_bg)
            }
        }
    }

    private fun playVoiceSign(
        ll: View, userInfo: OnlineUserInfo,
        viewGroup: View
    ) {
        val voiceCountTV = ll.findViewById<TextView>(R.id.homeFraUserVoiceSignLength2)
        viewGroup.visibility = View.VISIBLE
        voiceCountTV.text = "${userInfo.u}″"
        if (InitConfig.UI_TYPE == AppUiType.UI11) {
            voiceCountTV.textColor = Color.parseColor("#FF763DD2")
        }
        // On click: start a looping SVGA for the style, then start userInfo.r through
        // VoicePlayerManger. CountDownUtil then reports values that are written into the length
        // text.
        viewGroup.setOnClickListener {
            val voiceBgIv2 = ll.findViewById<SVGAImageView>(R.id.homeFraUserVoiceSignBg2)
            if (InitConfig.UI_TYPE == AppUiType.UI10) {
                SvgaPlayUtil.playLoop(voiceBgIv2, "j_home_voice.svga", R.mipmap.threexdjy_voice_sign_play_bg_j)
                ll.findViewById<ImageView>(R.id.homeVoiceSignImg)
                    .setBackgroundResource(R.mipmap.threexdjy_voice_sign_stop_icon_j)
            } else if (InitConfig.UI_TYPE == AppUiType.UI11) {
                SvgaPlayUtil.playLoop(voiceBgIv2, "elevent_home_voice.svga", AppUtils.getImageId("threexdjy_eleven_voice_sign_play_icon"))
            } else {
                SvgaPlayUtil.playLoop(
                    voiceBgIv2,
                    "ui9_home_voice.svga",
                    R.mipmap.threexdjy_ui9_voice_sign_play_bg
                )
            }
            VoicePlayerManger.startPlay(userInfo.r)
            CountDownUtil.start(userInfo.u) {
                voiceCountTV.text = "${it}″"
                // When the reported value equals userInfo.u, the SVGA is stopped and the static
                // play image for the style is put back.
                if (it == userInfo.u) {
                    voiceBgIv2.stopAnimation()
                    voiceBgIv2.clearAnimation()
                    if (InitConfig.UI_TYPE == AppUiType.UI10) {
                        voiceBgIv2.setImageResource(R.mipmap.threexdjy_voice_sign_play_bg_j)
                        ll.findViewById<ImageView>(R.id.homeVoiceSignImg)
                            .setBackgroundResource(R.mipmap.threexdjy_voice_sign_play_icon_j)
                    } else if (InitConfig.UI_TYPE == AppUiType.UI11) {
                        voiceBgIv2.setImageResource(AppUtils.getImageId("threexdjy_eleven_voice_sign_play_icon"))
                    } else {
                        voiceBgIv2.setImageResource(R.mipmap.threexdjy_ui9_voice_sign_play_bg)
                    }
                }
            }
            // Reports the click to the Sensors Analytics auto-track helper.
            SensorsDataAutoTrackHelper.trackViewOnClick(it)
        }
    }

    fun loadNameOne(ll: View, userInfo: OnlineUserInfo) {
        // For UI3, the name is first cut with splitDate(b, 4) and then passed with 5. The other
        // styles pass b unchanged, with 8 when h == 1 and the default otherwise. k and x are
        // passed through to setNickName.
        val name = ll.findViewById<TextView>(R.id.homeFraUserName)
        if (InitConfig.UI_TYPE == AppUiType.UI3) {
            val s = AppUtils.splitDate(userInfo.b, 4)
            AppUtil.setNickName(s, name, userInfo.k, userInfo.x, 5)
        } else {
            if (userInfo.h == 1) {
                AppUtil.setNickName(userInfo.b, name, userInfo.k, userInfo.x, 8)
            } else {
                AppUtil.setNickName(userInfo.b, name, userInfo.k, userInfo.x)
            }
        }
    }

    /**
     * Always passes 5, without any splitDate cut first.
     */
    fun loadNameThree(ll: View, userInfo: OnlineUserInfo) {
        val name = ll.findViewById<TextView>(R.id.homeFraUserName)
        AppUtil.setNickName(userInfo.b, name, userInfo.k, userInfo.x, 5)
    }

    fun loadName(ll: View, userInfo: OnlineUserInfo) {
        // The name is cut with splitDate(b, 5) for every style. UI4 and UI5 additionally pass true
        // to setNickName.
        val name = ll.findViewById<TextView>(R.id.homeFraUserName)
        val s = AppUtils.splitDate(userInfo.b, 5)
        if (InitConfig.UI_TYPE == AppUiType.UI4 || InitConfig.UI_TYPE == AppUiType.UI5) {
            AppUtil.setNickName(s, name, userInfo.k, userInfo.x, 5, true)
        } else {
            AppUtil.setNickName(s, name, userInfo.k, userInfo.x, 5)
        }
    }

    fun loadAgeOne(ll: View, userInfo: OnlineUserInfo) {
        // Always shows the age, even when e is 0 or negative. Only loadAgeThree and loadAge hide
        // it for such values.
        val age = ll.findViewById<TextView>(R.id.homeFraUserAge)
        age.visibility = View.VISIBLE
        if (InitConfig.UI_TYPE == AppUiType.UI10) {
            // UI10 shows the bare number on a gender background. The other styles append 岁.
            // Example: e = 25 gives "25" or "25岁".
            age.text = userInfo.e.toString()
        } else {
            age.text = "${userInfo.e}岁"
        }
        if (InitConfig.UI_TYPE == AppUiType.UI10) {
            loadAgeBgUI10(age)
        }
    }

    fun loadAgeThree(ll: View, userInfo: OnlineUserInfo) {
        val age = ll.findViewById<TextView>(R.id.homeFraUserAge)
        // Hidden unless e is above 0. The text color is set in both cases, so a recycled view gets
        // the style's color either way.
        age.visibility = View.GONE
        if (InitConfig.UI_TYPE == AppUiType.UI1) {
            age.setTextColor(Color.parseColor("#999999"))
        } else {
            age.setTextColor(Color.parseColor("#4A4A4D"))
        }
        if (userInfo.e > 0) {
            age.visibility = View.VISIBLE
            age.text = "${userInfo.e}岁"
        }
    }

    fun loadAge(ll: View, userInfo: OnlineUserInfo) {
        // Hidden for e of 0 or below. Otherwise it shows the number (with 岁 outside UI10) in the
        // style's color.
        val age = ll.findViewById<TextView>(R.id.homeFraUserAge)
        val oldAge = userInfo.e
        if (oldAge <= 0) {
            age.visibility = View.GONE
        } else {
            age.visibility = View.VISIBLE
            if (InitConfig.UI_TYPE == AppUiType.UI10) {
                age.text = "${userInfo.e}"
            } else {
                age.text = "${userInfo.e}岁"
            }
            when (InitConfig.UI_TYPE) {
                AppUiType.UI1, AppUiType.UI3 -> {
                    age.setTextColor(Color.parseColor("#999999"))
                }

                AppUiType.UI4, AppUiType.UI5 -> {
                    age.setTextColor(Color.parseColor("#ffffff"))
                }

                AppUiType.UI10 -> {
                    age.setTextColor(Color.parseColor("#ffffff"))
                    loadAgeBgUI10(age)
                }

                else -> {
                    age.setTextColor(Color.parseColor("#4A4A4D"))
                }
            }
        }
    }

    /**
     * The background depends on the viewer's own gender from AppUtils.getMyGender(), not on the
     * user shown in the card.
     */
    private fun loadAgeBgUI10(age: TextView) {
        if (AppUtils.getMyGender() == 0) { // girl
            age.setBackgroundResource(R.mipmap.threexdjy_sex_icon_1)
        } else { // boy
            age.setBackgroundResource(R.mipmap.threexdjy_sex_icon_0)
        }
    }

    fun setClickItem(ll: View, userInfo: OnlineUserInfo, pos: Int, itemAdapter: View.OnClickListener) {
        // Stores pos in userInfo.position, which updateHello later passes to notifyItemChanged.
        // Tags the content view with userInfo for loadHelloAnimationOne and for the shared
        // listener. If the layout lacks homeFraUserContentParent, nothing is stored.
        val viewGroup = ll.findViewById<View>(R.id.homeFraUserContentParent)
        if (viewGroup != null) {
            userInfo.position = pos
            viewGroup.tag = userInfo
            viewGroup.setOnClickListener(itemAdapter)
        }
    }

    fun clickItem(userInfo: OnlineUserInfo, adapter: HomeFraAdapter) {
        // Does nothing when the current activity is finishing. Otherwise, a live user (live open
        // and a2) opens the live room for userInfo.a. Every other user is cached and opens the
        // profile page with the tab's source label.
        val context = ZyBaseAgent.getActivity()
        if (AppUtils.isPageFinish(context)) {
            return
        }
        if (AppInit.isOpenLive() && userInfo.a2) {
            MFGT.gotoLiveActivity(context, userInfo.a, 2)
            ShenCeTrackHelper.jumpToLiveRoom("房主开播")
        } else {
            PersonaHomePageData.cacheOnlineUserInfo(userInfo)
            MFGT.gotoUserInfoActivity(
                context,
                userInfo.a, getSource()
            )
            TrackerPoint.track(
                "CLICK_HOMEPAGE_COVER",
                "FindGirlAdapter2-点击首页封面",
                true
            ) // 点击封面
        }
    }

    private fun getSource(): String {
        // Maps tabId 1 to 6 to the source label passed to profile, chat and hello calls. Any other
        // id gives an empty string.
        return when (tabId) {
            1 -> "首页推荐"
            2 -> "首页附近"
            3 -> "首页活跃"
            4 -> "首页新人"
            5 -> "首页精选"
            6 -> "首页高颜"
            else -> ""
        }
    }

    fun clickChat(userInfo: OnlineUserInfo) {
        // Skipped when the current activity is finishing. Otherwise it tracks the event and opens
        // chat with a, b and c plus the source label.
        val context = ZyBaseAgent.getActivity()
        if (AppUtils.isPageFinish(context)) {
            return
        }
        AppUtil.trackEvent(context, "click_PrivateChatBT_InHomepage_Male")
        AppUtil.startChatActivity(userInfo.a, userInfo.b, userInfo.c, getSource())
    }

    // hello 打招呼
    fun clickHello(userInfo: OnlineUserInfo, hellePaiPaiPre: HelloPaiPaiPre) {
        // Viewer gender 1 calls hello and reports the dashan uv and pv events. Every other value
        // calls paiPai and reports the pat events. Both get the tab's source label.
        if (AppUtils.getMyGender() == 1) {
            hellePaiPaiPre.hello(userInfo.a, userInfo.b, getSource())
            ServerReportUtil.getInstance().setReportEvent(EventReportEm.click_dashan_inHomePage_uv.eventID)
            ServerReportUtil.getInstance().setReportEvent(EventReportEm.click_dashan_inHomePage_pv.eventID)
        } else {
            hellePaiPaiPre.paiPai(userInfo.a, userInfo.b, getSource())
            ServerReportUtil.getInstance().setReportEvent(EventReportEm.click_pat_inHomePage_uv.eventID)
            ServerReportUtil.getInstance().setReportEvent(EventReportEm.click_pat_inHomePage_pv.eventID)
        }
    }

    fun updateHello(adapter: HomeFraAdapter, userInfo: OnlineUserInfo?) {
        // A null user only clears Constants.helloPaiPaiOnPersonPage. When that flag is off, only
        // adapter.clickUserInfo is cleared.
        if (userInfo == null) {
            Constants.helloPaiPaiOnPersonPage = false
            return
        }
        if (!Constants.helloPaiPaiOnPersonPage) {
            adapter.clickUserInfo = null
            return
        }
        // The flag is cleared before the refresh, so one greeting made on the person page updates
        // the list at most once.
        Constants.helloPaiPaiOnPersonPage = false
        try {
            // Turns off accost and redraws the row at the position that setClickItem stored.
            // notifyItemChanged errors are printed and swallowed.
            userInfo.accost = false
            adapter.notifyItemChanged(userInfo.position)
            adapter.clickUserInfo = null
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun loadLocationOne(ll: View, userInfo: OnlineUserInfo) {
        // Viewer gender 0 always uses f. Other viewers use province on tab 1, l on tab 2 and
        // nothing elsewhere. An empty result hides both location parents.
        val location = if (AppUtils.getMyGender() == 0) {
            userInfo.f
        } else {
            if (tabId == 1) { // 推荐
                userInfo.province
            } else if (tabId == 2) { // 附近
                userInfo.l
            } else {
                ""
            }
        }
        val viewGroup = ll.findViewById<View>(R.id.homeFraUserLocationParent)
        val viewGroup2 = ll.findViewById<View>(R.id.homeFraUserLocationParent2)
        val locationTV2 = ll.findViewById<TextView>(R.id.homeFraUserLocation2)
        // The UI10 line views get the untruncated location; the location parents below get the
        // splitDate(location, 5) version.
        loadTwoViewUi10(ll, userInfo, location)
        if (TextUtils.isEmpty(location)) {
            viewGroup?.let { gone(it) }
            viewGroup2?.let { gone(it) }
        } else {
            val tvLocation = AppUtils.splitDate(location, 5)
            when (InitConfig.UI_TYPE) {
                AppUiType.UI3 -> {
                    if (AppUtils.getMyGender() == 1) {
                        // UI3 with viewer gender 1 restyles the first parent as a white-text tag
                        // with the location icon. Other viewers get the plain location text.
                        val tv = viewGroup.findViewById<TextView>(R.id.homeFraUserLocationContent)
                        val iconIv = viewGroup.findViewById<ImageView>(R.id.homeFraUserLocationIcon)
                        tv.text = tvLocation
                        viewGroup.setBackgroundResource(R.drawable.threexdjy_ui3_tag_hometown_bg)
                        viewGroup.visibility = View.VISIBLE
                        tv.setTextColor(Color.parseColor("#ffffff"))
                        iconIv.setImageResource(R.mipmap.threexdjy_home_fra_location_icon)
                    } else {
                        ll.findViewById<TextView>(R.id.homeFraUserLocation).text = tvLocation
                        viewGroup.visibility = View.VISIBLE
                    }
                }

                AppUiType.UI6, AppUiType.UI9, AppUiType.UI10 -> {
                    // These styles use the second location text when the layout has it, and fall
                    // back to the first parent otherwise.
                    if (locationTV2 != null) {
                        locationTV2.text = tvLocation
                        locationTV2.visibility = View.VISIBLE
                        visible(viewGroup2)
                    } else {
                        ll.findViewById<TextView>(R.id.homeFraUserLocation).text = tvLocation
                        viewGroup.visibility = View.VISIBLE
                    }
                }

                AppUiType.UI2 -> {
                    if (locationTV2 != null) {
                        locationTV2.text = tvLocation
                        locationTV2.visibility = View.VISIBLE
                        visible(viewGroup2)
                    } else {
                        ll.findViewById<TextView>(R.id.homeFraUserLocation).text = tvLocation
                        viewGroup.visibility = View.VISIBLE
                    }
                }

                AppUiType.UI11 -> {
                    // UI11 with viewer gender 0 shows the location through the height views, not a
                    // location view.
                    if (AppUtils.getMyGender() == 0) {
                        val highCountTv = ll.findViewById<TextView>(R.id.homeFraUserHighCount)
                        val highParent = ll.findViewById<View>(R.id.homeFraUserHighParent)
                        highParent.visibility = View.GONE
                        if (!TextUtils.isEmpty(tvLocation)) {
                            highCountTv.text = tvLocation
                            highParent.visibility = View.VISIBLE
                        }
                    } else {
                        ll.findViewById<TextView>(R.id.homeFraUserLocation).text = tvLocation
                        viewGroup?.visibility = View.VISIBLE
                    }
                }

                else -> {
                    ll.findViewById<TextView>(R.id.homeFraUserLocation).text = tvLocation
                    viewGroup?.visibility = View.VISIBLE
                }
            }
        }
    }

    fun loadLocationThree(ll: View, userInfo: OnlineUserInfo) {
        // Shows the address row only when f is non-empty, cut with splitDate(f, 4) and shown with
        // the second location icon.
        val addressParent = ll.findViewById<View>(R.id.homeFraUserAddressParent)
        addressParent.visibility = View.GONE
        val location = userInfo.f
        if (!TextUtils.isEmpty(location)) {
            addressParent.visibility = View.VISIBLE
            val iconIv = addressParent.findViewById<ImageView>(R.id.homeFraUserAddressIcon)
            iconIv.setBackgroundResource(R.mipmap.threexdjy_home_fra_location_icon_2)
            val tvLocation = AppUtils.splitDate(location, 4)
            val locationTV = addressParent.findViewById<TextView>(R.id.homeFraUserAddressName)
            locationTV.text = tvLocation
        }
    }

    fun loadLocation(ll: View, userInfo: OnlineUserInfo) {
        // Tab 2 shows b1, with c1 deciding how it is shown. Tab 1 shows province. Every other tab
        // gets an empty location, which hides both the location and address parents.
        val viewGroup = ll.findViewById<View>(R.id.homeFraUserLocationParent)
        val addressParent = ll.findViewById<View>(R.id.homeFraUserAddressParent)
        val distanceTV = ll.findViewById<TextView>(AppUtils.getViewId("homeFraUserDistant"))
        val locationTV = ll.findViewById<TextView>(R.id.homeFraUserAddressName)
        val location = if (tabId == 1) { // 推荐
            userInfo.province
        } else {
            ""
        }
        if (tabId == 2) {
            // UI11 on tab 2: c1 true puts b1 in the address row. c1 false puts "| " + b1 in the
            // distance text. An empty b1 leaves both hidden, and the method returns before the
            // shared path.
            if (InitConfig.UI_TYPE == AppUiType.UI11) {
                gone(viewGroup)
                addressParent?.let { gone(it) }
                distanceTV?.let { gone(it) }
                val info = userInfo
                if (!TextUtils.isEmpty(info.b1)) {
                    if (info.c1) {
                        addressParent?.let { visible(it) }
                        distanceTV?.let { gone(it) }
                        locationTV.text = userInfo.b1
                    } else {
                        distanceTV?.let { visible(it) }
                        addressParent?.let { gone(it) }
                        distanceTV.text = "| " + userInfo.b1
                    }
                }
                return
            }
            // Other styles on tab 2: b1 goes in the address row, and c1 only toggles the address
            // icon.
            viewGroup.visibility = View.GONE
            if (!TextUtils.isEmpty(userInfo.b1)) {
                addressParent.visibility = View.VISIBLE
                if (userInfo.c1) {
                    ll.findViewById<ImageView>(R.id.homeFraUserAddressIcon).visibility = View.VISIBLE
                } else {
                    ll.findViewById<ImageView>(R.id.homeFraUserAddressIcon).visibility = View.GONE
                }
                ll.findViewById<TextView>(R.id.homeFraUserAddressName).text =
                    userInfo.b1
            } else {
                addressParent.visibility = View.GONE
            }
        } else {
            // An empty location hides both parents. Otherwise the location parent is shown with
            // the text, and the style below adjusts colors, icons or moves the text to the address
            // row.
            if (TextUtils.isEmpty(location)) {
                addressParent.visibility = View.GONE
                viewGroup.visibility = View.GONE
            } else {
                val locationTV = ll.findViewById<TextView>(R.id.homeFraUserLocationContent)
                val iconIv = ll.findViewById<ImageView>(R.id.homeFraUserLocationIcon)
                locationTV.text = location
                viewGroup.visibility = View.VISIBLE
                when (InitConfig.UI_TYPE) {
                    AppUiType.UI1 -> {
                        if (tabId == 2) {
                            addressParent.visibility = View.VISIBLE
                            viewGroup.visibility = View.GONE
                            addressParent.findViewById<TextView>(R.id.homeFraUserAddressName).text = location
                        } else {
                            addressParent.visibility = View.GONE
                            iconIv.visibility = View.GONE
                            locationTV.setTextColor(Color.parseColor("#FFFFFF"))
                            viewGroup.setBackgroundResource(R.drawable.threexdjy_fate_shape_user_label_bg)
                        }
                    }

                    AppUiType.UI3 -> {
                        if (tabId == 2) {
                            addressParent.visibility = View.VISIBLE
                            viewGroup.visibility = View.GONE
                            val iconIv =
                                addressParent.findViewById<ImageView>(R.id.homeFraUserAddressIcon)
                            iconIv.setBackgroundResource(R.mipmap.threexdjy_home_icon_location)
                            val locationTV1 =
                                addressParent.findViewById<TextView>(R.id.homeFraUserAddressName)
                            locationTV1.setTextColor(Color.parseColor("#BBBBBB"))
                            locationTV1.text = userInfo.l
                        } else {
                            addressParent.visibility = View.GONE
                            locationTV.setTextColor(Color.parseColor("#ffffff"))
                            iconIv.visibility = View.VISIBLE
                            iconIv.setImageResource(R.mipmap.threexdjy_home_fra_location_icon)
                            viewGroup.setBackgroundResource(R.drawable.threexdjy_home_fra_online_bg)
                        }
                    }

                    AppUiType.UI4 -> {
                        // UI4 uses the address row on every tab: l on tab 2 and province
                        // otherwise, in white with the location icon.
                        if (tabId == 2) { // 附近
                            addressParent.visibility = View.VISIBLE
                            viewGroup.visibility = View.GONE
                            val locationTV1 =
                                addressParent.findViewById<TextView>(R.id.homeFraUserAddressName)
                            locationTV1.setTextColor(Color.WHITE)
                            locationTV1.text = userInfo.l
                            val iconIv =
                                addressParent.findViewById<ImageView>(R.id.homeFraUserAddressIcon)
                            iconIv.setBackgroundResource(R.mipmap.threexdjy_home_fra_location_icon)
                        } else {
                            addressParent.visibility = View.VISIBLE
                            viewGroup.visibility = View.GONE
                            val iconIv =
                                addressParent.findViewById<ImageView>(R.id.homeFraUserAddressIcon)
                            iconIv.setBackgroundResource(R.mipmap.threexdjy_home_fra_location_icon)
                            val locationTV1 =
                                addressParent.findViewById<TextView>(R.id.homeFraUserAddressName)
                            locationTV1.setTextColor(Color.WHITE)
                            locationTV1.text = userInfo.province
                        }
                    }

                    // UI11 keeps the location parent as just set, with no extra styling.
                    AppUiType.UI11 -> {
                    }

                    else -> {
                        addressParent.visibility = View.GONE
                        iconIv.visibility = View.VISIBLE
                        iconIv.setImageResource(R.mipmap.threexdjy_home_fra_location_icon)
                        locationTV.setTextColor(Color.parseColor("#ffffff"))
                    }
                }
            }
        }
    }

    fun loadExcellentOne(ll: View, userInfo: OnlineUserInfo) {
        // Only UI10 changes the badge, and it needs both w and CacheData.mSex == 1 to show it.
        if (InitConfig.UI_TYPE == AppUiType.UI10) {
            ll.findViewById<ImageView>(R.id.homeFraUserExcellentIcon).visibility =
                if (userInfo.w && CacheData.mSex == 1) {
                    View.VISIBLE
                } else {
                    View.GONE
                }
        }
    }

    fun loadExcellent(ll: View, userInfo: OnlineUserInfo) {
        // w alone decides visibility. UI5 swaps in its own image. Layouts without the badge view
        // are skipped by the safe calls.
        val excellentIv = ll.findViewById<ImageView>(R.id.homeFraUserExcellentIcon)
        excellentIv?.visibility = if (userInfo.w) {
            View.VISIBLE
        } else {
            View.GONE
        }
        if (InitConfig.UI_TYPE == AppUiType.UI5) {
            excellentIv?.setImageResource(R.mipmap.threexdjy_eview_homepage_youzhi)
        }
    }

    fun stopVideo() {
        // Stops playback only if the view is playing, but always hides it and drops the reference.
        // The stored card's icon is then shown again and reloaded through loadIcon. A second call
        // finds the fields null and does nothing.
        if (videoPlayView != null) {
            if (videoPlayView!!.isPlaying) {
                videoPlayView!!.pause()
                videoPlayView!!.stopPlayback()
            }
            videoPlayView!!.visibility = View.GONE
            videoPlayView = null
        }
        if (videoPlayUser != null && videoPlayIconIv != null && videoContainerView != null) {
            videoPlayIconIv!!.visibility = View.VISIBLE
            loadIcon(videoContainerView!!, videoPlayUser!!)
            videoPlayUser = null
            videoPlayIconIv = null
            videoContainerView = null
        }
    }

    fun loadVideoCover(mRecyclerView: RecyclerView?, homePresenter: HomeFraRecommendPre?) {
        // Keeps the list for later child scans. Each call registers a further scroll listener on
        // it.
        this.mRecyclerView = mRecyclerView
        mRecyclerView?.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            // Any movement stops the current video at once and records the move, so the next state
            // change knows the list moved.
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                isOnScrolled = true
                scrollX = dx
                scrollY = dy
                stopVideo()
            }

            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                // A state change with no movement since the previous one. While refreshing, it
                // reposts scrollTask after removing a pending post, which debounces the scan. An
                // idle list with lineCount 1 reloads the hello animation.
                if (!isOnScrolled) {
                    if (isOnRefresh) {
                        if (!isRemoveScrollBack) {
                            isRemoveScrollBack = true
                            ZyBaseAgent.HANDLER.removeCallbacks(scrollTask)
                        }
                        ZyBaseAgent.HANDLER.postDelayed(scrollTask, 50)
                        isRemoveScrollBack = false
                    }
                    if (newState == RecyclerView.SCROLL_STATE_IDLE && lineCount == 1) {
                        loadHelloAnimationOne()
                    }
                    return
                }
                // The first state change after movement. It clears the flag, stops the video and,
                // when idle, reports the last scroll delta to homePresenter.
                isOnScrolled = false
                stopVideo()
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    hasAutoLoad = false
                    homePresenter?.updateRefreshIcon(recyclerView, scrollX, scrollY)
                }
                // For lineCount 1 only the hello animation is refreshed; video covers are handled
                // only when lineCount is 2.
                if (newState == RecyclerView.SCROLL_STATE_IDLE && lineCount == 1) {
                    loadHelloAnimationOne()
                    return
                }
                if (lineCount != 2) {
                    return
                }
                // Video covers are started only for viewers whose gender value is not 0. The scan
                // waits 50 ms while refreshing and runs at once otherwise.
                if (newState == RecyclerView.SCROLL_STATE_IDLE && AppUtils.getMyGender() != 0) {
                    isRemoveScrollBack = false
                    if (isOnRefresh) {
                        ZyBaseAgent.HANDLER.postDelayed(scrollTask, 50)
                    } else {
                        checkVideoCoverPlay()
                    }
                }
            }
        })
    }

    private fun checkVideoCoverPlay() {
        // Each child is expected to hold two cards, recommend1 and recommend2; children lacking
        // either are skipped. Both cards are reset to the static icon with their video stopped.
        // Cards whose tag is set are then considered for video and hello.
        val recyclerView = mRecyclerView ?: return
        val manager = recyclerView.layoutManager as LinearLayoutManager
        val childCount = manager.childCount
        if (childCount == 0) {
            return
        }
        helloListView.clear()
        for (i in 0 until childCount) {
            val child = manager.getChildAt(i) as ViewGroup?
            val recommend1 = child?.findViewById<View>(R.id.home_fra_adapter_item_recommend1) ?: continue
            val recommend2 = child?.findViewById<View>(R.id.home_fra_adapter_item_recommend2) ?: continue
            val iconIv1 = recommend1.findViewById<ImageView>(R.id.homeFraUserIcon) // 头像封面
            iconIv1.visibility = View.VISIBLE
            val videoView1 = recommend1.findViewById<FixedTextureVideoView2>(R.id.homeFraUserVideo) // 视频封面
            videoView1.visibility = View.GONE
            if (videoView1.isPlaying) {
                videoView1.pause()
                videoView1.stopPlayback()
            }
            val iconIv2 = recommend2.findViewById<ImageView>(R.id.homeFraUserIcon) // 头像封面
            iconIv2.visibility = View.VISIBLE
            val videoView2 = recommend2.findViewById<FixedTextureVideoView2>(R.id.homeFraUserVideo) // 视频封面
            videoView2.visibility = View.GONE
            if (videoView2.isPlaying) {
                videoView2.pause()
                videoView2.stopPlayback()
            }
            // A card qualifies for video when its icon lies inside the home area (isOutSize false)
            // and q is non-empty. Later cards overwrite earlier ones, so the last qualifying card
            // in child order is the one played.
            if (recommend1.tag != null) {
                // The tag must be an OnlineUserInfo; any other non-null tag makes this cast throw.
                val recommendInfo = recommend1.tag as OnlineUserInfo
                loadIcon(recommend1, recommendInfo)
                val face = recommendInfo.q // 视频地址
                val sizeFlag = isOutSize(iconIv1, videoView1)
                if (!sizeFlag && !TextUtils.isEmpty(face)) {
                    videoPlayUser = recommendInfo
                    videoPlayView = videoView1
                    videoPlayIconIv = iconIv1
                    videoContainerView = recommend1
                }
                // Clears any hello animation left in the container and collects it when the user
                // still has accost set.
                val helloIv = recommend1.findViewById<FrameLayout>(R.id.homeFraUserHelloParent) // hello
                val ivHello = helloIv?.findViewById<ImageView>(R.id.homeFraUserHelloIv)
                visible(ivHello)
                val frameHello =
                    helloIv?.findViewById<FrameLayout>(R.id.HomeFraUserHelloContainer)
                if (helloIv != null) {
                    frameHello?.removeAllViews() // 确保是没有View
                    if (recommendInfo.accost) {
                        helloListView.add(helloIv)
                    }
                }
            }
            if (recommend2.tag != null) {
                val recommendInfo = recommend2.tag as OnlineUserInfo
                loadIcon(recommend2, recommendInfo)
                val face = recommendInfo.q // 视频地址
                val sizeFlag = isOutSize(iconIv2, videoView2)
                if (!sizeFlag && !TextUtils.isEmpty(face)) {
                    videoPlayUser = recommendInfo
                    videoPlayView = videoView2
                    videoPlayIconIv = iconIv2
                    videoContainerView = recommend2
                }
                val helloIv = recommend2.findViewById<FrameLayout>(R.id.homeFraUserHelloParent) // hello
                helloIv?.findViewById<ImageView>(R.id.homeFraUserHelloIv)?.let { visible(it) }
                val frameHello =
                    helloIv?.findViewById<FrameLayout>(R.id.HomeFraUserHelloContainer)
                if (helloIv != null) {
                    frameHello?.removeAllViews() // 确保是没有View
                    if (recommendInfo.accost) {
                        helloListView.add(helloIv)
                    }
                }
            }
        }
        // The hello animation is placed before the video starts, and it still runs when no card
        // qualifies for video.
        loadHelloAnimation()
        val indexVideoUser = videoPlayUser
        val indexVideoView = videoPlayView
        if (indexVideoUser == null || indexVideoView == null) {
            return
        }
        if (videoPlayHelper == null) {
            videoPlayHelper = VideoPlayManager()
        }
        val videoPlayManager = videoPlayHelper
        // Uses the recorded icon size once loadIcon has measured one. Otherwise it uses a 167dp
        // square.
        if (videoWidth != 0 && videoHeight != 0) {
            videoPlayManager?.startPlayVideoBySize(
                indexVideoView,
                videoPlayIconIv,
                indexVideoUser.q,
                videoWidth,
                videoHeight, false
            )
        } else {
            val newWidth = AppUtils.dip2px(167f)
            videoPlayManager?.startPlayVideoBySize(
                indexVideoView,
                videoPlayIconIv,
                indexVideoUser.q,
                newWidth,
                newWidth, false
            )
        }
    }

    private fun loadHelloAnimationOne() {
        // The one-card-per-row version of the scan. It reads the OnlineUserInfo stored on
        // homeFraUserContentParent by setClickItem, skips untagged rows and collects the accost
        // containers for loadHelloAnimation.
        val recyclerView = mRecyclerView ?: return
        val manager = recyclerView.layoutManager as LinearLayoutManager
        val childCount = manager.childCount
        if (childCount == 0) {
            return
        }
        helloListView.clear()
        for (i in 0 until childCount) {
            val child = manager.getChildAt(i) as ViewGroup?
            val contentParent = child?.findViewById<View>(R.id.homeFraUserContentParent) ?: continue
            if (contentParent.tag == null) {
                continue
            }
            val recommendInfo = contentParent.tag as OnlineUserInfo
            val helloIv = contentParent.findViewById<FrameLayout>(R.id.homeFraUserHelloParent) // hello
            val ivHello = helloIv?.findViewById<ImageView>(R.id.homeFraUserHelloIv)
            visible(ivHello)
            val frameHello =
                helloIv?.findViewById<FrameLayout>(
                    R.id.HomeFraUserHelloContainer
                )
            if (helloIv != null) {
                frameHello?.removeAllViews() // 确保是没有View
                if (recommendInfo.accost) {
                    helloListView.add(helloIv)
                }
            }
        }
        loadHelloAnimation()
    }

    private fun isOutSize(iconIv: ImageView?, videoView: FixedTextureVideoView2): Boolean {
        // Returns true and resets the card to its static icon when the icon is above or below the
        // home area's limits. The icon's screen y is taken minus 54dp and the status bar. Example:
        // with dip2px(54f) giving 162 and a 72 px status bar, an icon at y 300 gives 66, which is
        // out if the top limit is 100.
        var cp = false
        // A null icon is treated as inside the area, so the method returns false.
        if (iconIv !== null) {
            val otherAdd = AppUtils.dip2px(54f) + AppUtil.getStatusBarHeight(ZyBaseAgent.getActivity())
            val array = IntArray(2)
            iconIv.getLocationOnScreen(array)
            val arrayY = array[1] - otherAdd
            val homeTopHeight = AppUtil.getHomeTopOutY(iconIv)
            val homeBottomHeight = AppUtil.getHomeBottomOutY(iconIv)
            if (arrayY < homeTopHeight) {
                iconIv.visibility = View.VISIBLE
                videoView.visibility = View.GONE
                if (videoView.isPlaying) {
                    videoView.stopPlayback()
                }
                cp = true
            } else if(arrayY > homeBottomHeight){
                iconIv.visibility = View.VISIBLE
                videoView.visibility = View.GONE
                if (videoView.isPlaying) {
                    videoView.stopPlayback()
                }
                cp = true
            }
        }
        return cp
    }

    /**
     * The UI5, UI4, UI3 and UI2 group. Several load methods skip their work for viewer gender 0 on
     * these styles.
     */
    private fun isOldStyle() = (InitConfig.UI_TYPE == AppUiType.UI5 ||
            InitConfig.UI_TYPE == AppUiType.UI4 ||
            InitConfig.UI_TYPE == AppUiType.UI3 ||
            InitConfig.UI_TYPE == AppUiType.UI2)

    fun loadLiveIconOne(ll: View, userInfo: OnlineUserInfo) {
        // Viewer gender 0 on the old styles returns before any change. Otherwise it sets the live
        // background for the style and shows the live icon with its SVGA only when live is open
        // and a2 is true.
        if (AppUtils.getMyGender() == 0 && isOldStyle()) {
            return
        }
        val liveBgIv = ll.findViewById<ImageView>(R.id.homeNewLiveBg)
        liveBgIv?.let {
            when (InitConfig.UI_TYPE) {
                AppUiType.UI1 -> { liveBgIv.setImageResource(R.mipmap.threexdjy_home_newboy_live_icon_a) }
                AppUiType.UI3 -> { liveBgIv.setImageResource(R.mipmap.threexdjy_home_newboy_live_icon_c) }
                AppUiType.UI4 -> { liveBgIv.setImageResource(R.mipmap.threexdjy_home_newboy_live_icon_d) }
                AppUiType.UI2 -> { liveBgIv.setImageResource(R.mipmap.threexdjy_home_newboy_live_icon_b) }
                else -> {
                    liveBgIv.setImageResource(R.mipmap.threexdjy_home_newboy_live_icon)
                }
            }

        }
        if (AppInit.isOpenLive() && userInfo.a2) {
            ll.findViewById<View>(R.id.item_live_icon_re)?.visibility = View.VISIBLE
            val svga = ll.findViewById<SVGAImageView>(R.id.item_live_svga)
            svga.startAnimation()
        } else {
            ll.findViewById<View>(R.id.item_live_icon_re)?.visibility = View.GONE
        }
    }

    fun loadTruePersonIconOne(ll: View, userInfo: OnlineUserInfo) {
        // Viewer gender 0 on UI5 uses an optional badge view and returns. The other old styles
        // return without changes for that viewer. Otherwise the badge follows h == 1, using a text
        // view on UI9 and an image view elsewhere.
        if (AppUtils.getMyGender() == 0) {
            if (InitConfig.UI_TYPE == AppUiType.UI5) {
                val trueIcon = ll.findViewById<View>(R.id.homeFraUserTrueIcon)
                if (userInfo.h == 1) {
                    trueIcon?.let { visible(it) }
                } else {
                    trueIcon?.let { gone(it) }
                }
                return
            }
            if (isOldStyle()) {
                return
            }
        }
        if (InitConfig.UI_TYPE == AppUiType.UI9) {
            val trueIcon = ll.findViewById<TextView>(R.id.HomeFraUserTrueTv)
            if (userInfo.h == 1) {
                trueIcon.visibility = View.VISIBLE
            } else {
                trueIcon.visibility = View.GONE
            }
        } else {
            val trueIcon = ll.findViewById<ImageView>(R.id.homeFraUserTrueIcon)
            if (userInfo.h == 1) {
                trueIcon.visibility = View.VISIBLE
            } else {
                trueIcon.visibility = View.GONE
            }
        }
    }

    // 仅UI5展示vip图标
    fun loadVipIcon(ll: View, userInfo: OnlineUserInfo) {
        // Only viewer gender 0 on UI5 changes anything. The icon is hidden, then shown with the
        // svip image when x is true, or else with the vip image when k is true.
        if (AppUtils.getMyGender() == 0) {
            if (InitConfig.UI_TYPE == AppUiType.UI5) {
                val iconImg = ll.findViewById<ImageView>(R.id.homeFraUserVipIcon)
                iconImg?.let { gone(it) }
                if (userInfo.x) {
                    iconImg?.let { visible(it) }
                    iconImg?.setBackgroundResource(R.mipmap.threexdjy_svip_small_icon)
                } else {
                    if (userInfo.k) {
                        iconImg?.let { visible(it) }
                        iconImg?.setBackgroundResource(R.mipmap.threexdjy_vip_small_icon)
                    }
                }
                return
            }
        }
    }

    fun loadHighOne(ll: View, userInfo: OnlineUserInfo) {
        // Gender 0 on UI11 or the old styles returns before touching the views. Otherwise the
        // height is shown as e.g. "170cm" only when above 0.
        if (AppUtils.getMyGender() == 0) {
            if (InitConfig.UI_TYPE == AppUiType.UI11) {
                return
            }
            if (isOldStyle()) {
                return
            }
        }
        val highTv = ll.findViewById<TextView>(R.id.homeFraUserHighCount)
        val high = ll.findViewById<View>(R.id.homeFraUserHighParent)
        high.visibility = View.GONE
        if (userInfo.height > 0) {
            highTv.text = "${userInfo.height}cm"
            high.visibility = View.VISIBLE
        }
    }

    fun loadProfession1(ll: View, userInfo: OnlineUserInfo) {
        // Unlike loadHighOne, the parent is hidden before the early return, so skipped styles
        // never show a profession. Otherwise job is shown when non-empty.
        val high = ll.findViewById<View>(R.id.homeFraUserProfessionParent)
        high?.let { it.visibility = View.GONE }
        val highTv = ll.findViewById<TextView>(R.id.homeFraUserProfessionName)
        if (AppUtils.getMyGender() == 0) {
            if (InitConfig.UI_TYPE == AppUiType.UI11) {
                return
            }
            if (isOldStyle()) {
                return
            }
        }
        val profession = userInfo.job
        if (!TextUtils.isEmpty(profession)) {
            highTv?.let { it.text = profession }
            high?.let { it.visibility = View.VISIBLE }
        }
    }

    fun loadDynamicInfo1(ll: View, userInfo: OnlineUserInfo) {
        // UI6 and UI2 return before the lists are built, so showDynamic keeps its earlier value
        // for those styles.
        if (InitConfig.UI_TYPE == AppUiType.UI6 || InitConfig.UI_TYPE == AppUiType.UI2) {
            return
        }
        initPhotoUrlList(userInfo)
        if (InitConfig.UI_TYPE == AppUiType.UI6) {
            loadSmallPhoto(ll)
            return
        }
        // showDynamic is set here and read by loadTextSignOne and loadVoiceSignOne for the same
        // item.
        val photoParent = ll.findViewById<ViewGroup>(R.id.homeFraUserDynamicParent) ?: return
        val count = photoParent.childCount
        if (dynamicUrlList.size == 0) {
            userInfo.showDynamic = false
            photoParent.visibility = View.GONE
        } else {
            userInfo.showDynamic = true
            photoParent.visibility = View.VISIBLE
        }
        // Slots beyond the list are INVISIBLE, not GONE, so the row keeps its width. Example: 2
        // entries and 4 slots show slots 0 and 1 and keep 2 and 3 as blanks. Type 3 entries also
        // show the video mark.
        for (i in 0 until count) {
            val photoChild = photoParent.getChildAt(i) ?: continue
            val photoIv = photoChild.findViewById<ImageView>(R.id.homeFraUserDynamicIv)
            val videoFlag = photoChild.findViewById<ImageView>(R.id.homeFraUserDynamicVideoIcon)
            photoIv.visibility = View.INVISIBLE
            photoChild.visibility = View.INVISIBLE
            if (i < dynamicUrlList.size && i < dynamicTypeList.size) {
                photoIv.visibility = View.VISIBLE
                photoChild.visibility = View.VISIBLE
                GlideUtilNew.load(photoIv, dynamicUrlList[i])
                if (dynamicTypeList[i] == 3) {
                    videoFlag.visibility = View.VISIBLE
                } else {
                    videoFlag.visibility = View.GONE
                }
            }
        }
    }

    // 依次收集视频、动态、相册的地址
    @SuppressLint("SuspiciousIndentation")
    private fun initPhotoUrlList(item: OnlineUserInfo) {
        // Builds the two parallel lists in order: item.v first as type 3, then item.t entries with
        // their own type a, then album photos from item.s as type 2. Each URL goes through
        // AppUtil.getUrlPath.
        dynamicTypeList.clear()
        dynamicUrlList.clear()
        val mMp4 = item.v
        if (!AppUtils.isEmpty(mMp4)) {
            val mp4Path = AppUtil.getUrlPath(ZyBaseAgent.getApplication(), mMp4)
            dynamicTypeList.add(3)
            dynamicUrlList.add(mp4Path)
        }
        if (InitConfig.UI_TYPE == AppUiType.UI10) {
            dynamicSize = 4
        }
        // An entry is added only while the list size is at most dynamicSize. Example: with
        // dynamicSize 3 and a v entry, t entries are added at sizes 1, 2 and 3, ending at 4.
        item.t?.takeIf { it.size > 0 }?.forEach {
            if (dynamicUrlList.size > dynamicSize) {
                return@forEach
            }
            val medias = it.b
            val mediaPath = AppUtil.getUrlPath(ZyBaseAgent.getApplication(), medias)
            val type = it.a
            dynamicTypeList.add(type)
            dynamicUrlList.add(mediaPath)
        }
        if (InitConfig.UI_TYPE == AppUiType.UI10) {
            dynamicSize = 5
        }
        // Photos are added only if the list holds fewer than photoSize entries. The return leaves
        // the whole method once the size passes photoSize. Example: starting at 1, photos are
        // added at sizes 1 to 4, ending at 5.
        if (dynamicUrlList.size < photoSize && item.s.isNotEmpty()) {
            item.s.forEach {
                if (dynamicUrlList.size > photoSize) {
                    return
                }
                val photoPath = AppUtil.getUrlPath(ZyBaseAgent.getApplication(), it)
                dynamicTypeList.add(2)
                dynamicUrlList.add(photoPath)
            }
        }
    }

    private fun loadSmallPhoto(root: View) {
        // Fills up to three small photo views from dynamicUrlList. Empty entries and missing
        // positions stay GONE, and an empty list hides the whole row.
        val photoParent = root.findViewById<LinearLayout>(R.id.homeFraUserPhotoParent)
        if (dynamicUrlList.size == 0) {
            photoParent.visibility = View.GONE
            return
        }
        photoIvList.clear()
        val photoIv1 = photoParent.findViewById<ImageView>(R.id.homeFraUserPhoto1)
        val photoIv2 = photoParent.findViewById<ImageView>(R.id.homeFraUserPhoto2)
        val photoIv3 = photoParent.findViewById<ImageView>(R.id.homeFraUserPhoto3)
        photoIvList.add(photoIv1)
        photoIvList.add(photoIv2)
        photoIvList.add(photoIv3)
        val count = photoIvList.size
        for (i in 0 until count) {
            val photoIv = photoIvList[i]
            photoIv.visibility = View.GONE
            if (i < dynamicUrlList.size) {
                val photo = dynamicUrlList[i]
                if (!TextUtils.isEmpty(photo)) {
                    GlideUtilNew.load(photoIv, AppUtil.getUrlPath(ZyBaseAgent.getApplication(), photo))
                    photoIv.visibility = View.VISIBLE
                }
            }
        }
    }

    fun loadNewcomerTag1(ll: View, userInfo: OnlineUserInfo) {
        // Tab 3 returns without touching the tag, so it keeps whatever state the layout had.
        // Otherwise the tag shows only when w is false and a3 is true, with an image chosen by the
        // viewer's gender.
        if (tabId == 3) { // 活跃
            return
        }
        val tagParent = ll.findViewById<View>(R.id.homeFraUserNewComerParent)
        if (!userInfo.w && userInfo.a3) {
            val tagTiv = ll.findViewById<ImageView>(R.id.homeFraNewComerIcon)
            if (AppUtils.getMyGender() == 0) {
                tagTiv.setBackgroundResource(R.mipmap.threexdjy_newcomer_icon_home_girl)
            } else {
                tagTiv.setBackgroundResource(R.mipmap.threexdjy_newcomer_tag_icon_little)
            }
            visible(tagParent)
        } else {
            gone(tagParent)
        }
    }

    fun loadNewcomerTag2(ll: View, userInfo: OnlineUserInfo) {
        // Same rule as loadNewcomerTag1, but with the larger tag images, and UI5 has its own image
        // for viewers who are not gender 0.
        if (tabId == 3) { // 活跃
            return
        }
        val tagParent = ll.findViewById<View>(R.id.homeFraUserNewComerParent)
        if (!userInfo.w && userInfo.a3) {
            val tagTiv = ll.findViewById<ImageView>(R.id.homeFraNewComerIcon)
            if (AppUtils.getMyGender() == 0) {
                tagTiv.setBackgroundResource(R.mipmap.threexdjy_newcomer_icon_home_girl)
            } else {
                if (InitConfig.UI_TYPE == AppUiType.UI5) {
                    tagTiv.setBackgroundResource(R.mipmap.threexdjy_eview_newcomer_tag_icon_big)
                } else {
                    tagTiv.setBackgroundResource(R.mipmap.threexdjy_newcomer_tag_icon_big)
                }
            }
            visible(tagParent)
        } else {
            gone(tagParent)
        }

    }

    fun loadHelloAnimation() {
        // Picks the index with nextInt(size - 1), giving 0 to size - 2. A 0 is then moved to 2 for
        // lineCount 2 with more than 3 entries, or to 1 for lineCount 1 with more than 2. Example:
        // 5 entries, lineCount 2, draw 0 gives index 2.
        if (helloListView.isEmpty()) {
            return
        }
        showHelloIndex = 0
        if (helloListView.size > 1) {
            showHelloIndex = random.nextInt(helloListView.size - 1)
        }
        if (showHelloIndex == 0) {
            if (lineCount == 2 && helloListView.size > 3) {
                showHelloIndex = 2
            }
            if (lineCount == 1 && helloListView.size > 2) {
                showHelloIndex = 1
            }
        }
        if (helloAniView == null) {
            matchHelloAniLayout()
        }
        // Some styles leave helloAniView null (UI11, and UI1 for viewers not of gender 1), and
        // then no card is animated.
        if (helloAniView == null) {
            return
        }
        // A view can have only one parent, so the shared view is detached from the card it was
        // last added to.
        if (helloAniView!!.parent != null) {
            AppUtils.removeParentView2(helloAniView!!)
        }
        if (showHelloIndex >= helloListView.size) {
            showHelloIndex--
            if (showHelloIndex < 0) {
                return
            }
        }
        // The animation goes into the chosen card's container and hides that card's static hello
        // icon. The SVGA is restarted, and errors are printed and swallowed.
        val hPContainer = helloListView[showHelloIndex]
        val helloPaiPaiView = hPContainer.findViewById<FrameLayout>(R.id.HomeFraUserHelloContainer)
        helloPaiPaiView?.addView(helloAniView)
        val ivHello = hPContainer.findViewById<ImageView>(R.id.homeFraUserHelloIv)
        invisible(ivHello)
        val helloSvga = helloAniView?.findViewById<SVGAImageView>(R.id.helloSvga)
        try {
            if (helloSvga != null && helloSvga.isAnimating) {
                helloSvga.pauseAnimation()
            }
            helloSvga?.startAnimation()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Reuses the button already inflated into dashanPaiPaiParent. For UI6 and UI2 with a viewer of
     * gender 0, it is discarded and inflated again, because matchPaiPaiDaShanLayout picks the
     * layout by accost there. accost selects hello or pat over chat, and the viewer's
     * gender selects pat over dashan.
     */
    fun loadPaiPaiDaShan(ll: View, userInfo: OnlineUserInfo, itemAdapter: View.OnClickListener) {
        // The button is inflated with the application context and no parent, then added to
        // dashanPaiPaiParent. If the layout lacks that parent, the inflated view is not attached
        // but still gets the tag and listener.
        val paiPaiParent = ll.findViewById<LinearLayout>(R.id.dashanPaiPaiParent)
        var paiPaiLayout: View? = null
        if (paiPaiParent != null) {
            paiPaiLayout = paiPaiParent.findViewById(R.id.homeFraUserHelloParent)
        }
        // When no inflated button exists yet, there is nothing to discard, and this block is
        // skipped.
        if (paiPaiLayout != null && resetPaiPaiDashanView(userInfo)) {
            paiPaiParent.removeAllViews()
            paiPaiLayout = null
        }
        if (paiPaiLayout == null) {
            val layoutId = matchPaiPaiDaShanLayout(userInfo)
            paiPaiLayout = View.inflate(KBaseAgent.context.applicationContext, layoutId, null)
            paiPaiParent?.addView(paiPaiLayout)
        }
        if (paiPaiLayout == null) {
            return
        }
        // The shared listener reads this tag to find which user was tapped.
        paiPaiLayout.tag = userInfo
        paiPaiLayout.setOnClickListener(itemAdapter)
        if (userInfo.accost) { // 需要打招呼
            if (AppUtils.getMyGender() == 0) {
                loadViewPaiPai(paiPaiLayout, userInfo)
            } else {
                loadViewDaShan(paiPaiLayout, userInfo)
            }
        } else { // 不需要打招呼
            if (AppUtils.getMyGender() == 0) {
                loadViewChatPaiPai(paiPaiLayout, userInfo)
            } else {
                loadViewChatDashan(paiPaiLayout, userInfo)
            }
        }
    }

    private fun resetPaiPaiDashanView(userInfo: OnlineUserInfo): Boolean {
        // True for UI6 and UI2 when the viewer's gender is 0, the only cases where
        // matchPaiPaiDaShanLayout depends on accost.
        return (InitConfig.UI_TYPE == AppUiType.UI6 || InitConfig.UI_TYPE == AppUiType.UI2) &&
                AppUtils.getMyGender() == 0
    }

    // 匹配  Hello动画   行/UI/男女
    private fun matchHelloAniLayout() {
        // Only sets helloAniView and inflates it without a parent. UI1 for viewers not of gender
        // 1, and UI1 with a lineCount other than 1 or 2, leave it as it was, which stays null on a
        // first call. UI11 sets it to null.
        when (InitConfig.UI_TYPE) {
            AppUiType.UI1 -> { // ui1女生不显示喔喔动画
                if (AppUtils.getMyGender() == 1) {
                    if (lineCount == 1) {
                        helloAniView = View.inflate(
                            KBaseAgent.context.applicationContext,
                            R.layout.threexdjy_hello_anim_view_three,
                            null
                        )
                    } else if (lineCount == 2) {
                        helloAniView = View.inflate(
                            KBaseAgent.context.applicationContext,
                            R.layout.threexdjy_hello_anim_view_two,
                            null
                        )
                    }
                }
            }

            AppUiType.UI3 -> {
                helloAniView = if (AppUtils.getMyGender() == 0) {
                    View.inflate(
                        KBaseAgent.context.applicationContext,
                        R.layout.threexdjy_hello_anim_view_ui3_hand,
                        null
                    )
                } else {
                    View.inflate(
                        KBaseAgent.context.applicationContext,
                        R.layout.threexdjy_hello_anim_view_ui3,
                        null
                    )
                }
            }

            AppUiType.UI4 -> { // UI4男女使用不同动画
                helloAniView = if (AppUtils.getMyGender() == 0) {
                    View.inflate(
                        KBaseAgent.context.applicationContext,
                        R.layout.threexdjy_hello_anim_view_ui4_1,
                        null
                    )
                } else {
                    if (lineCount == 1) {
                        View.inflate(
                            KBaseAgent.context.applicationContext,
                            R.layout.threexdjy_hello_anim_view_ui4_3,
                            null
                        )
                    } else {
                        View.inflate(
                            KBaseAgent.context.applicationContext,
                            R.layout.threexdjy_hello_anim_view_ui4_2,
                            null
                        )
                    }
                }
            }

            AppUiType.UI6 -> {
                helloAniView = if (AppUtils.getMyGender() == 0) {
                    View.inflate(
                        KBaseAgent.context.applicationContext,
                        R.layout.threexdjy_hello_anim_view_hand,
                        null
                    )
                } else {
                    View.inflate(
                        KBaseAgent.context.applicationContext,
                        R.layout.threexdjy_hello_anim_view_ui6_1,
                        null
                    )
                }
            }

            AppUiType.UI9 -> {
                helloAniView = if (AppUtils.getMyGender() == 0) {
                    View.inflate(
                        KBaseAgent.context.applicationContext,
                        R.layout.threexdjy_hello_anim_view_ui9_2,
                        null
                    )
                } else {
                    View.inflate(
                        KBaseAgent.context.applicationContext,
                        R.layout.threexdjy_hello_anim_view_ui9_1,
                        null
                    )
                }
            }

            AppUiType.UI10 -> {
                helloAniView = if (AppUtils.getMyGender() == 0) {
                    View.inflate(
                        KBaseAgent.context.applicationContext,
                        R.layout.threexdjy_hello_anim_view_ui10_2,
                        null
                    )
                } else {
                    View.inflate(
                        KBaseAgent.context.applicationContext,
                        R.layout.threexdjy_hello_anim_view_ui10_1,
                        null
                    )
                }
            }

            AppUiType.UI2 -> {
                helloAniView =
                    if (AppUtils.getMyGender() == 0) View.inflate(
                        KBaseAgent.context.applicationContext,
                        R.layout.threexdjy_hello_anim_view_four,
                        null
                    ) else View.inflate(
                        KBaseAgent.context.applicationContext,
                        R.layout.threexdjy_hello_anim_view_ui2_1,
                        null
                    )
            }

            AppUiType.UI11 -> {
                helloAniView = null
            }

            AppUiType.UI5 -> {
                if (AppUtils.getMyGender() == 0) {
                    helloAniView = View.inflate(KBaseAgent.context.applicationContext, R.layout.threexdjy_hello_anim_view_ui5_girl, null)
                } else {
                    helloAniView = View.inflate(KBaseAgent.context.applicationContext,
                        R.layout.threexdjy_hello_anim_view_ui5, null)
                }
            }

            else -> {
                helloAniView = View.inflate(
                    KBaseAgent.context.applicationContext,
                    R.layout.threexdjy_hello_anim_view_ui5,
                    null
                )
            }
        }
    }

    /**
     * Returns a layout id for the greet button. Only UI1, UI3 and UI4 with viewer gender 1 vary by
     * lineCount. UI6 and UI2 with viewer gender 0 depend on accost, which is why loadPaiPaiDaShan
     * re-inflates for them.
     */
    @SuppressLint("SuspiciousIndentation")
    private fun matchPaiPaiDaShanLayout(userInfo: OnlineUserInfo): Int {
        // The styles after UI11 show the plain greet button. UI11 uses one layout, looked up by
        // name, for both genders.
        return when (InitConfig.UI_TYPE) {
            AppUiType.UI1 -> {
                if (AppUtils.getMyGender() == 1) { // 男性  一行、两行
                    if (lineCount == 2) R.layout.threexdjy_dashan_view_ui1_2
                    else R.layout.threexdjy_dashan_view_ui1_1
                } else { // 女性  拍一拍
                    R.layout.threexdjy_paipai_view_ui1
                }
            }

            AppUiType.UI3 -> {
                if (AppUtils.getMyGender() == 1) { // 男性  一行、两行
                    if (lineCount == 2) R.layout.threexdjy_dashan_view_ui3_2
                    else R.layout.threexdjy_dashan_view_ui3_1
                } else  R.layout.threexdjy_paipai_view_ui3
            }

            AppUiType.UI4 -> {
                if (AppUtils.getMyGender() == 1) { // 男性  一行、两行
                    if (lineCount == 2) R.layout.threexdjy_dashan_view_ui4_2
                    else R.layout.threexdjy_dashan_view_ui4_1
                } else { // 女性  拍一拍
                    R.layout.threexdjy_paipai_view_ui4
                }
            }

            AppUiType.UI6 -> {
                if (AppUtils.getMyGender() == 1) {
                    R.layout.threexdjy_dashan_view_ui6
                } else {
                    // 女性根据招呼状态
                    if (userInfo.accost) {
                        // 需要打招呼  拍一拍
                        R.layout.threexdjy_paipai_view_ui6
                    } else {
                        // 不需要打招呼
                        R.layout.threexdjy_dashan_view_ui6
                    }
                }
            }

            AppUiType.UI9 -> {
                if (AppUtils.getMyGender() == 1) {
                    R.layout.threexdjy_dashan_view_ui9
                } else {
                    R.layout.threexdjy_paipai_view_ui9  // 拍一拍
                }
            }

            AppUiType.UI10 -> {
                if (AppUtils.getMyGender() == 1) {
                    R.layout.threexdjy_dashan_view_ui10
                } else {
                    R.layout.threexdjy_paipai_view_ui10
                }
            }

            AppUiType.UI2 -> {
                if (AppUtils.getMyGender() == 1) {
                    R.layout.threexdjy_dashan_view_ui2
                } else {
                    if (userInfo.accost) {
                        R.layout.threexdjy_paipai_view_ui2
                    } else {
                        R.layout.threexdjy_dashan_view_ui2
                    }
                }
            }

            AppUiType.UI11 -> {
                if (AppUtils.getMyGender() == 1) {
                    AppUtils.getLayoutId("threexdjy_eleven_dashan_view")
                } else {
                    AppUtils.getLayoutId("threexdjy_eleven_dashan_view")
                }
            }

            AppUiType.UI5 -> {
                if (AppUtils.getMyGender() == 0) {
                    R.layout.threexdjy_dashan_view_ui5_girl
                }else {
                    R.layout.threexdjy_dashan_view_ui5
                }
            }

            else -> R.layout.threexdjy_dashan_view_ui1_1
        }
    }

    private fun loadViewDaShan(ll: View, userInfo: OnlineUserInfo) {
        // Every style gets the 搭讪 label. Colors and images differ per style, and the safe calls
        // skip any of the three views a layout lacks. UI1 and UI4 also vary by lineCount, and
        // styles not listed keep the layout's defaults.
        val iconImg = ll.findViewById<ImageView>(R.id.homeFraUserHelloIv)
        val nameTv = ll.findViewById<TextView>(R.id.homeFraUserHelloName)
        val bgView = ll.findViewById<View>(R.id.homeFraUserHelloBg)
        nameTv?.text = "搭讪"
        when (InitConfig.UI_TYPE) {
            AppUiType.UI1 -> {
                if (lineCount == 1) {
                    bgView?.setBackgroundResource(R.mipmap.threexdjy_hello_bg_hor_1)
                }
                nameTv?.setTextColor(Color.parseColor("#FC4646"))
                iconImg?.setBackgroundResource(R.mipmap.threexdjy_home_dashan_ui1_ic)
            }

            AppUiType.UI3 -> {
                iconImg?.setBackgroundResource(R.mipmap.threexdjy_ui3_home_dashan_icon)
            }

            AppUiType.UI4 -> {
                if (lineCount == 1) {
                    bgView?.setBackgroundResource(R.mipmap.threexdjy_hello_bg_ui4_2)
                    nameTv?.setTextColor(Color.parseColor("#7B7B7B"))
                    iconImg?.setBackgroundResource(R.mipmap.threexdjy_hello_icon_ui4_5)
                } else {
                    bgView?.setBackgroundResource(R.mipmap.threexdjy_hello_bg_ui4_1)
                    nameTv?.setTextColor(Color.parseColor("#FFFFFF"))
                    iconImg?.setBackgroundResource(R.mipmap.threexdjy_hello_icon_ui4_1)
                }
            }

            AppUiType.UI6 -> {
                bgView?.setBackgroundResource(R.mipmap.threexdjy_hello_bg_ui6_4)
                nameTv?.setTextColor(Color.parseColor("#7255EF"))
                iconImg?.setBackgroundResource(R.mipmap.threexdjy_hello_icon_ui6_2)
            }

            AppUiType.UI9 -> {
                bgView?.setBackgroundResource(R.mipmap.threexdjy_hello_bg_ui9)
                nameTv?.setTextColor(Color.parseColor("#FF2B4D"))
                iconImg?.setBackgroundResource(R.mipmap.threexdjy_hello_icon_ui9_3)
            }

            AppUiType.UI10 -> {
                bgView?.setBackgroundResource(R.mipmap.threexdjy_hello_bg_ui10_1)
                nameTv?.setTextColor(Color.parseColor("#1D2128"))
                iconImg?.setBackgroundResource(R.mipmap.threexdjy_hello_icon_ui10_1)
            }

            AppUiType.UI2 -> {
                nameTv?.setTextColor(Color.parseColor("#ffff6301"))
                iconImg?.setBackgroundResource(R.mipmap.threexdjy_hello_icon_love_2)
                bgView?.setBackgroundResource(R.mipmap.threexdjy_hello_bg_hor_9)
            }

            AppUiType.UI11 -> {
                nameTv?.text =  "搭讪"
                // UI11 draws its background as a two-color fill on a RoundFrameLayout, found
                // through an id looked up by name.
                val bgRF = ll.findViewById<RoundFrameLayout>(AppUtils.getViewId("homeFraUserHelloBgParent"))
                bgRF?.apply {
                    delegate?.setBackgroundColors(intArrayOf(Color.parseColor("#33FFDC5E"), Color.parseColor("#33FF7134")))
                }
                nameTv?.setTextColor(Color.parseColor("#FFFF7134"))
                iconImg?.setBackgroundResource(AppUtils.getImageId("threexdjy_eleven_dashan_love_icon"))
            }
            AppUiType.UI5 -> {
                bgView?.setBackgroundResource(R.mipmap.threexdjy_hello_bg_hor_4)
                nameTv?.setTextColor(Color.parseColor("#FF6301"))
                iconImg?.setBackgroundResource(R.mipmap.threexdjy_hello_icon_hand_1)
            }

            else -> {}
        }
    }

    private fun loadViewChatDashan(ll: View, userInfo: OnlineUserInfo) {
        // Chat button for viewers who are not gender 0 when the user needs no greeting. The label
        // is 私聊, 聊聊 or 发消息 per style; UI9 sets no label and keeps the layout text.
        val iconImg = ll.findViewById<ImageView>(R.id.homeFraUserHelloIv)
        val nameTv = ll.findViewById<TextView>(R.id.homeFraUserHelloName)
        val bgView = ll.findViewById<View>(R.id.homeFraUserHelloBg)
        when (InitConfig.UI_TYPE) {
            AppUiType.UI1 -> {
                if (lineCount == 1) {
                    nameTv?.text = "私聊"
                    bgView?.setBackgroundResource(R.mipmap.threexdjy_hello_bg_hor_2)
                    nameTv?.setTextColor(Color.parseColor("#FFFFFF"))
                    iconImg?.setBackgroundResource(R.mipmap.threexdjy_hello_icon_chat_1)
                } else {
                    nameTv?.text = "聊聊"
                    nameTv?.setTextColor(Color.parseColor("#A835F7"))
                    iconImg?.setBackgroundResource(R.mipmap.threexdjy_hello_icon_ui4_4)
                }
            }

            AppUiType.UI3 -> {
                nameTv?.text = "发消息"
                iconImg?.setBackgroundResource(R.mipmap.threexdjy_ui3_home_dynamic_msg)
            }

            AppUiType.UI4 -> {
                nameTv?.text = "发消息"
                if (lineCount == 1) {
                    bgView?.setBackgroundResource(R.mipmap.threexdjy_hello_bg_ui4_2)
                    nameTv?.setTextColor(Color.parseColor("#7B7B7B"))
                    iconImg?.setBackgroundResource(R.mipmap.threexdjy_hello_icon_ui4_4)
                } else {
                    bgView?.setBackgroundResource(R.mipmap.threexdjy_hello_bg_ui4_1)
                    nameTv?.setTextColor(Color.parseColor("#FFFFFF"))
                    iconImg?.setBackgroundResource(R.mipmap.threexdjy_hello_icon_ui4_2)
                }

            }

            AppUiType.UI6 -> {
                nameTv?.text = "私聊"
                bgView?.setBackgroundResource(R.mipmap.threexdjy_hello_bg_ui6_3)
                nameTv?.setTextColor(Color.parseColor("#7255EF"))
                iconImg?.setBackgroundResource(R.mipmap.threexdjy_hello_icon_ui6_1)
            }

            AppUiType.UI9 -> {
                bgView?.setBackgroundResource(R.mipmap.threexdjy_hello_bg_ui9)
                nameTv?.setTextColor(Color.parseColor("#FF7F22"))
                iconImg?.setBackgroundResource(R.mipmap.threexdjy_hello_icon_ui9_2)
            }

            AppUiType.UI10 -> {
                nameTv?.text = "聊聊"
                bgView?.setBackgroundResource(R.mipmap.threexdjy_hello_bg_ui10_2)
                nameTv?.setTextColor(Color.parseColor("#1D2128"))
                iconImg?.setBackgroundResource(R.mipmap.threexdjy_hello_icon_ui10_3)
            }

            AppUiType.UI2 -> {
                nameTv?.text = "私聊"
                nameTv?.setTextColor(Color.parseColor("#ffff6301"))
                bgView?.setBackgroundResource(R.mipmap.threexdjy_hello_bg_hor_9)
                iconImg?.setBackgroundResource(R.mipmap.threexdjy_hello_icon_chat_3)
            }

            AppUiType.UI11 -> {
                nameTv?.text = "私聊"
                val bgRF = ll.findViewById<RoundFrameLayout>(AppUtils.getViewId("homeFraUserHelloBgParent"))
                bgRF?.apply {
                    delegate?.setBackgroundColors(intArrayOf(Color.parseColor("#ffff6ddf"), Color.parseColor("#ff763dd2")))
                }
                nameTv?.setTextColor(Color.parseColor("#FFFFFFFF"))
                iconImg?.setBackgroundResource(AppUtils.getImageId("threexdjy_eleven_chat_icon"))

            }

            AppUiType.UI5 -> {
                nameTv?.text = "私聊"
                bgView?.setBackgroundResource(R.mipmap.threexdjy_hello_bg_hor_3)
                nameTv?.setTextColor(Color.parseColor("#FFFFFF"))
                iconImg?.setBackgroundResource(R.mipmap.threexdjy_hello_icon_chat_2)
            }

            else -> {}
        }
    }

    private fun loadViewPaiPai(ll: View, userInfo: OnlineUserInfo) {
        // Pat button for viewer gender 0 with accost set. nameTv is used without a null check
        // here, so the layout must contain homeFraUserHelloName. UI1 keeps the layout's look apart
        // from the label.
        val iconImg = ll.findViewById<ImageView>(R.id.homeFraUserHelloIv)
        val nameTv = ll.findViewById<TextView>(R.id.homeFraUserHelloName)
        val bgView = ll.findViewById<View>(R.id.homeFraUserHelloBg)
        nameTv.text = "拍一拍"
        when (InitConfig.UI_TYPE) {
            AppUiType.UI1 -> {

            }

            AppUiType.UI3 -> {
                iconImg?.setBackgroundResource(R.mipmap.threexdjy_hello_icon_style_1)
            }

            AppUiType.UI4 -> {
                bgView?.setBackgroundResource(R.mipmap.threexdjy_hello_bg_ui4_2)
                nameTv?.setTextColor(Color.parseColor("#7B7B7B"))
                iconImg?.setBackgroundResource(R.mipmap.threexdjy_hello_icon_ui4_3)
            }

            AppUiType.UI6 -> {
                bgView?.setBackgroundResource(R.mipmap.threexdjy_hello_bg_ui6_2)
                nameTv?.setTextColor(Color.parseColor("#7255EF"))
                iconImg?.setBackgroundResource(R.mipmap.threexdjy_hello_icon_hand_1)
            }

            AppUiType.UI9 -> {
                bgView?.setBackgroundResource(R.mipmap.threexdjy_hello_bg_ui9)
                nameTv?.setTextColor(Color.parseColor("#ffff2b4d"))
                iconImg?.setBackgroundResource(R.mipmap.threexdjy_hello_icon_ui9_1)
            }

            AppUiType.UI10 -> {
                bgView?.setBackgroundResource(R.mipmap.threexdjy_hello_bg_ui10_1)
                nameTv?.setTextColor(Color.parseColor("#1D2128"))
                iconImg?.setBackgroundResource(R.mipmap.threexdjy_hello_icon_ui10_2)
            }

            AppUiType.UI2 -> {
                bgView?.setBackgroundResource(R.mipmap.threexdjy_hello_bg_hor_10)
                nameTv?.setTextColor(Color.parseColor("#ffff6301"))
                iconImg?.setBackgroundResource(R.mipmap.threexdjy_hello_icon_hand_1)
            }

            AppUiType.UI11 -> {
                nameTv.text = "拍一拍"
                val bgRF = ll.findViewById<RoundFrameLayout>(AppUtils.getViewId("homeFraUserHelloBgParent"))
                bgRF?.apply {
                    delegate?.setBackgroundColors(intArrayOf(Color.parseColor("#33FFDC5E"), Color.parseColor("#33FF7134")))
                }
                nameTv?.setTextColor(Color.parseColor("#FFFF7134"))
                iconImg?.setBackgroundResource(AppUtils.getImageId("threexdjy_eleven_dashan_love_icon"))
            }
            AppUiType.UI5 -> {
                bgView?.setBackgroundResource(R.mipmap.threexdjy_hello_bg_hor_5)
                nameTv?.setTextColor(Color.parseColor("#ffff096c"))
                iconImg?.setBackgroundResource(R.mipmap.threexdjy_hello_icon_hand_1)
            }

            else -> {}
        }
    }

    private fun loadViewChatPaiPai(ll: View, userInfo: OnlineUserInfo) {
        // Chat button for viewer gender 0 when the user needs no greeting. UI1 and unlisted styles
        // keep the layout's look unchanged.
        val iconImg = ll.findViewById<ImageView>(R.id.homeFraUserHelloIv)
        val nameTv = ll.findViewById<TextView>(R.id.homeFraUserHelloName)
        val bgView = ll.findViewById<View>(R.id.homeFraUserHelloBg)
        when (InitConfig.UI_TYPE) {
            AppUiType.UI1 -> {

            }

            AppUiType.UI3 -> {
                nameTv?.text = "私聊"
                iconImg?.setBackgroundResource(R.mipmap.threexdjy_ui3_home_dynamic_msg)
            }

            AppUiType.UI4 -> {
                nameTv?.text = "发消息"
                bgView?.setBackgroundResource(R.mipmap.threexdjy_hello_bg_ui4_2)
                nameTv?.setTextColor(Color.parseColor("#7B7B7B"))
                iconImg?.setBackgroundResource(R.mipmap.threexdjy_hello_icon_ui4_3)
            }

            AppUiType.UI6 -> {
                nameTv?.text = "私聊"
                bgView?.setBackgroundResource(R.mipmap.threexdjy_hello_bg_ui6_3)
                nameTv?.setTextColor(Color.parseColor("#7255EF"))
                iconImg?.setBackgroundResource(R.mipmap.threexdjy_hello_icon_ui6_1)
            }

            AppUiType.UI9 -> {
                nameTv?.text = "私聊"
                bgView?.setBackgroundResource(R.mipmap.threexdjy_hello_bg_ui9)
                nameTv?.setTextColor(Color.parseColor("#FF7F22"))
                iconImg?.setBackgroundResource(R.mipmap.threexdjy_hello_icon_ui9_2)
            }

            AppUiType.UI10 -> {
                nameTv?.text = "聊聊"
                bgView?.setBackgroundResource(R.mipmap.threexdjy_hello_bg_ui10_2)
                nameTv?.setTextColor(Color.parseColor("#1D2128"))
                iconImg?.setBackgroundResource(R.mipmap.threexdjy_hello_icon_ui10_3)
            }

            AppUiType.UI2 -> {
                nameTv?.text = "私聊"
                bgView?.setBackgroundResource(R.mipmap.threexdjy_hello_bg_hor_9)
                nameTv?.setTextColor(Color.parseColor("#FF6301"))
                iconImg?.setBackgroundResource(R.mipmap.threexdjy_hello_icon_chat_3)
            }

            AppUiType.UI11 -> {
                nameTv?.text = "私聊"
                val bgRF = ll.findViewById<RoundFrameLayout>(AppUtils.getViewId("homeFraUserHelloBgParent"))
                bgRF?.apply {
                    delegate?.setBackgroundColors(intArrayOf(Color.parseColor("#ffff6ddf"), Color.parseColor("#ff763dd2")))
                }
                nameTv?.setTextColor(Color.parseColor("#FFFFFFFF"))
                iconImg?.setBackgroundResource(AppUtils.getImageId("threexdjy_eleven_chat_icon"))
            }
            AppUiType.UI5 -> {
                nameTv?.text = "私聊"
                bgView?.setBackgroundResource(R.mipmap.threexdjy_hello_bg_hor_3)
                nameTv?.setTextColor(Color.parseColor("#FFFFFF"))
                iconImg?.setBackgroundResource(R.mipmap.threexdjy_hello_icon_chat_2)
            }

            else -> {}
        }
    }
}
