/*
 * initView attaches the presenter and sets up the list. lazyLoad asks for the rank list with the
 * user id and the stored anchor id. On success the list is refilled from b, and d and e are posted
 * on EventBus for the dialog. Errors go to SettingUtil.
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

/**
 * Week tab of the rank dialog: the same request as the day tab, showing list `b`.
 */
class RankWeekFragment : BaseFragment(), RankContract.View {
    /**
     * Shared with mAdapter and refilled in place, so the adapter needs only a notify.
     */
    private val ranks = mutableListOf<RankItem>()
    private val mPresenter by lazy { RankPresenter() }
    /**
     * Read through Preference under "anchor_id", with 0 when nothing is stored.
     */
    private var anchorId by Preference("anchor_id", 0L)
    /**
     * Created on first use in initView, wrapping ranks.
     */
    private val mAdapter: RankAdapter by lazy { RankAdapter(ranks) }

    override fun initView() {
        mPresenter.attachView(this)
        requireView().findViewById<RecyclerView>(R.id.rcl_rank_week).apply {
            layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
            adapter = mAdapter
        }
    }

    override fun attachLayoutRes(): Int = R.layout.fragment_rank_week

    override fun lazyLoad() = mPresenter.getLiveRankList(UserInfoRequest(mUserId, anchorId, mUserId))

    override fun getLiveRankListSuccess(rankList: RankList) {
        ranks.clear()
        // Replaces the whole list, so an empty b clears it.
        ranks.addAll(rankList.b)
        EventBus.getDefault().post(UpdateRankData(rankList.d, rankList.e))
        mAdapter.notifyDataSetChanged()
    }

    override fun showLoading() = showLoadingDialog()

    override fun hideLoading() = hideLoadingDialog()

    /**
     * requireActivity throws when the fragment is detached.
     */
    override fun showError(code: Int, msgCode: Int, msg: String) = SettingUtil.dealWithError(code, msgCode, requireActivity(), msg)

    override fun getvisiterListSuccess(rankList: visiterList) {
    }

    companion object {
        /**
         * cid goes into the arguments under "cid".
         */
        fun getInstance(cid: Int) = RankWeekFragment().apply { arguments = Bundle().apply { putInt("cid", cid) } }
    }
}
