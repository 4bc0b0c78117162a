package com.daltavia.module_fate.widget

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.Gravity
import androidx.appcompat.widget.AppCompatTextView

/**
 * The button of a user card: greet a user not yet greeted, else open the chat with them.
 */
class SocialActionView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    AppCompatTextView(context, attrs) {

    init {
        gravity = Gravity.CENTER
        setTextColor(Color.WHITE)
        setPadding(24, 8, 24, 8)
    }

    /** accost: the viewer may still greet this user; userSex: the viewer's sex (0 woman). */
    fun setAccost(accost: Boolean, userSex: Int) {
        text = if (accost) "打招呼" else "私信"
        setBackgroundColor(Color.parseColor(if (accost) (if (userSex == 0) "#FF4C8C" else "#3D7BFF") else "#34C759"))
    }
}
