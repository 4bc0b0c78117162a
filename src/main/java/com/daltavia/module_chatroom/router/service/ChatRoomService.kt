package com.daltavia.module_chatroom.router.service

import com.daltavia.pins_common.router.service.IChatRoomService

/** No chat room of this version opens, so none is ever shrunk to its window. */
class ChatRoomService : IChatRoomService {
    override val isMinimizeRoom: Boolean = false
}
