/*
 * Renders the signed-in user's own profile tab: the header (avatar, nickname, ID, level badges,
 * verify icons), the relation counters, and a set of bottom entry rows whose layout and branches
 * depend on InitConfig.UI_TYPE and CacheData.mSex. Profile data comes in two ways. initViews draws
 * from the cached MyUserInfoInit.info, and each EventDispatchingMineUserInfo event redraws through
 * the same initUserInfo chain; onResume also calls AppUtil.updateMineUserInfo. Most navigation and
 * per-skin drawing is handed to MineFragmentManager. EventBus handlers on the main thread update
 * the banner, the customer-service unread count and the profile-completion hint, and they hold a
 * newcomer gift pack that the next onResume shows once. The call-price controller is bound
 * whenever info is rendered, refreshed in onResume and unbound in onDestroyView.
 */
package zyxd.fish.live.ui.fragment

import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.callenia.baselibrary.base.BaseSimpleFragment
import com.callenia.baselibrary.bean.CompleteRepo
import com.callenia.baselibrary.bean.NewcomerGiftPackGoodsRes
import com.callenia.baselibrary.bean.UserInfo
import com.callenia.baselibrary.bean.banner
import com.callenia.baselibrary.em.AppUiType
import com.callenia.baselibrary.event.EventBannerInfo
import com.callenia.baselibrary.event.EventDispatchingHtmlInfo
import com.callenia.baselibrary.event.EventDispatchingMineUserInfo
import com.callenia.baselibrary.event.EventRechargeCenterBack
import com.callenia.baselibrary.event.MineClickEvent
import com.callenia.baselibrary.event.UpdateCustomerUnReadNumEvent
import com.callenia.baselibrary.eventbus.EventWeb
import com.callenia.baselibrary.extras.findView
import com.callenia.baselibrary.extras.gone
import com.callenia.baselibrary.extras.invisible
import com.callenia.baselibrary.extras.visible
import com.callenia.baselibrary.helper.SwitchHelper
import com.callenia.baselibrary.manager.ChatResourceLoader
import com.callenia.baselibrary.utils.AppUtils
import com.callenia.baselibrary.utils.BannerLocation
import com.callenia.baselibrary.utils.Constants
import com.callenia.baselibrary.utils.EntranceIconHelper
import com.callenia.baselibrary.utils.EntrancePresenter
import com.callenia.baselibrary.utils.HomePageIndex
import com.callenia.baselibrary.utils.LogUtil
import com.callenia.baselibrary.view.MyDrawableIndicator
import com.daltavia.module_goddess.dialog.MineGoddessQuizDialogGate
import com.daltavia.module_riches.dialog.NewcomerGiftPackDialog
import com.daltavia.pins_common.utils.ImageLoaderUtils
import com.daltavia.pins_common.widget.AvatarDressView
import com.youth.banner.Banner
import com.syvadex.hl.R
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import zyxd.fish.live.adapter.HomeBannerAdapter
import zyxd.fish.live.data.CacheData
import zyxd.fish.live.data.HomePageData
import zyxd.fish.live.event.AutoAnswerStatusChangedEvent
import zyxd.fish.live.function.visual_setting.MineCallPriceSettingController
import zyxd.fish.live.manager.InitConfig
import zyxd.fish.live.manager.MineFragmentManager
import zyxd.fish.live.mvp.contract.CompleteInfoView
import zyxd.fish.live.mvp.presenter.CompleteInfoPre
import zyxd.fish.live.mvp.presenter.OnlineServiceInfoPre
import zyxd.fish.live.request.RequestPersonHome
import zyxd.fish.live.utils.AppUtil
import zyxd.fish.live.utils.MFGT
import zyxd.fish.live.utils.MyUserInfoInit

/**
 * description: 我的页面
 */
class MineFragment : BaseSimpleFragment(), CompleteInfoView {

    /**
     * Prefix for every LogUtil.logLogic line written by this fragment: the lifecycle traces and
     * the error from initUserInfo.
     */
    private val TAG = "我的页面_"
    /**
     * Takes all per-skin rendering and page-jump calls. receiveMineUserInfo feeds it the same
     * UserInfo that the fragment renders, and it does so before the fragment renders.
     */
    private val mineFragmentManager = MineFragmentManager()
    /**
     * Gets two calls. Each Mine tab click reaches onMinePageClicked, and each arrival of user info
     * reaches showIfNeeded with goddessQuizUrl.
     */
    private val goddessQuizDialogGate = MineGoddessQuizDialogGate()

    /**
     * Its lifecycle runs across several methods: bind on every initUserInfo pass, onResume on
     * every resume, onAutoAnswerStatusChanged on events, and unbind in onDestroyView.
     */
    private val callPriceSettingController = MineCallPriceSettingController()

    /**
     * Built on first use. The presenter is given this fragment as its CompleteInfoView, and its
     * result comes back through setCompleteInfo below.
     */
    private val completeInfoPre: CompleteInfoPre by lazy {
        CompleteInfoPre(this)
    }

    /**
     * Lazy and public. It sets the unread badge, fetches online-service info on tab clicks and is
     * released in onDestroy.
     */
    val onlineServiceInfoPre: OnlineServiceInfoPre by lazy {
        OnlineServiceInfoPre()
    }

    /**
     * The presenter is shared with bannerHelper, which wraps it. onResume pushes the MINE location
     * through the helper, and the banner items come back as EventBannerInfo.
     */
    private val bannerPresenter: EntrancePresenter by lazy {
        EntrancePresenter()
    }
    private val bannerHelper: EntranceIconHelper by lazy {
        EntranceIconHelper(bannerPresenter)
    }

    /**
     * Stays null until initBannerView finds the banner inside my_banner. receiveBannerInfo looks
     * it up again before each update, so a missing or rebuilt view never gets stale data.
     */
    private var mineBanner: Banner<banner, HomeBannerAdapter>? = null

