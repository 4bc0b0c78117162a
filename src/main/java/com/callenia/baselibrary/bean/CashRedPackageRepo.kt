package com.callenia.baselibrary.bean

/** New-user red packet: a tells whether to show it. */
data class CashRedPackageRepo(val a: Boolean = false)
