package com.daltavia.pins_conversation.bean

/**
 * A row of the conversation list.
 */
class ConversationBean {

    /**
     * What the list keeps of a conversation between loads (stored as JSON): who it is with, what
     * the server told about them, and the row as last built.
     */
    data class Item(
        val id: String = "",
        val userId: String = "",
        val faceUrl: String? = null,
        val intimacy: Long = 0L,
        val online: Boolean = false,
        val lastFromSelf: Boolean = false,
        val adapterData: AdapterData? = null
    )

    /**
     * The row as shown. lastMsgIcon is a drawable id or an image URL; lastMsgTimeN is in seconds.
     */
    class AdapterData(
        val id: String,
        val name: String,
        val unreadCount: Int,
        val isPinned: Boolean,
        val lastMsgText: String?,
        val lastMsgColor: Int,
        val lastMsgTime: String?,
        val lastMsgTimeN: Long,
        val isSyncFailed: Boolean,
        val lastMsgIcon: Any?,
        @Transient val tipsText: CharSequence?,
        val tipsColor: Int
    )
}
