package com.daltavia.pins_account.helper

/**
 * The account of the logged-in user as the modules see it.
 */
object AppAccountHelper {
    val accountInfoBean = AccountInfoBean()
}

class AccountInfoBean {
    /** 0 woman, 1 man. */
    var sexType: Int = 0
}
