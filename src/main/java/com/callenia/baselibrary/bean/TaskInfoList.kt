package com.callenia.baselibrary.bean

/** a task coins, b tasks. */
data class TaskInfoList(val a: Long = 0, val b: List<TaskInfo> = emptyList())
