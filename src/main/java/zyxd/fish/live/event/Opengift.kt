package zyxd.fish.live.event

/** Opens the open chat's gift panel. */
class Opengift
