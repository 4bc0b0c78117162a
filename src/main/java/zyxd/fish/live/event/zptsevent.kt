package zyxd.fish.live.event

/** Opens the album of the open chat to send a photo. */
class zptsevent
