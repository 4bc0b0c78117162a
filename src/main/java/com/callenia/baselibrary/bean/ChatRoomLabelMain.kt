package com.callenia.baselibrary.bean

/** A tab of the chat-room list: its name, and whether it opens first. */
data class ChatRoomLabelMain(val id: Int = 0, val name: String? = null, val checked: Boolean = false)
