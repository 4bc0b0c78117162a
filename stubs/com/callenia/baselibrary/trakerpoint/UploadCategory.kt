package com.callenia.baselibrary.trakerpoint

/** Stand-in for the event tracker's upload modes (see TrackerPoint). */
enum class UploadCategory(val value: Int) {
    REAL_TIME(0),
    BATCH(1)
}
