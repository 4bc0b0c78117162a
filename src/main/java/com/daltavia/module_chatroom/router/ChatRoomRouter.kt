package com.daltavia.module_chatroom.router

import com.callenia.baselibrary.utils.ZyBaseAgent
import com.therouter.TheRouter

/** Opens the chat-room module's pages through their routes, from the page in front. */
object ChatRoomRouter {
    fun launchChatRoomFullServerRankActivity(source: String) = open("/chatroom/ChatRoomFullServerRankActivity", source)

    fun launchChatRoomSearchActivity(source: String) = open("/chatroom/ChatRoomSearchActivity", source)

    private fun open(path: String, source: String) {
        TheRouter.build(path).withString("source", source).navigation(ZyBaseAgent.getActivity() ?: ZyBaseAgent.getApplication())
    }
}
