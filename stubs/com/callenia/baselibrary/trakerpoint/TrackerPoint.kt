package com.callenia.baselibrary.trakerpoint

import com.callenia.baselibrary.utils.LogUtil

/**
 * Stand-in for the event-tracking service: events go to the log, as nothing here collects them.
 */
object TrackerPoint {
    private var config: TrackConfiguration? = null

    fun init(configuration: TrackConfiguration) {
        config = configuration
    }

    fun track(eventId: String, mark: String, flag: Boolean) {
        LogUtil.d("TrackerPoint", "$eventId $mark $flag")
    }
}
