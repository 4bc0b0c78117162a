package zyxd.fish.live.event

/** The conversation order: type 1 opens the order panel, any other type resets the order to the default. */
class paixuSetEve(val type: Int)
