package com.callenia.baselibrary.bean

/** The state of a contact invite (a, 1 to 7) and the price in coins of viewing (b). */
data class ContactInviteRespond(val a: Int = 0, val b: Int = 0)
