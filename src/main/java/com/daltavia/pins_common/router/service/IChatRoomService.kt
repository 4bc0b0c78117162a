package com.daltavia.pins_common.router.service

/** The chat-room module's service. */
interface IChatRoomService {
    /** A chat room is open but shrunk to its floating window. */
    val isMinimizeRoom: Boolean
}