    /**
     * Unbinds the controller before super.onDestroyView, so it lets go of the view it was bound to
     * while that view still exists.
     */
    override fun onDestroyView() {
        callPriceSettingController.unbind()
        super.onDestroyView()
    }

    /**
     * Listens to bare String events. Only the exact value "updateCompleteInfo" asks the presenter
     * to recompute the completion percentage; null and every other string are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun completeEvent(event: String?) {
        if (event == "updateCompleteInfo") {
            completeInfoPre.profilePercentage()
        }
    }

    /**
     * Holds at most one gift pack. A newer recharge-back event overwrites it, and onResume reads
     * it and clears it.
     */
    private var mNewcomerGiftPackGoodsRes: NewcomerGiftPackGoodsRes? = null

    /**
     * Stores the payload only when the event comes from recharge and carries goods. Any other
     * event leaves a pack already held in place.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onRechargeCenterBackEvent(event: EventRechargeCenterBack) {
        if (event.fromRecharge && event.newcomerGiftPackGoodsRes != null) {
            mNewcomerGiftPackGoodsRes = event.newcomerGiftPackGoodsRes
        }
    }

    /**
     * 自动接听状态变化，通知通话价格设置控制器
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onAutoAnswerStatusChanged(event: AutoAnswerStatusChangedEvent) {
        // Passes the open flag through, so the price-setting UI can react while the page is
        // showing.
        callPriceSettingController.onAutoAnswerStatusChanged(event.open)
    }

    /**
     * UI1 to UI4 each have their own layout, and every other UI type shares the _new layout. Views
     * that one layout lacks come back null from findView, which is why nearly every lookup in this
     * class uses a safe call.
     */
    override fun attachLayoutRes(): Int {
        return when (InitConfig.UI_TYPE) {
            AppUiType.UI1 -> {
                R.layout.threexdjy_mine_fragment_layout_ui1
            }

            AppUiType.UI2 -> {
                R.layout.threexdjy_mine_fragment_layout_b
            }

            AppUiType.UI3 -> {
                R.layout.threexdjy_mine_fragment_layout_ui3
            }

            AppUiType.UI4 -> {
                R.layout.threexdjy_mine_fragment_layout_ui4
            }

            else -> {
                R.layout.threexdjy_mine_fragment_layout_new
            }
        }
    }

    /**
     * The order matters. Listeners are attached first, then the cached info is drawn, then daily
     * sign-in loads with mode 0 and the banner is set up. onResume later loads sign-in again with
     * mode 1.
     */
    override fun initViews(view: View) {
        onClick()
        initUserInfo(MyUserInfoInit.info)
        mineFragmentManager.loadDailySign(view, 0)
        // Only UI4 registers the daily-sign callback. It reloads sign-in only when the callback
        // reports 1, and when HomePageData has no daily sign the safe calls skip the registration.
        if (InitConfig.UI_TYPE == AppUiType.UI4) {
            val dailySign = HomePageData.getDailySign()
            dailySign?.dailySignManager?.setDailyCallback {
                if (it == 1) {
                    mineFragmentManager.loadDailySign(view, it)
                }
            }
        }
        initBannerView()
    }

    /**
     * Returns without doing anything if the root view or the my_banner container is missing, which
     * leaves mineBanner null. The adapter starts with an empty list, and real items arrive later
     * through receiveBannerInfo.
     */
    private fun initBannerView() {
        val layoutBtns = view?.findViewById<LinearLayout>(R.id.my_banner) ?: return
        mineBanner = layoutBtns.findViewById(R.id.home_banner)
        mineBanner?.apply {
            setIndicator(
                MyDrawableIndicator(
                    activity,
                    R.mipmap.threexdjy_banner_normal,
                    R.mipmap.threexdjy_banner_selected
                )
            )
            setAdapter(HomeBannerAdapter(emptyList(), 6))
            // Turns a 5dp corner radius into pixels for the current screen density before passing
            // it as a Float.
            setBannerRound(AppUtils.dip2px(5f).toFloat())
            setIndicatorGravity(2)
        }
    }

    /**
     * Drops banner events meant for other locations. An empty or null list hides the whole
     * my_banner container and a non-empty one shows it. setDatas is then called in both cases, so
     * two items show two pages and an empty list clears the pages.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun receiveBannerInfo(event: EventBannerInfo) {
        if (event.type != BannerLocation.MINE) return
        val layoutBtns = view?.findViewById<LinearLayout>(R.id.my_banner) ?: return
        if (event.info.isNullOrEmpty())
            layoutBtns.visibility = View.GONE
        else
            layoutBtns.visibility = View.VISIBLE
        mineBanner = layoutBtns.findViewById(R.id.home_banner)
        mineBanner?.setDatas(event.info)
    }

    /**
     * Runs on every resume, so anything refreshed here (unread count, user info request, call
     * price, sign-in, banner) is fetched again each time the tab comes back into view.
     */
    override fun onResume() {
        super.onResume()
        LogUtil.logLogic(TAG, "生命周期 onResume")
        updateCustomerUnReadNum()
        requestUserInfo()
        callPriceSettingController.onResume(
            activity,
            viewLifecycleOwner,
            CacheData.mUserId,
            CacheData.mSex
        )
        mineFragmentManager.loadDailySign(view, 1)
        // Pauses the dynamic-square and dynamic-like managers whenever this page resumes.
        DynamicSquareManager.onPause()
        DynamicLikeManager.onPause()
        mineFragmentManager.resume()
        // Passes false here and true in onPause, so the status-bar state flips each time the page
        // is shown or hidden.
        mineFragmentManager.updateStatuesBar(false)
        bannerHelper.pushEntranceEvent(BannerLocation.MINE)
        
        // 检查是否需要显示新人礼包弹窗
        mNewcomerGiftPackGoodsRes?.let { goodsRes ->
            mNewcomerGiftPackGoodsRes = null // 清空缓存
            
            if (activity != null && isAdded) {
                val dialog = NewcomerGiftPackDialog.newInstance(goodsRes, "我的页面Tab")
                // Shown through parentFragmentManager with the fixed tag "NewcomerGiftPackDialog".
                dialog.show(parentFragmentManager, "NewcomerGiftPackDialog")
            }
        }
    }

