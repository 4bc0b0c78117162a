package zyxd.fish.live.event

/** The conversation list is to be loaded again (its order or filter changed). */
class ConversationRefreshEve
