package zyxd.fish.live.event

/**
 * A call event. code: 0 remote video or audio available, 1 rejected, 2 ended, 3 line busy,
 * 4 timeout, 5 cancelled, 6 remote video gone, 100 gift (userId then holds the gift text).
 */
class VideoStart(val userId: String?, val code: Int)
