/*
 * Shows live rooms from getLiveRoomList in a two-column grid, with pull-to-refresh and load-more
 * paging. initView requests page 1 and appends it. After that, loadData fetches the page held in
 * currentPage, replacing the list on page 1 and appending on later pages. Each subscription's
 * dispose call is saved in pendingDisposals and run in onDestroyView, so no response reaches the
 * view after it is gone.
 */
package zyxd.fish.live.ui.fragment.live

import android.util.Log
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.callenia.baselibrary.bean.getLiveRoomListBean
import com.callenia.baselibrary.bean.getLiveRoomListData
import com.callenia.baselibrary.bean.getLiveRoomListReq
import com.callenia.baselibrary.track.ShenCeTrackHelper
import com.callenia.baselibrary.utils.AppUtils
import com.callenia.baselibrary.utils.http.function.RetryWithDelay
import com.callenia.baselibrary.utils.http.SchedulerUtils
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.syvadex.hl.R
import zyxd.fish.live.adapter.HomeLiveAdapter
import zyxd.fish.live.api.ApiService
import zyxd.fish.live.base.BaseFragment
import zyxd.fish.live.data.CacheData
import zyxd.fish.live.net.RetrofitManager
import zyxd.fish.live.utils.MFGT
import zyxd.fish.live.utils.ToastUtil

class HomeLiveFraLike : BaseFragment() {

    /**
     * The adapter holds this same list, which is changed in place, so every change must be
     * followed by notifyDataSetChanged.
     */
    private val liveData = ArrayList<getLiveRoomListBean>()
    private val mAdapter: HomeLiveAdapter by lazy {
        HomeLiveAdapter(liveData)
    }
    private val apiService: ApiService by lazy {
        RetrofitManager.service
    }
    /**
     * Both values start at 1, and only the first response sets them, from its c and d fields;
     * loadData never updates totalPage.
     */
    private var currentPage = 1
    private var totalPage = 1
    /**
     * One entry is added per request, so the list grows with each refresh or load-more until
     * onDestroyView empties it.
     */
    private val pendingDisposals = ArrayList<() -> Unit>()
    override fun attachLayoutRes(): Int {
        return R.layout.threexdjy_home_live_fra_recommend
    }

    override fun lazyLoad() {

    }

    override fun initView() {
        view!!.findViewById<TextView>(R.id.nullBtn).visibility = View.GONE
        view!!.findViewById<TextView>(R.id.nullTip).text = "还没有人开播哦，去找人聊聊天吧"

        // The adapter and grid are attached before the first request, whatever its outcome.
        val gridLayoutManager = GridLayoutManager(context, 2)
        val view1 = view!!.findViewById<RecyclerView>(R.id.homelive_list)
        view1.adapter = mAdapter
        view1.layoutManager = gridLayoutManager

        // This first request always asks for page 1 and appends without clearing liveData.
        apiService.getLiveRoomList(getLiveRoomListReq(CacheData.mUserId, 2, 1))
                .compose(SchedulerUtils.ioToMain())
                .retryWhen(RetryWithDelay())
                .subscribe({
                    Log.e("getLiveRoomList", "" + it.toString())
                    if (it.code == 0) {
                        // With d = 3 and c = 1, load-more can fetch pages 2 and 3 before it stops.
                        totalPage = (it.data as getLiveRoomListData).d// 总页数
                        currentPage = (it.data as getLiveRoomListData).c// 当前页
                        liveData.addAll((it.data as getLiveRoomListData).a)
                        mAdapter.notifyDataSetChanged()

                        // The empty placeholder depends on the size of this page; a non-zero code
                        // also shows it, and a network error is only logged.
                        if ((it.data as getLiveRoomListData).a.size > 0) {
                            view!!.findViewById<LinearLayout>(R.id.nullLl).visibility = View.GONE
                        } else {
                            view!!.findViewById<LinearLayout>(R.id.nullLl).visibility = View.VISIBLE
                        }
                    } else {
                        view!!.findViewById<LinearLayout>(R.id.nullLl).visibility = View.VISIBLE
                        ToastUtil.showToast(it.msg)
                    }
                }, {
                    Log.e("getLiveRoomList", "" + it.message)
                }).also { d -> pendingDisposals.add { d.dispose() } }
        view!!.findViewById<SmartRefreshLayout>(R.id.homelive_freshLayout).apply {
                    setOnRefreshListener {
                        // Resetting to 1 makes loadData clear the list before adding, so a refresh
                        // replaces the rooms instead of duplicating them.
                        currentPage = 1
                        loadData()
                        // The refresh indicator is closed after a fixed delay, whether or not the
                        // request has finished.
                        it.finishRefresh(1000)
                    }
                }
                .setOnLoadMoreListener {
                    it.finishLoadMore(500)
                    // With currentPage = 2 and totalPage = 2, no request is sent, but the
                    // indicator is still closed above.
                    if (currentPage < totalPage) {
                        currentPage += 1
                        loadData()
                    }
                }
        mAdapter.setOnItemChildClickListener { adapter, view, position ->
            if (AppUtils.updateViewTime(1000)) {
                // position indexes liveData directly, which is the list the adapter displays, so
                // the tapped cell's room is the one passed on.
                MFGT.gotoLiveActivity(activity, liveData.get(position).a, 2)
                ShenCeTrackHelper.jumpToLiveRoom("直播列表跳转:关注")
            }
        }
    }

    override fun onResume() {
        super.onResume()
    }

    fun loadData() {
        apiService.getLiveRoomList(getLiveRoomListReq(CacheData.mUserId, 2, currentPage))
                .compose(SchedulerUtils.ioToMain())
                .retryWhen(RetryWithDelay())
                .subscribe({
                    Log.e("getLiveRoomList", "" + it.toString())
                    if (it.code == 0) {
                        // Page 1 replaces the list and any later page appends to it.
                        if (currentPage == 1) {
                            liveData.clear()
                            liveData.addAll((it.data as getLiveRoomListData).a)
                        } else {
                            liveData.addAll((it.data as getLiveRoomListData).a)
                        }

                        // The placeholder here depends on the whole list, so an empty later page
                        // keeps the rooms already shown.
                        if (liveData.size > 0) {
                            view!!.findViewById<LinearLayout>(R.id.nullLl).visibility = View.GONE
                        } else {
                            view!!.findViewById<LinearLayout>(R.id.nullLl).visibility = View.VISIBLE
                        }
                        mAdapter.notifyDataSetChanged()
                    } else {
                        view!!.findViewById<LinearLayout>(R.id.nullLl).visibility = View.VISIBLE
                        ToastUtil.showToast(it.msg)
                    }
                }, {
                    Log.e("getLiveRoomList", "" + it.message)
                }).also { d -> pendingDisposals.add { d.dispose() } }
    }

    override fun onDestroyView() {
        // Disposing every stored subscription before the view is torn down stops any pending
        // callback from reaching view!!, and clearing the list stops them from being disposed a
        // second time.
        pendingDisposals.forEach { it() }
        pendingDisposals.clear()
        super.onDestroyView()
    }

    companion object

}
