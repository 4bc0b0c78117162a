package com.daltavia.pins_common.utils

import android.graphics.Color
import android.widget.TextView

/**
 * How a nickname is shown: a member's name in the VIP colours, cut to maxLength characters.
 */
object NameUtils {

    fun applyNickNameStyle(
        tv: TextView,
        isSVip: Boolean,
        isVip: Boolean,
        defaultColor: Int = Color.parseColor("#333333"),
        maxLength: Int? = null
    ) {
        tv.setTextColor(
            when {
                isSVip -> Color.parseColor("#FF3B30")
                isVip -> Color.parseColor("#FF8A00")
                else -> defaultColor
            }
        )
        val name = tv.text?.toString() ?: return
        if (maxLength != null && name.length > maxLength) {
            tv.text = name.take(maxLength) + "…"
        }
    }
}
