/*
 * Same presenter contract as IPresenter, but bound to IView2 views instead.
 */
package com.callenia.baselibrary.base

interface IPresenter2<in V : IView2> {
    fun attachView(mRootView: V)
    fun detachView()
}