    /**
     * Undoes what onResume set on the manager: it pauses the manager and passes true for the
     * status bar.
     */
    override fun onPause() {
        super.onPause()
        LogUtil.logLogic(TAG, "生命周期 onPause")
        mineFragmentManager.pause()
        mineFragmentManager.updateStatuesBar(true)
    }

    /**
     * Asks for fresh profile data every time the page resumes. Rendering happens only when info
     * comes back in through the methods here.
     */
    private fun requestUserInfo() {
        AppUtil.updateMineUserInfo()
    }

    /**
     * 加载用户信息
     */
    private fun initUserInfo(info: UserInfo?) {
        // Null info does nothing, so the first draw from MyUserInfoInit.info is skipped until that
        // cache is filled.
        if (info == null) return
        // The whole render chain runs inside one try block. Any exception is logged and every
        // later step is skipped, including the ones from the nested loaders such as the !!
        // assertions in loadItemOne, loadItemTwo and updateUserIcon. For example, a null l1 stops
        // the chain before sign-in, price binding and the completion check.
        try {
            mineFragmentManager?.setGaoSiBg(view, info)
            initUserTopInfo(info)
            initUserBottomInfo(info)
            mineFragmentManager.initRichCharClickSwitch(info)
            CacheData.rewardUrl = info.l1!!
            mineFragmentManager.loadSign(activity)
            // Binds again on every info update, so the controller's initial showPriceSetting
            // always follows the latest UserInfo.
            callPriceSettingController.bind(
                view = view,
                activity = activity,
                ownerLifecycle = viewLifecycleOwner,
                initialShowPriceSetting = info.showPriceSetting,
                userId = CacheData.mUserId,
                sex = CacheData.mSex
            )
            // Recomputes profile completion after each render. The result comes back through
            // setCompleteInfo.
            completeInfoPre.profilePercentage()
        } catch (e: Exception) {
            LogUtil.logLogic(TAG, "加载信息异常= ${e.message}")
        }
    }

    /**
     * 加载头部个人信息
     */
    private fun initUserTopInfo(info: UserInfo?) {
        // Fills the header. The avatar comes first, then the nickname with its VIP and badge
        // decoration, then the ID, the level badges and the verification icons.
        if (info == null) return
        updateUserIcon(info)
        val userName = mineFragmentManager.getUserName(info)
        val userNameView = findView<TextView>(R.id.myUserName)
        // True only for UI10 and UI19. It is passed as the last argument of both setNickName
        // overloads.
        val inSpaURleaner = InitConfig.UI_TYPE == AppUiType.UI10 || InitConfig.UI_TYPE == AppUiType.UI19
        // The typed overload is used when the user is a super user or r equals 1. The type is 7
        // when both are true and 9 when only one is. For example, a super user with r = 0 gets 9,
        // and a super user with r = 1 gets 7.
        if (info.isSuperUser || info.r == 1) {
            val type = if (info.isSuperUser && info.r == 1) 7 else 9
            AppUtil.setNickName(
                userName,
                userNameView,
                info.isVip,
                info.isSvip,
                type,
                inSpaURleaner
            )
        } else {
            AppUtil.setNickName(
                userName,
                userNameView,
                info.isVip,
                info.isSvip,
                inSpaURleaner
            )
        }
        findView<TextView>(R.id.myUserId)?.text = "ID:${CacheData.mUserId}"
        updateLevImg(info)
        updateVerifyImg(info)
    }

    /**
     * 加载魅力/财富等级
     */
    private fun updateLevImg(info: UserInfo?) {
        // UI9 skips level badges entirely. Each badge is shown only when its hide flag is 0.
        if (info == null) return
        // UI9 不处理等级入口
        if (InitConfig.UI_TYPE == AppUiType.UI9) return
        val myCharmLvF = findView<View>(R.id.myCharmLvF)
        val myRichesLvF = findView<View>(R.id.myRichesLvF)
        myCharmLvF?.visibility = if (info.hideCharm == 0) View.VISIBLE else View.GONE
        myRichesLvF?.visibility = if (info.hideWealth == 0) View.VISIBLE else View.GONE
        // A negative level leaves that badge's number and icon as they were. A level of 12, for
        // example, writes "12" and loads the background image for level 12, with the default grade
        // image used until it loads.
        if (info.charmLev >= 0) {
            myCharmLvF?.findViewById<TextView>(R.id.tvLevelNum)?.text = info.charmLev.toString() + ""
            myCharmLvF?.findViewById<ImageView>(R.id.ivLevelIcon)?.let {
                ImageLoaderUtils.loadRoundIcon(
                        it,
                        ChatResourceLoader.getChatRoomCharmLevelBg(info.charmLev),
                    placeholder = R.mipmap.threexdjy_mine_grade_default_bg
                )
            }
        }

        if (info.v >= 0) {
            myRichesLvF?.findViewById<TextView>(R.id.tvLevelNum)?.text = info.v.toString() + ""
            myRichesLvF?.findViewById<ImageView>(R.id.ivLevelIcon)?.let {
                ImageLoaderUtils.loadRoundIcon(
                        it,
                        ChatResourceLoader.getChatRoomWealthLevelBg(info.v),
                    placeholder = R.mipmap.threexdjy_mine_grade_default_bg
                )
            }
        }
    }

