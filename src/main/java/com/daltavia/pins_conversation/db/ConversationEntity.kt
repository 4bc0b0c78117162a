package com.daltavia.pins_conversation.db

/**
 * A stored conversation of one user: extra is the list's ConversationBean.Item as JSON, extraIM
 * the IM's IMConversationBean as JSON.
 */
class ConversationEntity(
    var ownerId: Long = 0L,
    var conversationId: String = "",
    var extra: String? = null,
    var extraIM: String? = null,
    var unreadCount: Int = 0
)
