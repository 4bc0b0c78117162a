package com.daltavia.pins_common.router.service

/** The chat-room module's service. */
interface IChatRoomService
