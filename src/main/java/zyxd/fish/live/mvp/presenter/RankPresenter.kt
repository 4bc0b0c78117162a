/*
 * Requests the live rank list and passes the answer to getLiveRankListSuccess while a view is
 * attached; refusals and network errors reach showError with msgCode 0.
 */
package zyxd.fish.live.mvp.presenter

import com.callenia.baselibrary.bean.UserInfoRequest
import zyxd.fish.live.mvp.contract.RankContract
import zyxd.fish.live.request.RequestManager

/** The live ranks' requests. */
class RankPresenter : BasePresenter<RankContract.View>(), RankContract.Presenter {
    override fun fail(view: RankContract.View, code: Int, msg: String) = view.showError(code, 0, msg)

    override fun getLiveRankList(request: UserInfoRequest) =
        call(RequestManager.service().getLiveRankList(request)) { view, result -> view.getLiveRankListSuccess(result) }
}
