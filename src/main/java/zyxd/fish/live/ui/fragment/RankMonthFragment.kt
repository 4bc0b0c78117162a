/*
 * Shows the month ranking list. It uses the same presenter request, RecyclerView setup and
 * callbacks as the day page. It differs in filling the rows from rankList.c and in using the
 * fragment_rank_month layout and the rcl_rank_month list.
 */
package zyxd.fish.live.ui.fragment

import android.os.Bundle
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

class RankMonthFragment : BaseFragment(), RankContract.View {
    private var ranks = mutableListOf<RankItem>()
    private val mPresenter by lazy { RankPresenter() }
    private var anchorId by Preference("anchor_id", 0L)
    /**
     * Created lazily on first access in initView, over the ranks list that getLiveRankListSuccess
     * refills.
     */
    private val mAdapter: RankAdapter by lazy { RankAdapter(ranks) }

    override fun initView() {
        mPresenter.attachView(this)
        requireView().findViewById<RecyclerView>(R.id.rcl_rank_month).apply {
            isNestedScrollingEnabled = false
            layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
            adapter = mAdapter
            setHasFixedSize(true)
        }
    }

    override fun attachLayoutRes(): Int {
        return R.layout.fragment_rank_month
    }

    /**
     * The request arguments are identical to the day page's; only the field read from the response
     * differs.
     */
    override fun lazyLoad() {
        mPresenter.getLiveRankList(UserInfoRequest(mUserId, anchorId, mUserId))
    }

    override fun getLiveRankListSuccess(rankList: RankList) {
        // Rows are replaced, not appended. After a response whose rankList.c has three entries,
        // the list shows exactly three, whatever it showed before.
        ranks.clear()
        ranks.addAll(rankList.c)
        // The event is posted on every successful load of this page as well as of the day page.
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
        /**
         * cid is only stored in the arguments bundle under "cid"; RankDialogFragment passes 2
         * here.
         */
        fun getInstance(cid: Int): RankMonthFragment {
            val fragment = RankMonthFragment()
            val bundle = Bundle()
            bundle.putInt("cid", cid)
            fragment.arguments = bundle
            return fragment
        }
    }
}
