/*
 * Presenter contract paired with IView: attachView receives the view, detachView ends the pairing.
 */
package com.callenia.baselibrary.base

interface IPresenter<in V : IView> {
    fun attachView(mRootView: V)
    fun detachView()
}
