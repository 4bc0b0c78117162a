package zyxd.fish.live.utils

/** The chat page's answers to the intimacy and call dialogs. */
interface VideoChatListener {
    /** A voice (1) or video (2) chat is about to start. */
    fun sureStartChat(type: Int)

    /** "视频看看ta": start a video call. */
    fun videolook()

    fun onClick()
}
