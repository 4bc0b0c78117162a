package zyxd.fish.live.mvp.contract

import com.callenia.baselibrary.base.IPresenter
import com.callenia.baselibrary.base.IView
import com.callenia.baselibrary.bean.LoginRequest
import com.callenia.baselibrary.bean.LoginResponse
import com.callenia.baselibrary.bean.VerifyInfo
import zyxd.fish.live.mvp.bean.Code
import zyxd.fish.live.mvp.bean.User

class LoginContract {
    interface View : IView {
        fun verifyInfoSuccess(info: VerifyInfo)

        fun loginSuccess(user: User)

        fun newloginSuccess(info: LoginResponse)

        fun getTelCodeSuccess()

        fun bindPhoneSuccess()
    }

    interface Presenter : IPresenter<View> {
        /** Sends a verify code to the phone; the view hears getTelCodeSuccess. */
        fun getTelCode(code: Code)

        /** Logs in; the view hears newloginSuccess. */
        fun login(request: LoginRequest)
    }
}
