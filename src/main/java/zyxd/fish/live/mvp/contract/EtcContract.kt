/*
 * Declares a payment contract: the presenter's pay2 starts a payment from an optional
 * GoogleIAPCallBack, and the view receives the HttpResult-wrapped PayData through paySuccess2.
 */
package zyxd.fish.live.mvp.contract

import com.callenia.baselibrary.base.IPresenter
import com.callenia.baselibrary.base.IView
import com.callenia.baselibrary.bean.GoogleIAPCallBack
import com.callenia.baselibrary.bean.HttpResult
import com.callenia.baselibrary.bean.PayData

class EtcContract {
    interface View : IView {
        fun paySuccess2(payData : HttpResult<PayData>)

    }

    interface Presenter : IPresenter<View> {
        fun pay2(googleIAPCallBack: GoogleIAPCallBack?)
    }
}
