package com.daltavia.frame.utils.ktx

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

/**
 * Epoch milliseconds as a list shows them: the time for today, "昨天" for yesterday, month and day
 * within this year, the full date before.
 */
fun Long.formatAsDisplayTime(): String {
    val then = Calendar.getInstance().apply { timeInMillis = this@formatAsDisplayTime }
    val now = Calendar.getInstance()
    val pattern = when {
        then.get(Calendar.YEAR) != now.get(Calendar.YEAR) -> "yyyy-MM-dd"
        then.get(Calendar.DAY_OF_YEAR) == now.get(Calendar.DAY_OF_YEAR) -> "HH:mm"
        then.get(Calendar.DAY_OF_YEAR) == now.get(Calendar.DAY_OF_YEAR) - 1 -> return "昨天"
        else -> "MM-dd"
    }
    return SimpleDateFormat(pattern, Locale.getDefault()).format(Date(this))
}
