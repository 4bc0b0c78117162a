/*
 * Pairs the message page's view with its presenter. The presenter's one call sends a
 * bannerRequest; the view receives a bannerList with an int, plus system-message status and
 * UserMoney results.
 */
package zyxd.fish.live.mvp.contract

import com.callenia.baselibrary.base.IPresenter
import com.callenia.baselibrary.base.IView
import com.callenia.baselibrary.bean.SystemMsgResponse
import com.callenia.baselibrary.bean.UserMoney
import com.callenia.baselibrary.bean.bannerList
import com.callenia.baselibrary.bean.bannerRequest

class MsgContract {
    interface View : IView {
        fun getbannerListSuccess(banner: bannerList, i: Int)

        fun getSystemMsgStatusSuccess(systemMsgStatus: SystemMsgResponse)

        fun userPackageSuccess(userMoney: UserMoney)
    }

    interface Presenter : IPresenter<View> {
        fun getbannerList(banner: bannerRequest)
    }
}
