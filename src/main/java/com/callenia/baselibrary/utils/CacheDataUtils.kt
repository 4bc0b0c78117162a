package com.callenia.baselibrary.utils

/**
 * The attribution keys: the Reyun app key and the channel that tracking reports.
 */
object CacheDataUtils {
    private var reRunKey = ""
    private var channelKey = ""

    fun setReRunKey(key: String) {
        reRunKey = key
    }

    fun setChannelKey(channel: String) {
        channelKey = channel
    }
}
