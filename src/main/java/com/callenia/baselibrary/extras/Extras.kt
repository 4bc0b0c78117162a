package com.callenia.baselibrary.extras

import android.content.res.Resources
import com.callenia.baselibrary.utils.ZyBaseAgent

/** True when the text is there and not empty. */
fun CharSequence?.isNoEmpty(): Boolean = !isNullOrEmpty()

fun isEmpty(text: String?): Boolean = text.isNullOrEmpty()

/** dp in pixels of this screen. */
fun dp2px(dp: Float): Float = dp * Resources.getSystem().displayMetrics.density

/** Runs block on the main thread after delayMillis. */
fun postDelay(delayMillis: Long, block: () -> Unit) {
    ZyBaseAgent.HANDLER.postDelayed(block, delayMillis)
}
