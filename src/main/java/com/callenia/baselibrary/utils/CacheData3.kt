package com.callenia.baselibrary.utils

/**
 * The vendor offline-push registration: its token and the IM business id that goes with it.
 */
object CacheData3 {
    var offLinePushId: String = ""
    var offLinePushBid: Long = 0
}
