package zyxd.fish.imnewlib.manager

/**
 * The intimacy-raise notices of chats. In this version the chat page tells a raise itself after
 * each message (ChatActivity's intimacy notice), so the home list has nothing to start here.
 */
object IntimacyRaiseHelper {
    fun init() {
    }
}
