/*
 * Builds a FrameLayout in code from two TextViews: a labelled button and a count badge laid at the
 * layout's top end. The owner shows or hides the whole entrance, sets the button's click action
 * and feeds the count that drives the badge.
 */
package com.daltavia.module_chatroom.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import com.syvadex.hl.R

/** The chat-room list's red-packet button, with the count of rooms whose packets are not opened. */
class ChatRoomRedEntranceView(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs) {
    private val button = TextView(context).apply {
        text = "抢红包"
        setBackgroundResource(R.drawable.res_bg_button_main)
        setTextColor(0xFFFFFFFF.toInt())
        setPadding(24, 12, 24, 12)
    }
    private val count = TextView(context).apply {
        setBackgroundResource(R.drawable.res_bg_badge_red)
        setTextColor(0xFFFFFFFF.toInt())
        visibility = View.GONE
    }

    init {
        addView(button)
        // With only END given, FrameLayout places the badge at the top end. The button, added
        // first, is drawn beneath it.
        addView(count, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, android.view.Gravity.END))
    }

    fun setRedEntranceVisible(visible: Boolean) {
        visibility = if (visible) View.VISIBLE else View.GONE
    }

    fun setOnRedEntranceClickListener(listener: () -> Unit) {
        button.setOnClickListener { listener() }
    }

    fun updateUnReadCount(count: Int) {
        this.count.text = count.toString()
        // A count of 0 or below hides the badge, while 3 shows "3". The text is set either way.
        this.count.visibility = if (count > 0) View.VISIBLE else View.GONE
    }
}
