/*
 * Binds the home screen's user list, a multi-type RecyclerView adapter where type 2 rows show a
 * banner and type 0 rows show one, two or three users side by side depending on lineCount. Each
 * user cell stores its OnlineUserInfo as the view tag, with the row position written into it, and
 * HomeFraAdapterPre does the per-field rendering and click wiring with this adapter as click
 * listener. onClick reads the tag back to choose between hello, chat or opening the item, and
 * keeps the user in clickUserInfo so refreshHello and updateAdapterItemInfo can update that user
 * later. Binding also asks the presenter for more data at every fifth new position.
 */
package zyxd.fish.live.adapter

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.callenia.baselibrary.bean.HomeUserInfo
import com.callenia.baselibrary.bean.OnlineUserInfo
import com.callenia.baselibrary.bean.banner
import com.callenia.baselibrary.utils.ZyBaseAgent
import com.syvadex.hl.R
import zyxd.fish.live.ui.fragment.HomeFraRecommendPre
import zyxd.fish.live.utils.AppUtil
import zyxd.fish.live.utils.HelloPaiPaiPre
import zyxd.fish.live.utils.HelloPaiPaiView

/**
 * 首页用户列表的adapter
 */
class HomeFraAdapter(
    private var homePresenter: HomeFraRecommendPre,
    private var lineCount: Int,
    resourceId: Int,
    private var tabId: Int
) : BaseMultiItemQuickAdapter<HomeUserInfo, BaseViewHolder>(), View.OnClickListener,
    HelloPaiPaiView {

    private val tag = "HomeFraRecommendAdapter3_"

    /**
     * Last user whose hello button (when accost is true) or content area was clicked; updateHello
     * receives it, so it may still be null before any click.
     */
    public var clickUserInfo: OnlineUserInfo? = null
    /**
     * Built on first access with the tabId and lineCount values held at that moment.
     */
    private val adapterPre by lazy { HomeFraAdapterPre(tabId, lineCount) }
    /**
     * Gets this adapter as its HelloPaiPaiView, so refreshHello and refreshPaiPai below are its
     * callbacks.
     */
    private val helloPaiPaiPre by lazy { HelloPaiPaiPre(this) }

    init {
        // Type 2 uses a fixed banner layout and type 0 the caller's row layout; items reporting
        // any other type have no layout registered here.
        addItemType(2, R.layout.threexdjy_home_banner_xml)
        addItemType(0, resourceId)
    }

    override fun convert(holder: BaseViewHolder, homeUserInfo: HomeUserInfo) {
        // Only types 2 and 0 bind anything; other view types are left as inflated.
        when (holder.itemViewType) {
            2 -> {//加载推荐页banner
                adapterPre.loadBanner(holder, homeUserInfo)
            }

            0 -> {//加载用户信息
                // Position is the item's index in the adapter data, so a banner item placed before
                // the users shifts every user row by one.
                val position = getItemPosition(homeUserInfo)
                loadUserInfo(holder, homeUserInfo, position)
                preloadData(position)
            }

        }
    }

    /**
     * Highest position that has triggered loadMore since the last refresh.
     */
    var lastUpdatePosition = 0
    private fun preloadData(position: Int) {
        // Fires at positions 5, 10, 15 and so on, each once; scrolling back to 5 after 10 does not
        // fire again, and position 0 never fires because 0 > 0 is false.
        if (position % 5 == 0 && position > lastUpdatePosition) {
            lastUpdatePosition = position
            homePresenter.loadMore()
        }
    }


    /**
     * 条目刷新状态
     */
    fun refreshState(onRefresh: Boolean) {
        // Only a refresh start clears the mark, so the new list can trigger loadMore again from
        // position 5.
        if (onRefresh) {
            lastUpdatePosition = 0
        }
        adapterPre.isOnRefresh = onRefresh
    }

    /**
     * 加载视频封面
     */
    fun initOnScrollListener() {
        // recyclerViewOrNull is null when the adapter is not attached to a list.
        adapterPre.loadVideoCover(recyclerViewOrNull, homePresenter)
    }

    /**
     * 视频停止播放
     */
    fun stopVideo() {
        adapterPre.stopVideo()
    }

    private fun loadUserInfo(holder: BaseViewHolder, info: HomeUserInfo, position: Int) {
        // Any lineCount other than 1, 2 or 3 leaves user rows unbound.
        when (lineCount) {
            1 -> loadLineOne(holder, info, position)
            2 -> {
                loadLineTwo(holder, info, position)
            }
            3 -> {
                loadLineThree(holder, info, position)
            }
        }
    }

    private fun loadLineOne(holder: BaseViewHolder, info: HomeUserInfo, position: Int) {
        // With a null a, the single-column row is not bound at all.
        info.a?.apply {
            loadUserInfoOne(holder.itemView, this, position)
        }
    }

    private fun loadLineTwo(holder: BaseViewHolder, info: HomeUserInfo, position: Int) {
        val a = info.a
        val b = info.b

        val aView =
            holder.getView<View>(R.id.home_fra_adapter_item_recommend1)

        val bView =
            holder.getView<View>(R.id.home_fra_adapter_item_recommend2)
        // The first cell's visibility is never changed here; it is only bound when a is present.
        when {
            a != null -> {
                loadUserInfoTwo(aView, a, position)
            }
        }
        when {
            b != null -> {
                bView.visibility = View.VISIBLE
                loadUserInfoTwo(bView, b, position)
            }
            else -> {
                // INVISIBLE rather than GONE keeps the empty slot's space, so a short last row
                // leaves the other cells in their column positions.
                bView.visibility = View.INVISIBLE
            }
        }
    }

    private fun loadLineThree(holder: BaseViewHolder, info: HomeUserInfo, position: Int) {
        val a = info.a
        val b = info.b
        val c = info.c

        val aView =
            holder.getView<View>(R.id.home_fra_adapter_item_recommend1)

        val bView =
            holder.getView<View>(R.id.home_fra_adapter_item_recommend2)

        val cView =
            holder.getView<View>(R.id.home_fra_adapter_item_recommend3)
        when {
            a != null -> {
                loadUserInfoThree(aView, a, position)
            }
        }
        when {
            b != null -> {
                bView.visibility = View.VISIBLE
                loadUserInfoThree(bView, b, position)
            }
            else -> {
                bView.visibility = View.INVISIBLE
            }
        }
        when {
            c != null -> {
                cView.visibility = View.VISIBLE
                loadUserInfoThree(cView, c, position)
            }
            else -> {
                cView.visibility = View.INVISIBLE
            }
        }
    }

    private fun loadUserInfoOne(itemView: View, it: OnlineUserInfo, position: Int) {
        // Writing the position into the user object and tagging the view lets onClick and the
        // presenter recover both the user and its row from the view alone.
        it.position = position
        itemView.tag = it
        // 1.加载头像
        adapterPre.loadIconOne(itemView, it)
        // 2.加载状态
        adapterPre.loadOnlineOne(itemView, it)
        // 3.加载年龄
        adapterPre.loadAgeOne(itemView, it)
        // 4.加载是否卓越
        adapterPre.loadExcellentOne(itemView, it)
        // 5.加载地区
        adapterPre.loadLocationOne(itemView, it)
        // 6.加载是否直播
        adapterPre.loadLiveIconOne(itemView, it)
        // 7.加载真人头像
        adapterPre.loadTruePersonIconOne(itemView, it)
        // 8.加载名字
        adapterPre.loadNameOne(itemView, it)
        // 9.加载是否搜索高
        adapterPre.loadHighOne(itemView, it)
        // 10.加载职业
        adapterPre.loadProfession1(itemView, it)
        // 10.加载动态信息
        adapterPre.loadDynamicInfo1(itemView, it)
        // 11.加载声音签名
        adapterPre.loadVoiceSignOne(itemView, it)
        // 12.加载文字签名
        adapterPre.loadTextSignOne(itemView, it)
        // 13.加载新人标签
        adapterPre.loadNewcomerTag1(itemView, it)
        // 14.点击跳转资料页
        adapterPre.setClickItem(itemView, it, position, this)
        //15，拍拍打招呼
        adapterPre.loadPaiPaiDaShan(itemView, it, this)
        // 16.VIP显示及点击跳转
        adapterPre.loadVipIcon(itemView, it)
    }

    /**
     * Passes the banner list, null included, straight to the presenter.
     */
    fun updateBanner(bannerList: List<banner>?) {
        adapterPre.updateBanner(bannerList)
    }

    /**
     * Two-column cells bind a smaller set than one-column cells: no live icon, real-person icon,
     * profession, dynamic info, text sign or VIP icon.
     */
    private fun loadUserInfoTwo(itemView: View, it: OnlineUserInfo, position: Int) {
        it.position = position
        itemView.tag = it
        // 1.加载头像
        adapterPre.loadIcon(itemView, it)
        // 2.加载状态
        adapterPre.loadOnline(itemView, it)
        // 3.加载年龄
        adapterPre.loadAge(itemView, it)
        // 4.加载是否卓越
        adapterPre.loadExcellent(itemView, it)
        // 5.加载地区
        adapterPre.loadLocation(itemView, it)
        // 6.加载声音签名
        adapterPre.loadVoiceSign(itemView, it)
        // 7.加载名字
        adapterPre.loadName(itemView, it)
        // 8.加载标签
        adapterPre.loadNewcomerTag2(itemView, it)
        // 9.点击跳转资料页
        adapterPre.setClickItem(itemView, it, position, this)
        //10，拍拍打招呼
        adapterPre.loadPaiPaiDaShan(itemView, it, this)
    }

    /**
     * Three-column cells get no hello binding, so only content clicks reach onClick from them.
     */
    private fun loadUserInfoThree(itemView: View, it: OnlineUserInfo, position: Int) {
        it.position = position
        itemView.tag = it
        // 1.加载头像
        adapterPre.loadIconThree(itemView, it)
        // 2.加载状态
        adapterPre.loadOnlineThree(itemView, it)
        // 3.加载名字
        adapterPre.loadNameThree(itemView, it)
        // 4.加载年龄
        adapterPre.loadAgeThree(itemView, it)
        // 5.加载地区
        adapterPre.loadLocationThree(itemView, it)
        // 6.加载标签
        adapterPre.loadNewcomerTag2(itemView, it)
        // 7.点击跳转资料页
        adapterPre.setClickItem(itemView, it, position, this)
    }

    /**
     * View of the last content-area click.
     */
    private var clickItemView: View? = null
    override fun onClick(v: View?) {
        // Clicks with no view, no tag, or a tag that is not an OnlineUserInfo are ignored.
        if (v == null) return
        val tag = v.tag ?: return
        if (tag !is OnlineUserInfo) return
        when (v.id) {
            // All four hello button ids share one branch; accost true starts the hello flow and
            // records clickUserInfo for the later refresh, false opens chat and leaves
            // clickUserInfo unchanged.
            R.id.homeFraUserHelloParent,
            R.id.helloParentVer,
            R.id.helloParentHor,
            R.id.helloParentHorTwo -> {
                val it = tag as OnlineUserInfo
                if (it.accost) {
                    clickUserInfo = it
                    adapterPre.clickHello(it, helloPaiPaiPre)
                    AppUtil.trackEvent(ZyBaseAgent.getApplication(), "click_SayHiBT_InHomepage_Male")
                } else {
                    adapterPre.clickChat(it)
                    AppUtil.trackEvent(ZyBaseAgent.getApplication(), "click_PrivateChatBT_InHomepage_Male")
                }
            }

            // A content click records the user and view, then lets the presenter open the item
            // with this adapter.
            R.id.homeFraUserContentParent -> {
                val it = tag as OnlineUserInfo
                clickUserInfo = it
                adapterPre.clickItem(it, this)
                clickItemView = v
            }
        }
    }

    /**
     * Re-renders the hello state for clickUserInfo; the same step refreshHello starts with.
     */
    fun updateAdapterItemInfo() {
        adapterPre.updateHello(this, clickUserInfo)
    }

    override fun refreshHello() {
        adapterPre.updateHello(this, clickUserInfo)
        // Only two-column lists get the extra nudge.
        if (lineCount != 2) {
            return
        }
        // After 100 ms, scrolls up one pixel then down one, a net offset of zero; nothing happens
        // if the adapter is no longer attached, since recyclerViewOrNull is then null.
        ZyBaseAgent.HANDLER.postDelayed({
            recyclerViewOrNull?.smoothScrollBy(0, -1)
            recyclerViewOrNull?.smoothScrollBy(0, 1)
        }, 100)
    }

    /**
     * A pai-pai refresh takes the same path as a hello refresh.
     */
    override fun refreshPaiPai() {
        refreshHello()
    }
}