    /**
     * 加载底部个人信息
     */
    private fun initUserBottomInfo(info: UserInfo?) {
        // Fills the four counters. The guard count adds guardNum and q1, so 3 and 2 display as
        // "5".
        if (info == null) return
        findView<TextView>(R.id.myFriendNum)?.text = "${info.t}"
        findView<TextView>(R.id.myLikeNum)?.text = "${info.h}"
        findView<TextView>(R.id.myLikeMeNum)?.text = "${info.g}"
        findView<TextView>(R.id.myGuardNum)?.text = "${info.guardNum + info.q1}"

        mineFragmentManager.editDailyTitle(activity)

        loadUIBottomView(info)
        mineFragmentManager.loadUI4VipEntrance(view)
        mineFragmentManager.loadRewardBanner(view, info)
    }

    /**
     * Each listed UI type builds its bottom area through its own manager call. UI1, UI2, UI6 and
     * UI11 also load the family entrance, and the UI13, UI15, UI16, UI18, UI19 and UI21 variants
     * also set the unread badge. Every type not listed, such as UI3, UI4, UI5, UI9 and UI10, takes
     * the generic path of recharge plus item rows one to three.
     */
    private fun loadUIBottomView(info: UserInfo?) {
        if (info == null) return
        when (InitConfig.UI_TYPE) {
            AppUiType.UI1 -> {
                mineFragmentManager.initTabUI1(view)
                findView<View>(R.id.myGoldLlMan)?.visible()
                findView<View>(R.id.myPayLl)?.visible()
                findView<TextView>(R.id.myGoldNumUI1)?.text =
                    "${info.s}"
                // Diamond income shows only for sex 0 with income above zero. Otherwise the text
                // is cleared, and sex 0 also gets its own money tip.
                findView<TextView>(R.id.mineDiamond)?.text =
                    if (CacheData.mSex == 0 && info.income > 0) "${info.income}" else ""
                findView<TextView>(R.id.mineMoneyTip)?.text =
                    if (CacheData.mSex == 0) "钻石" else "钻石奖励"
                // Sex 0 is marked as female in this code's comments. For that sex the charm row
                // opens the subsidy center and has its charm info refreshed.
                if (CacheData.mSex == 0) {
                    val myCharmLl = findView<View>(R.id.myCharmLl)
                    myCharmLl?.setOnClickListener {
                        mineFragmentManager.gotoGoddessSubsidyCenter(activity)
                    }
                    mineFragmentManager?.updateCharmInfo(view, myCharmLl)
                }

                mineFragmentManager?.loadFamilyEntrance(
                    view,
                    findView<View>(R.id.myFamilyLl)
                )
            }

            AppUiType.UI2 -> {
                mineFragmentManager.initTabUI2(view)
                mineFragmentManager?.loadFamilyEntrance(
                    view,
                    findView<View>(R.id.myFamilyLl)
                )
            }

            AppUiType.UI19 -> {
                mineFragmentManager.initUI19BottomUI(view, activity)
                loadItemThree()
            }

            AppUiType.UI6 -> {
                mineFragmentManager.initTabUI6(view)
                mineFragmentManager?.loadFamilyEntrance(
                    view,
                    findView<View>(R.id.myFamilyLl)
                )
            }

            AppUiType.UI11 -> {
                mineFragmentManager.initTabUI11(view)
                mineFragmentManager?.loadFamilyEntrance(
                    view,
                    findView<View>(R.id.myFamilyLl)
                )
            }

            AppUiType.UI12 -> {
                mineFragmentManager.initTabUI12(view)
            }

            AppUiType.UI13 -> {
                mineFragmentManager.initUI13BottomUI(view, activity)
                loadItemThree()
            }

            AppUiType.UI15 -> {
                mineFragmentManager.initUI15BottomUI(view, activity)
                loadItemThree()
            }

            AppUiType.UI14 -> {
                mineFragmentManager.initTabUI14(view)
            }

            AppUiType.UI16 -> {
                mineFragmentManager.initUI16BottomUI(view, activity)
                loadItemThree()
            }

            AppUiType.UI17 -> {
                mineFragmentManager.initTabUI17(view)
            }

            AppUiType.UI18 -> {
                mineFragmentManager.initUI18BottomUI(view, activity)
                loadItemThree()
            }

            AppUiType.UI20 -> {
                mineFragmentManager.initTabUI20(view)
            }

            AppUiType.UI21 -> {
                mineFragmentManager.initUI21BottomUI(view, activity)
                loadItemThree()
            }

            else -> {
                loadRechargeUI(info)
                loadItemOne(info)
                loadItemTwo(info)
                loadItemThree()
            }
        }
    }

    /**
     * 加载用户头像
     */
    private fun updateUserIcon(info: UserInfo?) {
        // The avatar is blurred only when x is non-empty and the SwitchHelper blur switch is on. A
        // non-empty x also sets the audit state shown on the avatar.
        if (info == null) return
        val status = !TextUtils.isEmpty(info.x)
        val blur = status && SwitchHelper.showSafeBlurIcon()
        val userIcon = mineFragmentManager.getIconUrl(info)
        val r1 = info.r1
        val avatarDress = findView<AvatarDressView>(R.id.ivAvatar)
        // The SVGA cover lookup is skipped when r1 is null or blank. Otherwise ChatResourceLoader
        // builds it from r1 and the user's sex.
        val svSvgaUrl = if (r1.isNullOrBlank()) {
            ""
        } else {
            ChatResourceLoader.getIconCoverCircleSvga(r1, CacheData.mSex)
        }
        // The icon URL is asserted non-null. A null throws inside initUserInfo's try block, where
        // it is logged and the rest of the render stops.
        avatarDress?.setAvatar(userIcon!!, CacheData.mSex, svSvgaUrl, isBlur = blur)
        avatarDress?.updateAvatarAuditState(status)
    }

