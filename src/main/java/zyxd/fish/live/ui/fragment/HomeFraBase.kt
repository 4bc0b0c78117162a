/*
 * Shared base fragment for the home list tabs: it owns a pull-to-refresh layout, a RecyclerView
 * fed by a HomeFraAdapter that is built on first use, and an empty-state container reused for
 * network, location and no-data prompts. HomeFraRecommendPre loads the data and calls back into
 * refresh, loadMore and update. EventBus events (tab clicks, network and location changes, banner
 * info, data errors) restart loading or redraw the empty state. Startup runs checkNet, then
 * checkLocation, then loadData. For tab 2 each step also checks location permission and the stored
 * report-success flag, and may hand off to the HomePageData presenter to report a location before
 * the list loads. lineCount and userLayoutId are read once, when the presenter and the adapter are
 * constructed, so subclasses must set them before either exists.
 */
package zyxd.fish.live.ui.fragment

import android.Manifest
import android.content.Intent
import android.provider.Settings
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.RecyclerView
import com.callenia.baselibrary.base.BaseSimpleFragment
import com.callenia.baselibrary.bean.HomeUserInfo
import com.callenia.baselibrary.callback.CallbackInt
import com.callenia.baselibrary.event.EventBannerInfo
import com.callenia.baselibrary.event.EventHomeDataRefresh
import com.callenia.baselibrary.event.EventLocation
import com.callenia.baselibrary.event.NetworkChangeEvent
import com.callenia.baselibrary.extras.gone
import com.callenia.baselibrary.extras.visible
import com.callenia.baselibrary.manager.LayoutManagerUtil
import com.callenia.baselibrary.utils.AppUtils
import com.callenia.baselibrary.utils.BannerLocation
import com.callenia.baselibrary.utils.Constants
import com.callenia.baselibrary.utils.HomePageIndex
import com.callenia.baselibrary.utils.PermissionAgent
import com.callenia.baselibrary.utils.SpKey
import com.callenia.baselibrary.utils.SpUtils2
import com.callenia.baselibrary.utils.ZyBaseAgent
import com.callenia.baselibrary.view.ScrollFooterView
import com.callenia.baselibrary.view.ScrollHeaderView
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.syvadex.hl.R
import kotlin.math.abs
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import zyxd.fish.live.adapter.HomeFraAdapter
import zyxd.fish.live.data.HomePageData
import zyxd.fish.live.event.EventRefreshHome
import zyxd.fish.live.event.TvWallEvent
import zyxd.fish.live.ui.activity.VerifyCentrePage
import zyxd.fish.live.utils.AppUtil
import zyxd.fish.live.utils.NetUtil

/**
 * 首页四个主界面的 Fragment 复用同一套交互、数据和列表逻辑。
 */
