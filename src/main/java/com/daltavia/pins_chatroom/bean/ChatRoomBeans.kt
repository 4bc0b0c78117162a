package com.daltavia.pins_chatroom.bean

import com.callenia.baselibrary.bean.ChatRoomLabelMain

/** A seat of a voice room: micStatus 1 its voice is forbidden, posStatus 1 it is locked. */
data class ChatRoomMicInfoBean(val micStatus: Int = 0, val posStatus: Int = 0)

/** The user on a seat: name, head frame, gender, avatar, the gifts' counter and the role's icon. */
data class ChatRoomMicUserInfoBean(
    val userName: String? = null,
    val headBox: String? = null,
    val sex: Int = 0,
    val userHeadImg: String? = null,
    val counter: Long = 0,
    val altLabel: String? = null
)

/** The red-packet room for the user: the room (0 none), the rooms with packets not opened, and the request's kind (0 auto, 1 tap). */
data class RedEnvelopesRoomIdBean(val roomId: Long = 0, val unopenRoomCount: Int = 0, val fromType: Int = 0)

/** The chat-room list's tabs. */
data class ChatRoomTabBean(val labelMainList: List<ChatRoomLabelMain> = emptyList())

/** A room recommended to the user. */
data class ChatRoomRecommendInfoBean(val roomId: Long = 0, val roomName: String? = null, val roomCover: String? = null)