    /**
     * 加载礼包/超级用户/已认证标识
     */
    private fun updateVerifyImg(info: UserInfo?) {
        // UI9 skips every marker. UI10 handles only the gift-bag marker and returns before the
        // super-user and verified icons. All other types show or hide all three from b1,
        // isSuperUser and r == 1.
        if (info == null) return
        // UI9 不处理认证图标
        if (InitConfig.UI_TYPE == AppUiType.UI9) return
        val myGetBag = findView<View>(R.id.myGetBag)
        if (info.b1) {
            myGetBag?.visible()
        } else {
            myGetBag?.gone()
        }
        // UI10 不处理超级/认证标识
        if (InitConfig.UI_TYPE == AppUiType.UI10) return
        val mySuperIcon = findView<View>(R.id.mySuperIcon)
        val myVerifyIcon = findView<View>(R.id.myVerifyIcon)
        if (info.isSuperUser) {
            mySuperIcon?.visible()
        } else {
            mySuperIcon?.gone()
        }
        if (info.r == 1) {
            myVerifyIcon?.visible()
        } else {
            myVerifyIcon?.gone()
        }
    }

    /**
     * 加载充值信息
     */
    private fun loadRechargeUI(info: UserInfo?) {
        // The family entrance loads for every type that reaches here. After that, UI3, UI4, UI9
        // and UI10 have their own branches and all other types go through loadRechargeItem.
        if (info == null) return
        mineFragmentManager?.loadFamilyEntrance(
            view,
            findView<View>(R.id.myFamilyLl)
        )
        when (InitConfig.UI_TYPE) {
            AppUiType.UI3 -> {
                val myCharmLl = findView<View>(R.id.myCharmLl)

                if (info.inviteTag == 1) {
                    findView<View>(R.id.myInviteLl)?.visible()
                } else {
                    findView<View>(R.id.myInviteLl)?.gone()
                }
                findView<TextView>(R.id.myInviteSub)?.text = info.a1

                //任务中心
                if (info.isShowTaskMenu) {
                    findView<View>(R.id.myDailyLl)?.visible()
                } else {
                    findView<View>(R.id.myDailyLl)?.gone()
                }
                if (info.isHaveTaskReward) {
                    findView<View>(R.id.myDailyUnread)?.visible()
                } else {
                    findView<View>(R.id.myDailyUnread)?.gone()
                }

                // For sex 0 the pay row is hidden and the charm row refreshed. Any other sex hides
                // the charm row and shows the pay row.
                if (CacheData.mSex == 0) { //女
                    findView<View>(R.id.myPayLl)?.gone()
                    mineFragmentManager?.updateCharmInfo(view, myCharmLl)
                } else {
                    myCharmLl?.gone()
                    findView<View>(R.id.myPayLl)?.visible()
                }
            }

            AppUiType.UI4 -> {
                if (info.inviteTag == 1) {
                    findView<View>(R.id.myInviteLl)?.visible()
                } else {
                    findView<View>(R.id.myInviteLl)?.gone()
                }

                //任务中心
                if (info.isShowTaskMenu) {
                    findView<View>(R.id.myDailyLl)?.visible()
                } else {
                    findView<View>(R.id.myDailyLl)?.gone()
                }
                //任务中心
                val unread =
                    findView<View>(R.id.myDailyUnread)
                if (info.isHaveTaskReward) {
                    unread?.visible()
                } else {
                    unread?.gone()
                }
            }

            AppUiType.UI10 -> {
                mineFragmentManager.loadRechargeItemUI10(view)
            }

            AppUiType.UI9 -> {
                val myCharmLl = findView<View>(R.id.myCharmLl)

                if (info.inviteTag == 1) {
                    findView<View>(R.id.myInviteLl)?.visible()
                } else {
                    findView<View>(R.id.myInviteLl)?.gone()
                }
                findView<TextView>(R.id.myInviteSub)?.text = info.a1

                //任务中心
                if (info.isShowTaskMenu) {
                    findView<View>(R.id.myDailyLl)?.visible()
                } else {
                    findView<View>(R.id.myDailyLl)?.gone()
                }
                findView<TextView>(R.id.myDailySub)?.text = info.e1

                //充值金币
                if (TextUtils.isEmpty(info.j1) || TextUtils.equals("0", info.j1)) {
                    findView<TextView>(AppUtils.getViewId("myGoldNumMan"))?.gone()
                } else {
                    findView<TextView>(AppUtils.getViewId("myGoldNumMan"))?.visible()
                    findView<TextView>(AppUtils.getViewId("myGoldNumMan"))?.text =
                        "${info.j1}${info.k1}"
                }

                if (CacheData.mSex == 0) { //女
                    findView<View>(R.id.myPayLl)?.gone()
                    mineFragmentManager?.updateCharmInfo(view, myCharmLl)
                } else {
                    myCharmLl?.gone()
                    findView<View>(R.id.myPayLl)?.visible()
                    //充值金币
                    findView<TextView>(R.id.myPaySub)?.text = "限时打折"
                }
            }

            else -> {
                loadRechargeItem(info)
            }
        }
    }

