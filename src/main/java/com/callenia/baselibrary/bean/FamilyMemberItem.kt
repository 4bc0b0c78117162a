package com.callenia.baselibrary.bean

/** A family member: a user id, f nickname, g avatar. */
data class FamilyMemberItem(val a: Long = 0, val f: String = "", val g: String = "")
