/*
 * Shows a two-column grid of live rooms fetched page by page from getLiveRoomList, with an
 * empty-state layout and a loading dialog. initView wires the RecyclerView, sends the first
 * request and installs the refresh, load-more and item-click handlers. loadData sends later
 * requests, rebuilding the list on page 1 and appending otherwise. Both paths share liveData,
 * which the adapter shows, and currentPage and totalPage, which responses fill and the listeners
 * move. When a response's g list is non-empty, an extra entry carrying it is inserted at index f
 * and given the full row width.
 */
package zyxd.fish.live.ui.fragment.live

import android.util.Log
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.callenia.baselibrary.bean.getLiveRoomListBean
import com.callenia.baselibrary.bean.getLiveRoomListReq
import com.callenia.baselibrary.track.ShenCeTrackHelper
import com.callenia.baselibrary.utils.AppUtils
import com.callenia.baselibrary.utils.KBaseAgent
import com.callenia.baselibrary.utils.http.function.RetryWithDelay
import com.callenia.baselibrary.utils.http.SchedulerUtils
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.daltavia.pins_common.widget.loading.ShapeLoadingDialog
import com.syvadex.hl.R
import zyxd.fish.live.adapter.HomeLiveAdapter
import zyxd.fish.live.api.ApiService
import zyxd.fish.live.base.BaseFragment
import zyxd.fish.live.data.CacheData
import zyxd.fish.live.net.RetrofitManager
import zyxd.fish.live.utils.AppUtil
import zyxd.fish.live.utils.MFGT
import zyxd.fish.live.utils.ToastUtil

class HomeLiveFraRecommend : BaseFragment() {
    private val apiService: ApiService by lazy { RetrofitManager.service }
    /**
     * Sent as the page number by loadData; refresh resets it to 1 and load-more increments it.
     */
    private var currentPage = 1
    /**
     * Only the first response in initView sets this, from its d field; load-more stops requesting
     * once currentPage reaches it.
     */
    private var totalPage = 1
    private val loadingDialog: ShapeLoadingDialog by lazy {
        ShapeLoadingDialog.Builder(requireContext()).create()
    }
    /**
     * Two spans per row, so ordinary entries, which take one span each, sit two to a row.
     */
    private val gridLayoutManager = GridLayoutManager(context,2)
    override fun attachLayoutRes(): Int {
        return R.layout.threexdjy_home_live_fra_recommend
    }

    override fun lazyLoad() {
    }

    /**
     * The list given to the adapter; each change to it is followed by notifyDataSetChanged.
     */
    private val liveData: MutableList<getLiveRoomListBean> = ArrayList()
    private val mAdapter: HomeLiveAdapter by lazy { HomeLiveAdapter(liveData) }
    override fun initView() {
        // Clears the flag that onResume checks, since initView sends its own first request below.
        CacheData.also { it.ishomeLiveRefresh = false }
        requireView().findViewById<TextView>(R.id.nullBtn).visibility = View.GONE
        requireView().findViewById<TextView>(R.id.nullTip).text = "还没有人开播哦，去找人聊聊天吧"
        val mRcylView = requireView().findViewById<RecyclerView>(R.id.homelive_list);
        mRcylView.adapter = mAdapter
        mRcylView.layoutManager = gridLayoutManager
        // Hidden again in both the success and the error callback of the first request.
        loadingDialog.showLoading()
        //  请求接口


        apiService.getLiveRoomList(getLiveRoomListReq(CacheData.mUserId,1,1))
                .compose(SchedulerUtils.ioToMain())
                .retryWhen(RetryWithDelay())
                .subscribe({
                    Log.e("getLiveRoomList", it.toString())
                    if (it.code == 0) {
                        // The response's d and c set the paging bounds that the load-more listener
                        // compares.
                        totalPage = it.data!!.d
                        currentPage = it.data!!.c
                        liveData.addAll(it.data!!.a)
                        if (it.data!!.g != null && it.data!!.g!!.size > 0){
                            // Inserts an entry carrying g at index f, after the rooms are added;
                            // with 5 rooms and f = 2 the list becomes room0, room1, this entry,
                            // room2, and so on, 6 in all. f must lie between 0 and the current
                            // size, or add throws.
                            liveData.add(it.data!!.f,getLiveRoomListBean(0,"","",0,"",0,"",0,"",it.data!!.g))
                            // Gives the entry at index f both spans so it fills a whole row; every
                            // other position takes one span.
                            gridLayoutManager.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
                                override fun getSpanSize(position: Int): Int {
                                    if (position == it.data!!.f) {
                                        return 2
                                    }
                                    return 1
                                }
                            }
                        }
                        mAdapter.notifyDataSetChanged()
                        // Tests the response's a list rather than liveData, so the empty layout
                        // still shows when only the inserted entry is present.
                        if (it.data!!.a.size > 0){
                            view?.findViewById<LinearLayout>(R.id.nullLl)?.visibility = View.GONE
                        }else{
                            view?.findViewById<LinearLayout>(R.id.nullLl)?.visibility = View.VISIBLE
                        }

                    } else {
                        view?.findViewById<LinearLayout>(R.id.nullLl)?.visibility = View.VISIBLE
                        ToastUtil.showToast(it.msg)
                    }
                    loadingDialog.hideLoading()
                }, {

                    loadingDialog.hideLoading()
                })

