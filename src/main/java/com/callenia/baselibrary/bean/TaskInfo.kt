package com.callenia.baselibrary.bean

/** A daily task: a id, b title, c reward, d state (0 to do, 1 reward waiting, 2 rewarded). */
data class TaskInfo(val a: Long = 0, val b: String = "", val c: String = "", val d: Int = 0)