    /**
     * 充值信息
     */
    private fun loadRechargeItem(info: UserInfo?) {
        // Has two separate passes keyed on the same sex check. The first sets the task, invite and
        // charm rows, and the second swaps the gold and pay rows against the male-specific VIP and
        // pay rows.
        if (info == null) return
        val myCharmLl = findView<View>(R.id.myCharmLl)
        if (CacheData.mSex == 0) {
            findView<View>(R.id.myDailyLl)?.gone()
            mineFragmentManager?.updateCharmInfo(view, myCharmLl)
            if (info.inviteTag == 1) {
                findView<View>(R.id.myInviteLl)?.visible()
            } else {
                // Uses invisible rather than gone here. The hidden row keeps its space, so the
                // rows beside it do not shift position.
                findView<View>(R.id.myInviteLl)?.invisible()
            }
            findView<TextView>(R.id.myInviteSub)?.text = info.f1
        } else {
            myCharmLl?.gone()
            //任务中心
            if (info.isShowTaskMenu) {
                findView<View>(R.id.myDailyLl)?.visible()
            } else {
                findView<View>(R.id.myDailyLl)?.invisible()
            }
            findView<TextView>(R.id.myDailySub)?.text = info.e1
            if (info.inviteTag == 1) {
                findView<View>(R.id.myInviteLlMan)?.visible()
                findView<TextView>(R.id.myInviteSub)?.text = info.f1
                // The props row background depends on whether the male invite row above it is
                // shown, so the grouped row styling stays matched to the rows around it.
                findView<View>(R.id.myPropsLl)?.setBackgroundResource(R.drawable.threexdjy_bg_my_item)
            } else {
                findView<View>(R.id.myInviteLlMan)?.gone()
                findView<View>(R.id.myPropsLl)?.setBackgroundResource(R.drawable.threexdjy_bg_my_item3)
            }
        }


        //处理男女不同的UI
        if (CacheData.mSex == 0) {
            findView<View>(R.id.myGoldLl)?.visible()
            findView<View>(R.id.myPayLl)?.visible()
            findView<View>(R.id.myVipLlMan)?.gone()
            findView<View>(R.id.myPayLlMan)?.gone()
            findView<TextView>(R.id.myGoldSub)?.text = "${info.i1}"
            // The discount badge follows the same rule as UI9: it is hidden when j1 is empty or
            // "0", and otherwise shows j1 with k1 as its unit.
            if (!TextUtils.isEmpty(info.j1) && !TextUtils.equals("0", info.j1)) {
                findView<View>(R.id.myGoldBg)?.visible()
                findView<TextView>(R.id.myGoldNum)?.text = "${info.j1}"
                findView<TextView>(R.id.myGoldUnit)?.text = "${info.k1}"
            } else {
                findView<View>(R.id.myGoldBg)?.gone()
            }
            findView<TextView>(R.id.myPaySub)?.text = "${info.h1}"
        } else {
            findView<View>(R.id.myGoldLl)?.gone()
            findView<View>(R.id.myPayLl)?.gone()
            // The male VIP row uses invisible when vipInOff is not 1, so its slot is kept.
            if (info.vipInOff == 1) {
                findView<View>(R.id.myVipLlMan)?.visible()
            } else {
                findView<View>(R.id.myVipLlMan)?.invisible()
            }
            findView<View>(R.id.myPayLlMan)?.visible()
            findView<TextView>(R.id.myVipSubMan)?.text = "${info.g1}"
            findView<TextView>(R.id.myPaySubMan)?.text = "${info.h1}"
        }
    }

    /**
     * 加载Item1相关数据
     */
    private fun loadItemOne(info: UserInfo?) {
        // The goddess row needs sex 0 and a true s1.a. Because of short-circuiting, the s1?.a!!
        // assertion is evaluated only for sex 0, so for other sexes a null s1 is never touched.
        if (info == null) {
            return
        }
        val myGoddessLl = findView<View>(R.id.myGoddessLl)
        val myVipLl = findView<View>(R.id.myVipLl)
        if (CacheData.mSex == 0 && info.s1?.a!!) {
            myGoddessLl?.visible()
        } else {
            myGoddessLl?.gone()
        }
        if (info.vipInOff == 1) {
            myVipLl?.visible()
        } else {
            myVipLl?.gone()
        }

        findView<TextView>(R.id.myVipSub)?.text = "${info.g1}"

        when (InitConfig.UI_TYPE) {
            AppUiType.UI4 -> {
                // UI3 and UI4 pick row backgrounds from t1.c, which is asserted non-null. For UI3
                // and UI4 a missing t1 therefore throws inside initUserInfo's try block.
                myGoddessLl?.setBackgroundResource(if (info.t1?.c!!) R.drawable.threexdjy_bg_my_item else R.drawable.threexdjy_bg_my_item2)
                myVipLl?.setBackgroundResource(if (CacheData.mSex == 0) R.drawable.threexdjy_bg_my_item else {
                    if (info.t1?.c!!) R.drawable.threexdjy_bg_my_item else R.drawable.threexdjy_bg_my_item2
                })
            }

            // The women's pay row is shown only for sex 0. Its click handler is attached
            // regardless of sex.
            AppUiType.UI9 -> {
                val myPayWomanLl = findView<View>(R.id.myPayWomanLl)

                myVipLl?.setBackgroundResource(if (CacheData.mSex == 0) R.drawable.threexdjy_bg_my_item else R.drawable.threexdjy_bg_my_item3_12)
                if (CacheData.mSex == 0) {
                    myPayWomanLl?.visible()
                } else {
                    myPayWomanLl?.gone()
                }
                findView<TextView>(R.id.myPayWomanSub)?.text = "${info.h1}"
                myPayWomanLl?.setOnClickListener {
                    mineFragmentManager.jumpToRechargePage()
                }
            }

            AppUiType.UI3 -> {
                val myPayWomanLl = findView<View>(R.id.myPayWomanLl)

                myGoddessLl?.setBackgroundResource(if (info.t1?.c!!) R.drawable.threexdjy_bg_my_item else R.drawable.threexdjy_bg_my_item2)
                myVipLl?.setBackgroundResource(if (CacheData.mSex == 0) R.drawable.threexdjy_bg_my_item else {
                    if (info.t1?.c!!) R.drawable.threexdjy_bg_my_item else R.drawable.threexdjy_bg_my_item2
                })

                findView<View>(R.id.myPropsLl)?.setBackgroundResource(if (CacheData.mSex == 0) R.drawable.threexdjy_bg_my_item else R.drawable.threexdjy_bg_my_item3)
                if (CacheData.mSex == 0) {
                    myPayWomanLl?.visible()
                } else {
                    myPayWomanLl?.gone()
                }
                findView<TextView>(R.id.myPayWomanSub)?.text = "${info.h1}"
                myPayWomanLl?.setOnClickListener {
                    mineFragmentManager.jumpToRechargePage()
                }
            }

            else -> {
                // This later branch overrides the earlier VIP decision. For a sex other than 0,
                // myVipLl is hidden even when vipInOff is 1, and the male gold row is shown in its
                // place.
                val myDailyWomanLl = findView<View>(R.id.myDailyWomanLl)
                if (CacheData.mSex == 0) {
                    findView<View>(R.id.myGoldLlMan)?.gone()
                    if (info.isShowTaskMenu) {
                        myDailyWomanLl?.visible()
                    } else {
                        myDailyWomanLl?.gone()
                    }
                    myDailyWomanLl?.setOnClickListener {
                        mineFragmentManager.jumpToTaskPage()
                    }
                } else {
                    myVipLl?.gone()
                    findView<View>(R.id.myGoldLlMan)?.visible()
                    myDailyWomanLl?.gone()
                }
            }
        }
    }

