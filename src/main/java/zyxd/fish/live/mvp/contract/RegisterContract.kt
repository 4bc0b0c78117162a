/*
 * Declares the callback a registration screen gets with the registered User.
 */
package zyxd.fish.live.mvp.contract

import com.callenia.baselibrary.base.IView
import zyxd.fish.live.mvp.bean.User

class RegisterContract {
    interface View : IView {
        fun registeredSuccess(user: User)
    }
}
