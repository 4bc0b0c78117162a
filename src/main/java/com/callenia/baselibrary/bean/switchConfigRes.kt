package com.callenia.baselibrary.bean

/**
 * App switches: a1 is the URL of the home web task dialog; realNameAuthState lets real-name
 * verification offer the face check or ID photos.
 */
data class switchConfigRes(val a1: String = "", val realNameAuthState: Boolean = false)
