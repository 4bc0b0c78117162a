package com.daltavia.pins_conversation.bean

/**
 * The fate-angel message: a reward for replying within a time. type 2 is a plain tip.
 */
class MessageFateAngelBean {
    var body: Body? = null

    class Body {
        var shortTips: String? = null
        var type: Int = 0
        /** Epoch ms. */
        var startTime: Long = 0L
        /** Seconds after startTime. */
        var expireTime: Long = 0L
        var icon: Any? = null
        /** The icon once the time is over. */
        var ttlIcon: Any? = null
    }
}
