/*
 * Pairs the rank screen's view callbacks with the one request its presenter sends; RankPresenter
 * sends getLiveRankList and answers through showError or getLiveRankListSuccess.
 */
package zyxd.fish.live.mvp.contract

import com.callenia.baselibrary.bean.RankList
import com.callenia.baselibrary.bean.UserInfoRequest
import com.callenia.baselibrary.bean.visiterList

class RankContract {
    interface View {
        fun showLoading()
        fun hideLoading()
        fun showError(code: Int, msgCode: Int, msg: String)
        fun getLiveRankListSuccess(rankList: RankList)
        fun getvisiterListSuccess(rankList: visiterList)
    }

    interface Presenter {
        fun getLiveRankList(request: UserInfoRequest)
    }
}
