package com.daltavia.pins_conversation.bean

/**
 * A message's cloud custom data: the short reward tip shown in the list for the sender and for
 * the receiver, the reward's icon (1 diamond, 2 time, 3 gift, 4 red packet) and when it expires
 * (epoch ms; 0 or none never).
 */
class MessageCustomInfoBean {
    var senderShortPrefix: String? = null
    var senderShortText: String? = null
    var receiverShortPrefix: String? = null
    var receiverShortText: String? = null
    var expireTime: Long? = null
    var iconType: Int = 0
}