        // Page 1 makes loadData clear and rebuild the list; finishRefresh ends the animation after
        // 1000 ms whether or not the response has come back.
        requireView().findViewById<SmartRefreshLayout>(R.id.homelive_freshLayout).setOnRefreshListener {
            currentPage = 1
            loadData()
            it.finishRefresh(1000);
        }
        requireView().findViewById<SmartRefreshLayout>(R.id.homelive_freshLayout).setOnLoadMoreListener {
            // Ends the indicator first; no request is sent once currentPage has reached totalPage.
            it.finishLoadMore(500);
            if (currentPage < totalPage) {
                currentPage++
                loadData()

            }

        }
        mAdapter.setOnItemChildClickListener { adapter, view, position ->
            //  点击事件
            val fastClick = AppUtils.updateViewTime(1000)
            if (fastClick) {
                AppUtil.trackEvent(KBaseAgent.context,"click_zbfm_Live")
                // Reads liveData by adapter position, so positions count the inserted full-width
                // entry too.
                MFGT.gotoLiveActivity(activity,liveData[position].a,2)
                ShenCeTrackHelper.jumpToLiveRoom("直播列表跳转：推荐")
            }
        }

    }

    override fun onResume() {
        super.onResume()
        // Reloads whatever page currentPage holds, then clears the flag so it runs once per
        // setting.
        if (CacheData.ishomeLiveRefresh) {
            loadData()
            CacheData.ishomeLiveRefresh = false
        }
    }

    /**
     * Requests page currentPage. Page 1 replaces liveData; any other page appends to it. Unlike
     * initView, it shows no loading dialog and leaves totalPage unchanged.
     */
    fun loadData(){
        apiService.getLiveRoomList(getLiveRoomListReq(CacheData.mUserId,1,currentPage))
                .compose(SchedulerUtils.ioToMain())
                .retryWhen(RetryWithDelay())
                .subscribe({
                    Log.e("getLiveRoomList", it.toString())
                    if (it.code == 0) {
                        if (currentPage == 1) {
                            liveData.clear()
                            liveData.addAll(it.data!!.a)
                            // Resets to one span per position so an index f from an earlier
                            // response does not widen an ordinary entry.
                            gridLayoutManager.spanSizeLookup = GridLayoutManager.DefaultSpanSizeLookup()
                            if (it.data!!.g != null && it.data!!.g!!.size > 0){
                                liveData.add(it.data!!.f,getLiveRoomListBean(0,"","",0,"",0,"",0,"",it.data!!.g))
                                gridLayoutManager.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
                                    override fun getSpanSize(position: Int): Int {
                                        if (position == it.data!!.f) {
                                            return 2
                                        }
                                        return 1
                                    }
                                }
                            }
                        } else {
                            // Appended pages do not move the inserted entry or change the span
                            // lookup.
                            liveData.addAll(it.data!!.a)
                        }
                        if (liveData.size > 0){
                            // A lone entry whose a is 0 matches the entry built above with 0, so
                            // the empty layout shows when no rooms came back.
                            if (liveData[0].a == 0L && liveData.size == 1) {
                                view?.findViewById<LinearLayout>(R.id.nullLl)?.visibility = View.VISIBLE
                            }else{
                                view?.findViewById<LinearLayout>(R.id.nullLl)?.visibility = View.GONE
                            }
                        }else{
                            view?.findViewById<LinearLayout>(R.id.nullLl)?.visibility = View.VISIBLE
                        }
                        mAdapter.notifyDataSetChanged()

                    } else {
                        view?.findViewById<LinearLayout>(R.id.nullLl)?.visibility = View.VISIBLE
                        ToastUtil.showToast(it.msg)
                    }

                }, {

                    // Failures, after the retries, are only logged; the list and the empty layout
                    // stay as they were.
                    Log.e("getLiveRoomList",  it.message+"")
                })
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }


    companion object {

    }
}