abstract class HomeFraBase(
    private val tabId: Int,
    private val isFirst: Boolean,
) : BaseSimpleFragment(), HomeFraRecommendView {

    /**
     * Stays null until the first refresh callback creates it. onDestroyView does not clear it, so
     * a recreated view gets the same adapter reattached in initView.
     */
    private var mAdapter: HomeFraAdapter? = null
    private val tag = "HomeFraRecommend2_"
    /**
     * Lazy, so lineCount and tabId are captured at the first access to presenter. A later
     * setLineCount never reaches an existing presenter.
     */
    private val presenter: HomeFraRecommendPre by lazy { HomeFraRecommendPre(this, lineCount, tabId) }
    /**
     * Makes the small scroll nudge in refresh run only once per fragment instance, and only for
     * line count 2.
     */
    private var isFirstRefresh = true
    /**
     * On tab 2, the first checkLocation after an earlier successful report re-reports the location
     * instead of loading. Every later call loads directly.
     */
    private var hasInitLocation = false
    /**
     * Time of the last debounced location refresh. 0 means none has happened yet, so the first
     * event always passes.
     */
    private var updateByLocationTime = 0L

    /**
     * 子类设置的页面差异点：
     * - 列表行数
     * - Adapter 使用的用户卡布局
     */
    var lineCount = 0
        /**
         * Renames the generated setter on the JVM, because its default name would clash with the
         * explicit setLineCount below, which has the same signature. userLayoutId uses the same
         * pattern.
         */
        @JvmName("lineCount") set
    var userLayoutId = 0
        @JvmName("userLayoutId") set

    fun setLineCount(count: Int) {
        lineCount = count
    }

    fun setUserLayoutId(layoutId: Int) {
        userLayoutId = layoutId
    }

    override fun attachLayoutRes(): Int = R.layout.threexdjy_home_fra_layout_recommend

    /**
     * Views and listeners are set up before checkNet, because checkNet can reach refresh through
     * showLocationPermission, and refresh needs the RecyclerView.
     */
    override fun initViews(view: View) {
        useEventBus()
        initView()
        checkNet()
    }

    /**
     * Records the visit time and refreshes the visible item info on every resume. A reload happens
     * only while the presenter has no data. Tab 2 reloads only if the KEY_UPLOAD_LOCATION flag is
     * stored as true; otherwise it waits for location events.
     */
    override fun onResume() {
        super.onResume()
        Constants.pageVisitTime = System.currentTimeMillis()
        mAdapter?.updateAdapterItemInfo()
        if (!presenter.hasData) {
            if (tabId == 2) {
                val hasUp = SpUtils2.getBoolean(SpKey.KEY_UPLOAD_LOCATION, false)
                if (hasUp) {
                    checkNet()
                }
            } else {
                checkNet()
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        presenter.onDestroy()
    }

    /**
     * Does nothing unless the presenter reports a TV wall. The TV wall row is redrawn at position
     * 1 when a banner takes position 0, and at position 0 otherwise.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun addTvWall(event: TvWallEvent) {
        if (!presenter.hasTvWall) {
            return
        }
        if (presenter.hasBanner) {
            mAdapter?.notifyItemChanged(1)
        } else {
            mAdapter?.notifyItemChanged(0)
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun clickHomeTabRefresh(event: EventRefreshHome) {
        // Runs on every tab instance, before the index check below, so every subscribed tab resets
        // its refresh state.
        mAdapter?.refreshState(true)
        // Maps this tab to its top-bar index; two tabs depend on gender. Example: tab 3 with
        // gender 1 gives NEWCOMER_GIRL, and tab 1 with gender 0 gives FOUND. Any tab id other than
        // 1 to 4 falls back to RECOMMEND.
        val type = when (tabId) {
            1 -> {
                if (AppUtils.getMyGender() == 0) {
                    HomePageIndex.FOUND
                } else {
                    HomePageIndex.RECOMMEND
                }
            }

            2 -> HomePageIndex.NEARBY
            3 -> {
                if (AppUtils.getMyGender() == 0) {
                    HomePageIndex.NEWCOMER_BOY
                } else {
                    HomePageIndex.NEWCOMER_GIRL
                }
            }

            4 -> HomePageIndex.ACTIVITY
            else -> HomePageIndex.RECOMMEND
        }
        //点击的是当前首页tab
        if (Constants.clickTopIndex == type) {
            autoRefresh()
        }
    }

    /**
     * 网络变化后重新检查页面。
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun autoCheckDataResult(netEvent: NetworkChangeEvent) {
        // Runs on every connectivity change, whether the device connects or disconnects, and
        // repeats the whole startup chain.
        checkNet()
    }

    /**
     * 定位变化后刷新附近页数据。
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun refreshByLocation(event: EventLocation) {
        // Type 1 skips both the debounce and the tab check. Every tab that receives it loads at
        // once and updates the top title.
        if (event.type == 1) {
            loadData()
            HomePageData.getPresenter()?.updateTopTitleInto()
            return
        }
        // Debounce example: if the previous event was at 4500 ms and this one arrives at 5000 ms,
        // 500 < 1000, so it is dropped. The timestamp is updated before the tab check, so
        // non-nearby tabs also record it but do nothing else.
        if (updateByLocationTime != 0L && (System.currentTimeMillis() - updateByLocationTime) < 1000) {
            return
        }
        updateByLocationTime = System.currentTimeMillis()
        /**
         * 附近页位置发生变化
         */
        if (tabId == 2) {
            mAdapter?.refreshState(true)
            autoRefresh()
            HomePageData.getPresenter()?.updateTopTitleInto()
        }
    }

    /**
     * 页面初始化时的网络兜底：
     * - 有缓存先展示
     * - 无网且无缓存显示重试入口
     */
    private fun checkNet() {
        // When online, hides the empty container and continues. When offline, it continues only if
        // the cached result has a non-empty a; otherwise it shows the retry prompt.
        val isNet: Boolean = NetUtil.isConnect()
        if (isNet) {
            view?.findViewById<View>(R.id.emptyContainer)?.gone()
            checkLocation()
        } else {
            val homeFraCache = presenter.getCache()
            if (homeFraCache?.a != null && homeFraCache.a!!.size > 0) {
                view?.findViewById<View>(R.id.emptyContainer)?.gone()
                checkLocation()
                return
            }
            showNetView(view)
        }
    }

    /**
     * No-network prompt. The retry click skips the connectivity check and calls checkLocation
     * directly, after a 500 ms delay.
     */
    private fun showNetView(itemView: View?) {
        if (itemView == null) {
            return
        }
        val container = itemView.findViewById<View>(R.id.emptyContainer)
        val emptyIcon = container.findViewById<ImageView>(R.id.emptyIcon)
        val emptyTips = container.findViewById<TextView>(R.id.emptyTips)
        val emptyButton = container.findViewById<TextView>(R.id.emptyButton)
        val emptyButton2 = container.findViewById<TextView>(R.id.emptyButton2)

        emptyIcon.setImageResource(R.mipmap.threexdjy_common_empty_home_ic)
        emptyButton2.gone()
        emptyButton.visible()
        // The tip stays hidden until the retry click makes it visible with the loading text.
        emptyTips?.gone()
        container.visibility = View.VISIBLE
        emptyButton?.visibility = View.VISIBLE
        emptyTips?.text = "加载失败，请点击重试"
        emptyButton?.text = "点击重试"
        emptyButton?.setOnClickListener {
            emptyTips?.visible()
            emptyTips?.text = "努力加载中..."
            ZyBaseAgent.HANDLER.postDelayed(object : Runnable {
                override fun run() {
                    checkLocation()
                }
            }, 500)
            SensorsDataAutoTrackHelper.trackViewOnClick(it)
        }
    }

    /**
     * 首页定位权限检查链路：
     * 1. 先判断系统定位权限，无权限则引导开启定位
     * 2. 未上报过位置，直接加载列表
     * 3. 已上报过位置，首次进入重新上报，之后直接加载列表
     */
    private fun checkLocation() {
        // Only tab 2 takes part in the location flow; every other tab goes straight to loadData.
        if (tabId == 2) {
            val hasLocation = PermissionAgent.hasLocation()
            if (hasLocation) {
                if (SpUtils2.getBoolean(SpKey.KEY_REPORT_LOCATION_SUCCESS, false)) {
                    if (!hasInitLocation) {
                        hasInitLocation = true
                        // This first-entry branch starts a re-report through HomePageData and does
                        // not call loadData itself.
                        HomePageData.getPresenter()?.reportLocation2()
                    } else {
                        loadData()
                    }
                } else {
                    loadData()
                }
            } else {
                showLocationPermission(view, Constants.locationPermissionDes, 1)
            }
        } else {
            loadData()
        }
    }

    /**
     * Clears the list first. With an empty list, refresh also creates the adapter if needed and
     * shows the scroll-empty view. type 1 asks for the runtime permission after 500 ms. type 2
     * sets a flag and opens the system location settings screen.
     */
    private fun showLocationPermission(itemView: View?, content: String, type: Int) {
        if (itemView == null) {
            return
        }
        refresh(ArrayList())
        val container = itemView.findViewById<View>(R.id.emptyContainer)
        val emptyIcon = container.findViewById<ImageView>(R.id.emptyIcon)
        val emptyTips = container.findViewById<TextView>(R.id.emptyTips)
        val emptyButton = container.findViewById<TextView>(R.id.emptyButton)
        val emptyButton2 = container.findViewById<TextView>(R.id.emptyButton2)
        emptyIcon.setImageResource(R.mipmap.threexdjy_common_empty_location_ic)
        container.visibility = View.VISIBLE
        emptyButton?.visibility = View.VISIBLE
        emptyTips?.visible()
        emptyButton?.visible()
        emptyButton2?.gone()
        emptyTips?.text = content
        emptyButton?.text = "立即开启定位"
        emptyButton?.setOnClickListener {
            val checkPermission = type
            if (checkPermission == 2) {
                Constants.isClickOpenLocationService = true
                startActivity(Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS))
            } else {
                ZyBaseAgent.HANDLER.postDelayed(object : Runnable {
                    override fun run() {
                        requestLocation()
                    }
                }, 500)
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(it)
        }
        handleEmptyViewStatus(true)
        // Resets the container's top margin to 0, because it may still hold an offset from an
        // earlier scroll.
        updateEmptyViewLayoutParams(0)
    }

    /**
     * When the callback gives 1 and a report has succeeded before, the prompt is hidden and the
     * location is reported again. When it gives 1 without a report, the list loads. For any other
     * value, the first time only clears the first-time flag and leaves the prompt showing. Later
     * times either report or load. Example: second refusal with no report goes to loadData; on tab
     * 2 without permission, that shows this prompt again.
     */
    private fun requestLocation() {
        PermissionAgent.requestPermissionDesc(
            activity, CallbackInt { data ->
                if (data == 1) {
                    if (SpUtils2.getBoolean(SpKey.KEY_REPORT_LOCATION_SUCCESS, false)) {
                        getView()?.findViewById<View>(R.id.emptyContainer)?.gone()
                        uploadLocation()
                    } else {
                        loadData()
                    }
                } else {
                    if (SpUtils2.getBoolean(SpKey.KEY_IS_FIRST_UP_LOCATION, true)) {
                        SpUtils2.putBoolean(SpKey.KEY_IS_FIRST_UP_LOCATION, false)
                    } else {
                        val hasReportLocation =
                            SpUtils2.getBoolean(SpKey.KEY_REPORT_LOCATION_SUCCESS, false)
                        if (!hasReportLocation) {
                            loadData()
                        } else {
                            uploadLocation()
                        }
                    }
                }
            }, Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.ACCESS_COARSE_LOCATION
        )
    }

    private fun uploadLocation() {
        // Checks the stored flag again. Both callers in this class call it only after the flag was
        // true, so it normally reports.
        if (SpUtils2.getBoolean(SpKey.KEY_REPORT_LOCATION_SUCCESS, false)) {
            HomePageData.getPresenter()?.reportLocation()
        } else {
            loadData()
        }
    }

    /**
     * Every path that loads resets hasInitBanner before loadBanner, so the banner is requested
     * again.
     */
    private fun loadData() {
        /**  附近页需要拿位置信息，其他首页不需要 */
        if (tabId == 2) {
            if (!PermissionAgent.hasLocation()) {
                showLocationPermission(view, Constants.locationPermissionDes, 1)
            } else {
                if (!SpUtils2.getBoolean(SpKey.KEY_REPORT_LOCATION_SUCCESS, false)) {
                    // Without a stored report, a location fix is requested first. A null
                    // presenter, or a null location, ends the call with nothing loaded.
                    val homePageDataPre = HomePageData.getPresenter()
                    if (homePageDataPre != null) {
                        homePageDataPre.getLocation { aMapLocation ->
                            if (aMapLocation != null) {
                                // Code 0 hides the prompt and reports the location, without
                                // loading the list here. Code 12 shows the location-service
                                // prompt, whose button opens settings. Any other code loads the
                                // banner and the users anyway.
                                if (aMapLocation.errorCode == 0) {
                                    getView()?.findViewById<View>(R.id.emptyContainer)?.gone()
                                    homePageDataPre.reportLocation()
                                } else if (aMapLocation.errorCode == 12) {
                                    showLocationPermission(
                                        view,
                                        Constants.locationServiceDes,
                                        2
                                    )
                                } else {
                                    presenter.hasInitBanner = false
                                    presenter.loadBanner()
                                    presenter.filterUserByAge()
                                }
                            }
                        }
                        return
                    }
                    return
                }
                presenter.hasInitBanner = false
                presenter.loadBanner()
                presenter.filterUserByAge()
                return
            }
        } else {
            presenter.hasInitBanner = false
            presenter.loadBanner()
            presenter.filterUserByAge()
        }
    }

    /**
     * Only a visible container is changed. Its layout params are replaced by match_parent width
     * and wrap_content height, with the absolute offset as top margin. Example: offset -120 gives
     * a top margin of 120.
     */
    fun updateEmptyViewLayoutParams(verticalOffset: Int) {
        val itemView = getView()
        if (itemView != null) {
            val container = itemView.findViewById<View>(R.id.emptyContainer)
            if (container.visibility == View.VISIBLE) {
                val params =
                    FrameLayout.LayoutParams(
                        FrameLayout.LayoutParams.MATCH_PARENT,
                        FrameLayout.LayoutParams.WRAP_CONTENT
                    )
                params.setMargins(
                    0,
                    abs(verticalOffset.toDouble()).toInt(),
                    0,
                    0
                )
                container.layoutParams = params
            }
        }
    }

    /**
     * Toggles scrollEmptyContainer, which is a different view from emptyContainer.
     */
    private fun handleEmptyViewStatus(isShow: Boolean) {
        val itemView = getView()
        if (itemView != null) {
            val scrollEmpty = itemView.findViewById<View>(R.id.scrollEmptyContainer)
            scrollEmpty.visibility = if (isShow) View.VISIBLE else View.GONE
        }
    }

    fun initView() {
        val recyclerView = requireView().findViewById<RecyclerView>(R.id.homeFraRecycleView)
        // A change duration of 0 makes notifyItemChanged rebind rows without DefaultItemAnimator's
        // cross-fade.
        var anim = DefaultItemAnimator()
        anim.changeDuration = 0
        recyclerView.itemAnimator = anim
        recyclerView.layoutManager =
            LayoutManagerUtil.getVerticalLinearLayoutManager(recyclerView.context)
        recyclerView.setHasFixedSize(true)
        // Reattaches an adapter that survived a view recreation. On a first start it is attached
        // later, by refresh.
        if (mAdapter != null) {
            recyclerView.adapter = mAdapter
            mAdapter?.initOnScrollListener()
        }
        // After one second, scrolls down 10 px and back up 10 px, for a net offset of zero.
        ZyBaseAgent.HANDLER.postDelayed(object : Runnable {
            override fun run() {
                val homeFraRecycleView =
                    view?.findViewById<RecyclerView>(R.id.homeFraRecycleView)
                if (homeFraRecycleView != null) {
                    homeFraRecycleView.smoothScrollBy(0, 10)
                    homeFraRecycleView.smoothScrollBy(0, -10)
                }
            }
        }, 1000)
        val refreshLayout = requireView().findViewById<SmartRefreshLayout>(R.id.homeFraRefreshLayout)
        // Pull-to-refresh stops video, resets the banner flag and closes the header after 500 ms,
        // whatever the load result. It then reruns the full checkNet chain and repeats the
        // one-second nudge.
        refreshLayout.setOnRefreshListener {
            mAdapter?.refreshState(true)
            mAdapter?.stopVideo()
            presenter.hasInitBanner = false
            it.finishRefresh(500)
            checkNet()
            ZyBaseAgent.HANDLER.postDelayed(object : Runnable {
                override fun run() {
                    val homeFraRecycleView =
                        view?.findViewById<RecyclerView>(R.id.homeFraRecycleView)
                    if (homeFraRecycleView != null) {
                        homeFraRecycleView.smoothScrollBy(0, 10)
                        homeFraRecycleView.smoothScrollBy(0, -10)
                    }
                }
            }, 1000)
        }
        // The footer closes after 500 ms whatever the result. New items arrive through the
        // loadMore callback.
        refreshLayout.setOnLoadMoreListener {
            it.finishLoadMore(500)
            presenter.loadMore()
        }

        // Width -1 is MATCH_PARENT. The header and footer get the fixed heights 150 and 200.
        refreshLayout.setRefreshHeader(ScrollHeaderView(refreshLayout.context), -1, 150)
        refreshLayout.setRefreshFooter(ScrollFooterView(refreshLayout.context), -1, 200)

        requireView().findViewById<TextView>(R.id.homeFraClickRefresh).setOnClickListener {
            AppUtil.trackEvent(ZyBaseAgent.getApplication(), "click_Refresh_InHomePage")
            autoRefresh()
            val scrollY3 = requireView().findViewById<RecyclerView>(R.id.homeFraRecycleView)
            // Passing dy 1 always hides the button. It is hidden by the top check when the list
            // cannot scroll up, and otherwise by the dy >= 0 branch.
            updateRefreshIcon(scrollY3, 0, 1)
            SensorsDataAutoTrackHelper.trackViewOnClick(it)
        }
    }

    /**
     * Jumps to the top and calls loadData directly. This skips the network check and tab 2's
     * first-entry re-report.
     */
    override fun autoRefresh() {
        mAdapter?.refreshState(true)
        val scrollY = requireView().findViewById<RecyclerView>(R.id.homeFraRecycleView)
        scrollY.scrollToPosition(0)
        loadData()
    }

    override fun refresh(dataList: List<Any>) {
        if (mAdapter == null) {
            // The adapter reads lineCount, userLayoutId and tabId only here, at creation.
            mAdapter = HomeFraAdapter(presenter, lineCount, userLayoutId, tabId)
            requireView().findViewById<RecyclerView>(R.id.homeFraRecycleView).adapter =
                mAdapter
            mAdapter?.initOnScrollListener()
        }
        // Old rows are removed with a range notification before the new list is set. Every element
        // is cast to HomeUserInfo, so any other type throws ClassCastException.
        val homeFraAdapter = mAdapter!!
        var posNotLoadBanner = 0
        val size = homeFraAdapter.data.size
        if (size > 0) {
            homeFraAdapter.data.clear()
            homeFraAdapter.notifyItemRangeRemoved(posNotLoadBanner, size)
        }
        homeFraAdapter.lastUpdatePosition = posNotLoadBanner
        homeFraAdapter.setList(dataList.map { it as HomeUserInfo })
        // One-time nudge of ±50 px after 5 s, for line count 2 only. It is skipped if the
        // HomePageData page has finished by then.
        if (isFirstRefresh && lineCount == 2) {
            isFirstRefresh = false
            ZyBaseAgent.HANDLER.postDelayed(object : Runnable {
                override fun run() {
                    if (AppUtils.isPageFinish(HomePageData.getPage())) return
                    view?.findViewById<RecyclerView>(R.id.homeFraRecycleView)
                        ?.smoothScrollBy(0, 50)
                    view?.findViewById<RecyclerView>(R.id.homeFraRecycleView)
                        ?.smoothScrollBy(0, -50)
                }
            }, 5000)
        }
        // The scroll-empty view shows only for an empty list. Example: 20 items set
        // posNotLoadBanner to 20 and hide it; an empty list leaves 0 and shows it.
        if (dataList.size != 0) {
            posNotLoadBanner = dataList.size
        }
        handleEmptyViewStatus(0 == posNotLoadBanner)
    }

    /**
     * Appends the items and hides the scroll-empty view, even when dataList is empty.
     */
    override fun loadMore(dataList: List<Any>) {
        mAdapter?.refreshState(false)
        mAdapter?.addData(dataList.map { it as HomeUserInfo })
        handleEmptyViewStatus(false)
    }

    override fun update(position: Int) {
        mAdapter?.notifyItemChanged(position)
    }

    /**
     * At the top of the list the button is always hidden. Scrolling up (dy < 0) shows it only
     * after page 2. Example: currentPage 3 with dy -5 shows it, while currentPage 2 leaves it
     * unchanged. Any dy >= 0 hides it.
     */
    override fun updateRefreshIcon(recyclerView: RecyclerView, dx: Int, dy: Int) {
        if (!recyclerView.canScrollVertically(-1)) {
            val tvHomeFraClickRefresh =
                view?.findViewById<TextView>(R.id.homeFraClickRefresh)
            tvHomeFraClickRefresh?.visibility = View.GONE
            return
        }
        if (presenter.currentPage > 2 && dy < 0) {
            val tvHomeFraClickRefresh =
                view?.findViewById<TextView>(R.id.homeFraClickRefresh)
            tvHomeFraClickRefresh?.visibility = View.VISIBLE
        }
        if (dy >= 0) {
            val refresh = view?.findViewById<TextView>(R.id.homeFraClickRefresh)
            refresh?.visibility = View.GONE
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun updateEmptyView(event: EventHomeDataRefresh) {
        // Every tab receives this event, so each one filters by its own tabId.
        if (tabId != event.tabId) return
        val emptyContainer = view?.findViewById<View>(R.id.emptyContainer)
        val emptyIcon = emptyContainer?.findViewById<ImageView>(R.id.emptyIcon)
        val emptyTips = emptyContainer?.findViewById<TextView>(R.id.emptyTips)
        val emptyButton = emptyContainer?.findViewById<TextView>(R.id.emptyButton)
        val emptyButton2 = emptyContainer?.findViewById<TextView>(R.id.emptyButton2)
        
        // 处理用户未认证的情况
        if (event.isError && event.errorCode == 24) {
            emptyIcon?.setImageResource(R.mipmap.threexdjy_home_verdify_icon)
            emptyButton2?.visible()
            emptyButton?.gone()
            emptyTips?.visible()
            emptyContainer?.visibility = View.VISIBLE
            emptyTips?.text = "完成认证后才能被推荐用户哦"
            emptyButton2?.text = "去认证"
            emptyButton2?.setOnClickListener {
                AppUtils.startActivity(activity, VerifyCentrePage::class.java, false)
                SensorsDataAutoTrackHelper.trackViewOnClick(it)
            }
        } else {
            // 无数据或其他错误情况
            emptyContainer?.visible()
            emptyIcon?.setImageResource(R.mipmap.threexdjy_common_empty_home_ic)
            emptyButton?.visible()
            emptyTips?.visible()
            emptyTips?.text = AppUtils.getString(R.string.home_null)
            emptyButton2?.gone()
            emptyButton?.text = AppUtils.getString(R.string.flirt_btn)
            emptyButton?.setOnClickListener {
                autoRefresh()
                SensorsDataAutoTrackHelper.trackViewOnClick(it)
            }
            emptyContainer?.visible()
        }
        // Both branches show the scroll-empty view and reset the container's top margin to 0.
        handleEmptyViewStatus(true)
        updateEmptyViewLayoutParams(0)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun receiveBannerInfo(event: EventBannerInfo) {
        // Only HOME_TOP banners apply here. Tab 2 ignores banners until it has both location
        // permission and a stored report success, the same gate loadData uses before it loads.
        if (event.type != BannerLocation.HOME_TOP) {
            return
        }
        if (tabId == 2) {
            if (!PermissionAgent.hasLocation()) {
                return
            } else if (!SpUtils2.getBoolean(SpKey.KEY_REPORT_LOCATION_SUCCESS, false)) {
                return
            }
        }
        // Marks the banner data as received, then calls loadBanner again before passing the info
        // to the adapter.
        presenter.hasReceiverBannerData = true
        presenter.loadBanner()
        mAdapter?.updateBanner(event.info)
    }
}
