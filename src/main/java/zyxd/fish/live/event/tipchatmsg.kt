package zyxd.fish.live.event

/** The intimacy of the open chat may have changed: the chat asks the server for it. */
class tipchatmsg
