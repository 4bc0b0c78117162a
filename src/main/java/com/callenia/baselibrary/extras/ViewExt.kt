package com.callenia.baselibrary.extras

import android.view.View
import androidx.fragment.app.Fragment

fun View.visible() {
    visibility = View.VISIBLE
}

fun View.gone() {
    visibility = View.GONE
}

fun View.invisible() {
    visibility = View.INVISIBLE
}

@JvmName("goneView")
fun gone(view: View?) {
    view?.visibility = View.GONE
}

@JvmName("visibleView")
fun visible(view: View?) {
    view?.visibility = View.VISIBLE
}

@JvmName("invisibleView")
fun invisible(view: View?) {
    view?.visibility = View.INVISIBLE
}

/** The fragment's view with that id, or null when the fragment has no view or the layout no such view. */
fun <T : View> Fragment.findView(id: Int): T? = view?.findViewById(id)
