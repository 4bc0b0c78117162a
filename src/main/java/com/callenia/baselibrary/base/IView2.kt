/*
 * IView's contract plus showError2, which reports an error with one code and a message.
 */
package com.callenia.baselibrary.base

interface IView2 {
    fun showLoading()
    fun hideLoading()
    fun showError(errorCode: Int, callbackCode: Int, msg: String)
    fun showError2(code: Int, msg: String)
}
