package zyxd.fish.live.event

/** The TV wall's lines changed. */
class TvWallEvent
