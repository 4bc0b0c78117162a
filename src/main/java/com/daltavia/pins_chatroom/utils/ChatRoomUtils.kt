package com.daltavia.pins_chatroom.utils

import java.util.Locale

/** Chat-room helpers. */
object ChatRoomUtils {
    /** A count as shown on a seat: 9999, then 1.2w for ten thousands. */
    fun formatNumber(value: Long): String =
        if (value < 10_000) value.toString() else String.format(Locale.US, "%.1fw", value / 10_000.0).replace(".0w", "w")
}
