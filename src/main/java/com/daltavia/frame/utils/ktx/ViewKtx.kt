package com.daltavia.frame.utils.ktx

import android.os.SystemClock
import android.view.View

/**
 * Sets a click listener that ignores taps coming within [interval] ms of the last one it let
 * through.
 */
fun <T : View> T.click(interval: Long = 500L, block: (T) -> Unit) {
    var last: Long? = null
    setOnClickListener {
        val now = SystemClock.elapsedRealtime()
        val previous = last
        if (previous == null || now - previous >= interval) {
            last = now
            block(this)
        }
    }
}

/** The centre of the view on the screen, x then y. */
fun View.getCenterXYOnScreen(): Pair<Float, Float> {
    val location = IntArray(2)
    getLocationOnScreen(location)
    return location[0] + width / 2f to location[1] + height / 2f
}
