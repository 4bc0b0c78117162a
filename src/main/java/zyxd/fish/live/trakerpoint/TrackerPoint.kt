package zyxd.fish.live.trakerpoint

import com.callenia.baselibrary.trakerpoint.TrackerPoint as BaseTrackerPoint

/**
 * The app's entry to event tracking; hands each event to the base library's tracker.
 */
class TrackerPoint private constructor() {

    fun track(eventId: String, mark: String, flag: Boolean) {
        BaseTrackerPoint.track(eventId, mark, flag)
    }

    object Singleton {
        val instance = TrackerPoint()
    }

    companion object {
        @JvmStatic
        fun getInstance(): TrackerPoint = Singleton.instance
    }
}
