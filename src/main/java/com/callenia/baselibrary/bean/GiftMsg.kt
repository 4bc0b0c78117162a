package com.callenia.baselibrary.bean

/**
 * A sent gift as the chat partner receives it (inside Msg, read back as chatgiftMsg). roomId is
 * "0" and isLive 0 outside a live room; source 1 is the private chat.
 */
data class GiftMsg(
    val giftId: String = "",
    val giftName: String = "",
    val giftNum: Int = 0,
    val fromUserId: String = "",
    val fromAvatar: String = "",
    val toUserId: String = "",
    val roomId: String = "0",
    val fromNick: String = "",
    val giftType: Int = 0,
    val giftUrl: String = "",
    val userLv: Int = 0,
    val avatarLv: Int = 0,
    val giftIcon: String = "",
    val isLive: Int = 0,
    val source: Int = 1,
    val giftCoins: String = "",
    val toNick: String = ""
)
