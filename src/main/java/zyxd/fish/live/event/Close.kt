package zyxd.fish.live.event

/** Closes the login screens once home opens. */
class Close
