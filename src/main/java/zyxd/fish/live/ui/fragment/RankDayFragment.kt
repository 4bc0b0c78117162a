/*
 * Shows one ranking list in a vertical RecyclerView and passes each loaded result on to the rest
 * of the app. initView registers the fragment with a RankPresenter and sets up the list. lazyLoad
 * asks the presenter for the rank list, using the user id and the stored anchor id.
 * getLiveRankListSuccess replaces the shown rows with rankList.a, posts an UpdateRankData on the
 * default EventBus and refreshes the adapter. The loading and error callbacks go to the
 * BaseFragment dialog helpers and to SettingUtil.
 */
package zyxd.fish.live.ui.fragment

import android.os.Bundle
import android.util.Log
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.callenia.baselibrary.bean.RankItem
import com.callenia.baselibrary.bean.RankList
import com.callenia.baselibrary.bean.UserInfoRequest
import com.callenia.baselibrary.bean.visiterList
import org.greenrobot.eventbus.EventBus
import zyxd.fish.live.R
import zyxd.fish.live.adapter.RankAdapter
import zyxd.fish.live.base.BaseFragment
import zyxd.fish.live.event.UpdateRankData
import zyxd.fish.live.mvp.contract.RankContract
import zyxd.fish.live.mvp.presenter.RankPresenter
import zyxd.fish.live.utils.Preference
import zyxd.fish.live.utils.SettingUtil

class RankDayFragment : BaseFragment(), RankContract.View {
    private var ranks = mutableListOf<RankItem>()
    private val mPresenter by lazy { RankPresenter() }
    /**
     * Read through the Preference delegate under the key "anchor_id", falling back to 0L. The
     * month page reads the same key, so both pages send the same anchor id.
     */
    private var anchorId by Preference("anchor_id", 0L)
    private val mAdapter: RankAdapter by lazy { RankAdapter(ranks) }

    override fun initView() {
        // Registers this fragment as the presenter's RankContract.View before the list is wired
        // up.
        mPresenter.attachView(this)
        requireView().findViewById<RecyclerView>(R.id.rcl_rank_day).apply {
            isNestedScrollingEnabled = false
            layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
            adapter = mAdapter
            setHasFixedSize(true)
        }
    }

    override fun attachLayoutRes(): Int {
        return R.layout.fragment_rank_day
    }

    override fun lazyLoad() {
        Log.i("排行榜", "日榜获取数据")
        mPresenter.getLiveRankList(UserInfoRequest(mUserId, anchorId, mUserId))
    }

    override fun getLiveRankListSuccess(rankList: RankList) {
        // Clearing before addAll makes each response replace the rows instead of appending to
        // them. An empty rankList.a leaves the list empty after notifyDataSetChanged.
        ranks.clear()
        ranks.addAll(rankList.a)
        EventBus.getDefault().post(UpdateRankData(rankList.d, rankList.e))
        mAdapter.notifyDataSetChanged()
    }

    override fun showLoading() {
        showLoadingDialog()
    }

    override fun hideLoading() {
        hideLoadingDialog()
    }

    override fun showError(code: Int, msgCode: Int, msg: String) {
        SettingUtil.dealWithError(code, msgCode, activity!!, msg)
    }

    override fun getvisiterListSuccess(rankList: visiterList) {
    }

    companion object {
        fun getInstance(cid: Int): RankDayFragment {
            val fragment = RankDayFragment()
            val bundle = Bundle()
            bundle.putInt("cid", cid)
            fragment.arguments = bundle
            return fragment
        }
    }
}
