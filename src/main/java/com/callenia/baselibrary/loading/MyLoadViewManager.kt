package com.callenia.baselibrary.loading

import android.app.Activity
import android.view.Gravity
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ProgressBar
import com.callenia.baselibrary.utils.AppUtils
import java.lang.ref.WeakReference

/**
 * The loading spinner laid over a page while it waits; one at a time. Java calls it statically,
 * Kotlin through getInstance().
 */
object MyLoadViewManager {
    private var loadView: WeakReference<FrameLayout>? = null

    @JvmStatic
    fun getInstance(): MyLoadViewManager = this

    /**
     * Lays the spinner over the activity's content; the page below takes no touches meanwhile.
     */
    @JvmStatic
    fun show(activity: Activity?) {
        if (activity == null || AppUtils.isPageFinish(activity)) {
            return
        }
        close()
        val view = FrameLayout(activity)
        view.isClickable = true
        view.addView(
            ProgressBar(activity),
            FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER)
        )
        activity.findViewById<FrameLayout>(android.R.id.content).addView(
            view, FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        )
        loadView = WeakReference(view)
    }

    @JvmStatic
    fun close() {
        val view = loadView?.get()
        (view?.parent as? ViewGroup)?.removeView(view)
        loadView = null
    }
}
