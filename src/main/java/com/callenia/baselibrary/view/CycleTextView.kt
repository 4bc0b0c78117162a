/*
 * A TextSwitcher that shows one string of a list and, while looping, moves to the next one every
 * three seconds, wrapping back to the first. setData resets to the first item without animation;
 * startLoop posts a runnable that re-posts itself, and stopLoop removes it. The looping flag
 * outlives detachment: detaching drops the pending step, and attaching again restarts the loop if
 * it was running.
 */
package com.callenia.baselibrary.view

import android.content.Context
import android.util.AttributeSet
import android.view.animation.Animation
import android.view.animation.TranslateAnimation
import android.widget.TextSwitcher
import android.widget.TextView

/** One line at a time out of a list, the next one scrolling up in its place while it loops. */
class CycleTextView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    TextSwitcher(context, attrs) {
    private var data: List<String> = emptyList()
    private var index = 0
    private var looping = false
    private val next = object : Runnable {
        override fun run() {
            if (data.isNotEmpty()) {
                // With three lines and index 2, the next step wraps to index 0.
                index = (index + 1) % data.size
                setText(data[index])
            }
            // The runnable re-posts even on an empty list, so ticking goes on until stopLoop or
            // detachment.
            postDelayed(this, INTERVAL)
        }
    }

    init {
        setFactory { TextView(context).apply { maxLines = 1 } }
    }

    fun setMTextColor(color: Int) {
        // Only reaches the TextViews the factory has already built, which setFactory creates in
        // init.
        for (i in 0 until childCount) (getChildAt(i) as TextView).setTextColor(color)
    }

    fun setMTextSize(size: Float) {
        for (i in 0 until childCount) (getChildAt(i) as TextView).textSize = size
    }

    /** Shows the list's first line. */
    fun setData(list: List<String>) {
        data = list
        index = 0
        // setCurrentText skips the in and out animations; an empty list shows an empty line.
        setCurrentText(list.firstOrNull() ?: "")
    }

    fun setScrollUpAnimation() {
        inAnimation = slide(1f, 0f)
        outAnimation = slide(0f, -1f)
    }

    private fun slide(from: Float, to: Float) = TranslateAnimation(
        Animation.RELATIVE_TO_SELF, 0f, Animation.RELATIVE_TO_SELF, 0f,
        Animation.RELATIVE_TO_SELF, from, Animation.RELATIVE_TO_SELF, to
    ).apply { duration = 300 }

    fun startLoop() {
        // Removing any pending step first keeps a second copy of the runnable from being posted.
        stopLoop()
        looping = true
        postDelayed(next, INTERVAL)
    }

    fun stopLoop() {
        looping = false
        removeCallbacks(next)
    }

    override fun onDetachedFromWindow() {
        removeCallbacks(next)
        super.onDetachedFromWindow()
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        if (looping) startLoop()
    }

    private companion object {
        const val INTERVAL = 3000L
    }
}
