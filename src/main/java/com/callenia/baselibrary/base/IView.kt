/*
 * View contract: show or hide loading, and report errors with two codes and a message.
 */
package com.callenia.baselibrary.base

interface IView {
    fun showLoading()
    fun hideLoading()
    fun showError(errorCode: Int, callbackCode: Int, msg: String)
}
