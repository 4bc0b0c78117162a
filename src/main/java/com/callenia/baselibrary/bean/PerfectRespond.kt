/*
 * Carries an authTag number, default 0, and a loginAuthentication flag, default false.
 */
package com.callenia.baselibrary.bean

data class PerfectRespond(val authTag: Int = 0, val loginAuthentication: Boolean = false)
