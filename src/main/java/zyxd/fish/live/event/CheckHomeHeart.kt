package zyxd.fish.live.event

/**
 * type: 0 heartbeat, 3 log in to IM again, 4 fetch a new IM sig, 5 IM logged in, other values
 * check the heartbeat.
 */
class CheckHomeHeart(val type: Int)
