package com.callenia.baselibrary.extras

import android.view.View

@JvmName("goneView")
fun gone(view: View?) {
    view?.visibility = View.GONE
}

@JvmName("visibleView")
fun visible(view: View?) {
    view?.visibility = View.VISIBLE
}

fun invisible(view: View?) {
    view?.visibility = View.INVISIBLE
}

fun isEmpty(text: String?): Boolean = text.isNullOrEmpty()
