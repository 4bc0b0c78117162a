package zyxd.fish.live.event

/** Not enough coins to call. */
class callRoom
