package com.daltavia.pins_chatroom.router

import androidx.fragment.app.FragmentActivity
import com.therouter.TheRouter

/** Opens a chat room through its route. */
object ChatRoomPinsRouter {
    /** source is where the room was opened from, by its code and its name. */
    fun launchChatRoomActivity(activity: FragmentActivity, roomId: Long, source: Int, sourceDesc: String) {
        TheRouter.build("/chatroom/ChatRoomActivity").withLong("roomId", roomId).withInt("source", source)
            .withString("sourceDesc", sourceDesc).navigation(activity)
    }
}
