package zyxd.fish.live.event

/** The home tab was tapped again: the shown list reloads. */
class EventRefreshHome
