package com.callenia.baselibrary.utils

/**
 * The attribution keys: the Reyun app key and the channel that tracking reports, and the invite
 * code the install came with.
 */
object CacheDataUtils {
    private var reRunKey = ""
    private var channelKey = ""

    /** The invite code attribution gave this install; "" when none. */
    var inviteInfo: String = ""

    fun setReRunKey(key: String) {
        reRunKey = key
    }

    fun setChannelKey(channel: String) {
        channelKey = channel
    }
}
