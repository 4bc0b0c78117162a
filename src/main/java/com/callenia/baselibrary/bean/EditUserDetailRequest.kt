package com.callenia.baselibrary.bean

/** Asks for the user's details that the edit page fills in: a is the user id. */
data class EditUserDetailRequest(val a: Long = 0)