    /**
     * 加载Item2相关数据
     */
    private fun loadItemTwo(info: UserInfo?) {
        // Shows the video cover and hello rows from their flags. When the server tips are null,
        // the texts fall back to string resources.
        if (info == null) return
        val myVideoCoverLl = findView<View>(R.id.myVideoCoverLl)
        val myHiLl = findView<View>(R.id.myHiLl)

        if (info.videoCoverOff) {
            myVideoCoverLl?.visible()
        } else {
            myVideoCoverLl?.gone()
        }

        if (info.helloContentOff) {
            myHiLl?.visible()
        } else {
            myHiLl?.gone()
        }

        //设置状态文案
        findView<TextView>(R.id.myVideoCoverSub)?.text = info.videoCoverTips ?: AppUtils.getString(
            R.string.my_video_cover_sub
        )
        findView<TextView>(R.id.myHiSub)?.text = info.helloTips ?: AppUtils.getString(
            R.string.my_custom_hell_sub
        )

        when (InitConfig.UI_TYPE) {
            AppUiType.UI9 -> {
                val myDynamicLl = findView<View>(R.id.myDynamicLl)
                if (info.videoCoverOff || info.helloContentOff) {
                    myDynamicLl?.setBackgroundResource(R.drawable.threexdjy_bg_my_item)
                } else {
                    myDynamicLl?.setBackgroundResource(R.drawable.threexdjy_bg_my_item2_12)
                }
            }

            // UI5 has no extra handling for the second item group.
            AppUiType.UI5 -> {
            }

            // For UI10, sex 1 hides both rows even when their flags showed them above, and t1.c is
            // asserted non-null when the backgrounds are chosen.
            AppUiType.UI10 -> {
                val myPropsLl = findView<View>(R.id.myPropsLl)
                myPropsLl?.setBackgroundResource(if (CacheData.mSex == 0) R.drawable.threexdjy_bg_my_item else R.drawable.threexdjy_bg_my_item3)

                val myGoldLlMan = findView<View>(R.id.myGoldLlMan)
                myGoldLlMan?.setBackgroundResource(if (info.t1?.c!!) R.drawable.threexdjy_bg_my_item else R.drawable.threexdjy_bg_my_item2)

                val myDailyWomanLl = findView<View>(R.id.myDailyWomanLl)
                myDailyWomanLl?.setBackgroundResource(if (info.t1?.c!!) R.drawable.threexdjy_bg_my_item else R.drawable.threexdjy_bg_my_item2)

                if (CacheData.mSex == 1) {
                    myVideoCoverLl?.gone()
                    myHiLl?.gone()
                }
            }

            else -> {
                // The container for the second group is shown when at least one of its two rows is
                // enabled.
                val myTabTwoLl = findView<View>(R.id.myTabTwoLl)
                if (info.videoCoverOff || info.helloContentOff) {
                    myTabTwoLl?.visible()
                } else {
                    myTabTwoLl?.gone()
                }
            }
        }
    }


    /**
     * 加载Item3相关数据
     */
    private fun loadItemThree() {
        // Sets the badge on mineTabNum through the presenter. updateCustomerUnReadNum does the
        // same for types other than UI1, UI2 and UI6.
        onlineServiceInfoPre?.setUnReadNum(findView<TextView>(R.id.mineTabNum))
    }

