/*
 * Holds one message text in msg, which is empty when none is given.
 */
package com.callenia.baselibrary.bean

data class refreshHello(val msg: String = "")
