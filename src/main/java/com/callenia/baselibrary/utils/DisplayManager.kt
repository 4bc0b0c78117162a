/*
 * Turns dp into pixels with the system screen density, rounding to the nearest pixel.
 */
package com.callenia.baselibrary.utils

import android.content.res.Resources

/**
 * Screen unit conversions.
 */
object DisplayManager {

    fun dip2px(dpValue: Float): Int? =
        (dpValue * Resources.getSystem().displayMetrics.density + 0.5f).toInt()
}
