package com.callenia.baselibrary.bean

/** A received gift message's body (a Msg), as far as the receiver reads it. */
data class chatgiftMsg(val type: Int = 0, val data: Data? = null) {
    data class Data(val giftId: String = "", val giftUrl: String = "", val giftType: Int = 0)
}
