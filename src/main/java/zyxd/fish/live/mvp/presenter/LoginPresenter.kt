/*
 * Requests a phone verification code and logs in through BasePresenter.call, answering
 * LoginContract.View while attached; failures go to showError with msgCode 0.
 */
package zyxd.fish.live.mvp.presenter

import com.callenia.baselibrary.bean.LoginRequest
import zyxd.fish.live.mvp.bean.Code
import zyxd.fish.live.mvp.contract.LoginContract
import zyxd.fish.live.request.RequestManager

class LoginPresenter : BasePresenter<LoginContract.View>(), LoginContract.Presenter {

    override fun fail(view: LoginContract.View, code: Int, msg: String) = view.showError(code, 0, msg)

    /**
     * Only success matters for the code request, so its data is dropped.
     */
    override fun getTelCode(code: Code) =
        call(RequestManager.service().getVerifyCode(code)) { view, _ -> view.getTelCodeSuccess() }

    override fun login(request: LoginRequest) =
        call(RequestManager.service().login(request)) { view, response -> view.newloginSuccess(response) }
}
