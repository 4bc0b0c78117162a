/*
 * Confirms an in-app purchase with the server and passes the result to EtcContract.View; failures
 * go to showError with msgCode 0.
 */
package zyxd.fish.live.mvp.presenter

import com.callenia.baselibrary.bean.GoogleIAPCallBack
import com.callenia.baselibrary.bean.HttpResult
import com.callenia.baselibrary.bean.PayData
import zyxd.fish.live.mvp.contract.EtcContract
import zyxd.fish.live.request.RequestManager

class EtcPresenter : BasePresenter<EtcContract.View>(), EtcContract.Presenter {

    override fun fail(view: EtcContract.View, code: Int, msg: String) = view.showError(code, 0, msg)

    /** Asks the server whether the purchase is paid; nothing is asked without one. */
    override fun pay2(googleIAPCallBack: GoogleIAPCallBack?) {
        googleIAPCallBack ?: return
        // The view expects a whole HttpResult, so the unwrapped PayData is wrapped again with code
        // 0 and an empty message.
        call(RequestManager.service().pay(googleIAPCallBack)) { view, payData: PayData? ->
            view.paySuccess2(HttpResult(0, "", payData))
        }
    }
}
