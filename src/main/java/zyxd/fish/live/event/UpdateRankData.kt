package zyxd.fish.live.event

/** The viewer's diamonds and rank, from the rank list just loaded. */
class UpdateRankData(val diamond: Long, val rank: Int)
