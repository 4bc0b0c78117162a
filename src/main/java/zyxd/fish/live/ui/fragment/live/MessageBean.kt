package zyxd.fish.live.ui.fragment.live

/** A live-room chat message. */
class MessageBean
