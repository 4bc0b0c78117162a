package zyxd.fish.live.event

/** The auto-answer of calls was turned on or off. */
class AutoAnswerStatusChangedEvent(val open: Boolean)