    /**
     * Runs once, from initViews. Views missing from the chosen layout are skipped by the safe
     * calls, so one listener table serves every layout.
     */
    fun onClick() {
        findView<TextView>(R.id.mine_top_btn1)?.setOnClickListener {
            mineFragmentManager.jumpToHomePage3Own()
        }
        findView<View>(R.id.mine_top_btn2)?.setOnClickListener {
            MFGT.gotoEditActivity(activity, false)
        }
        findView<View>(R.id.myCopy)?.setOnClickListener {
            mineFragmentManager.copyUserId()
        }
        // The friends, like and liked-me rows open the same relation page, passing 1, 2 and 3
        // respectively.
        findView<View>(R.id.myFriendsLl)?.setOnClickListener {
            mineFragmentManager.jumpToRelationPage(1)
        }
        findView<View>(R.id.myLikeLl)?.setOnClickListener {
            mineFragmentManager.jumpToRelationPage(2)
        }
        findView<View>(R.id.myLikeMeLl)?.setOnClickListener {
            mineFragmentManager.jumpToRelationPage(3)
        }
        findView<View>(R.id.myGuardLl)?.setOnClickListener {
            mineFragmentManager.jumpToGuardPage()
        }
        findView<View>(R.id.myPayLl)?.setOnClickListener {
            mineFragmentManager.jumpToRechargePage()
        }
        findView<View>(R.id.myDynamicLl)?.setOnClickListener {
            mineFragmentManager.jumpToMyDynamicPage()
        }
        findView<View>(R.id.myGoldLlMan)?.setOnClickListener {
            mineFragmentManager.jumpToMyIncome()
        }
        findView<View>(R.id.myDailyLl)?.setOnClickListener {
            mineFragmentManager.jumpToTaskPage()
        }
        findView<View>(R.id.myInviteLl)?.setOnClickListener {
            mineFragmentManager.jumpToInvite()
        }
        findView<View>(R.id.myInviteLlMan)?.setOnClickListener {
            mineFragmentManager.jumpToInvite()
        }
        findView<View>(R.id.myGoldLl)?.setOnClickListener {
            mineFragmentManager.jumpToMyIncome()
        }
        findView<View>(R.id.myPayLlMan)?.setOnClickListener {
            mineFragmentManager.jumpToRechargePage()
        }
        findView<View>(R.id.myVipLlMan)?.setOnClickListener {
            mineFragmentManager.jumpToVipPage()
        }
        findView<View>(R.id.myVipLl)?.setOnClickListener {
            mineFragmentManager.jumpToVipPage()
        }
        findView<View>(R.id.myGoddessLl)?.setOnClickListener {
            mineFragmentManager.jumpToGoddessPage()
        }
        findView<View>(R.id.myDressLl)?.setOnClickListener {
            mineFragmentManager.jumpToMyDressPage()
        }
        findView<View>(R.id.myVideoCoverLl)?.setOnClickListener {
            mineFragmentManager.jumpToVideoPage()
        }
        findView<View>(R.id.myHiLl)?.setOnClickListener {
            mineFragmentManager.jumpToHelloPage()
        }
        findView<View>(R.id.myReportLl)?.setOnClickListener {
            mineFragmentManager.jumpToReportPage()
        }
        findView<View>(R.id.myHelpLl)?.setOnClickListener {
            mineFragmentManager.jumpToHelpPage()
        }
        findView<View>(R.id.mySettingLl)?.setOnClickListener {
            mineFragmentManager.jumpToSettingPage()
        }
        // UI4 gets no charm-row listener here. UI1 attaches its own charm-row listener later in
        // loadUIBottomView, for sex 0 only.
        if (InitConfig.UI_TYPE != AppUiType.UI4) {
            findView<View>(R.id.myCharmLl)?.setOnClickListener {
                mineFragmentManager.gotoGoddessSubsidyCenter(activity)
            }
        }
        findView<View>(R.id.myPropsLl)?.setOnClickListener {
            mineFragmentManager.jumpToMyPropsPage(activity)
        }

        mineFragmentManager.clickMeiLiLevel(findView(R.id.myCharmLvF))
        mineFragmentManager.clickCaiFuLevel(findView(R.id.myRichesLvF))
    }

    /**
     * Releases the person-home request and both presenters when the fragment itself is destroyed,
     * not just its view.
     */
    override fun onDestroy() {
        super.onDestroy()
        RequestPersonHome.onDestroy()
        completeInfoPre.onDestroy()
        onlineServiceInfoPre.onDestroy()
    }

    override fun checkDataResult() {
        super.checkDataResult()
        val videoToRechargeDialog: Boolean = Constants.isVideoToRechargeDialog
        val index = HomePageIndex.RECOMMEND
    }

    /**
     * The CompleteInfoView callback. It hands the result, the remindLl view and the activity back
     * to the presenter to draw the completion reminder.
     */
    override fun setCompleteInfo(completeRepo: CompleteRepo?) {
        completeInfoPre.setCompleteInfoHome(
            completeRepo,
            findView<View>(R.id.remindLl),
            activity
        )
    }

    /**
     * A null code is ignored. Code 20 opens income, code 21 opens invite, and any other value does
     * nothing.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun webViewEvent(event: EventWeb) {
        val jumpPage = event.code
        if (jumpPage == null) return
        when (jumpPage.toInt()) {
            20 -> mineFragmentManager.jumpToMyIncome()

            21 -> mineFragmentManager.jumpToInvite()
        }
    }

    /**
     * 我的Tab被点击
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun mineClickEvent(event: MineClickEvent) {
        goddessQuizDialogGate.onMinePageClicked()
        updateCustomerUnReadNum()
        onlineServiceInfoPre?.getOnlineServiceInfo()
    }

    /**
     * 更新客服未读消息数
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun updateCustomerUnReadNumEvent(event: UpdateCustomerUnReadNumEvent) {
        updateCustomerUnReadNum()
    }

    /**
     * UI1, UI2 and UI6 update the customer-service count through the manager. Every other type
     * sets the mineTabNum badge through the presenter. Runs on resume, on tab clicks and on
     * UpdateCustomerUnReadNumEvent.
     */
    private fun updateCustomerUnReadNum() {
        when (InitConfig.UI_TYPE) {
            AppUiType.UI1, AppUiType.UI2, AppUiType.UI6 -> {
                mineFragmentManager?.updateOnlineCustomer()
            }

            else -> {
                onlineServiceInfoPre?.setUnReadNum(findView<TextView>(R.id.mineTabNum))
            }
        }
    }

    /**
     * 监听是否获取用户消息
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun receiveMineUserInfo(event: EventDispatchingMineUserInfo) {
        // Order: the manager gets the info first, then the fragment redraws from it, and then the
        // quiz gate decides on the dialog using goddessQuizUrl.
        mineFragmentManager.initUserInfo(event.info)
        initUserInfo(event.info)
        goddessQuizDialogGate.showIfNeeded(this, event.info.goddessQuizUrl)
    }

    /**
     * 监听H5信息
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun receiveDispatchingHtmlInfo(event: EventDispatchingHtmlInfo) {
        // H5 page info is passed straight to the manager. The fragment itself keeps none of it.
        mineFragmentManager.initHtmlInfo(event.info)
    }

    override fun useEventBus(): Boolean {
        return true
    }

}
