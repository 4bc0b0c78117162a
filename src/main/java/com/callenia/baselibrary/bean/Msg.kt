package com.callenia.baselibrary.bean

/** A gift message's body: type 3 is a gift, data the gift. */
data class Msg(val type: Int = 0, val data: GiftMsg? = null)
