package com.callenia.baselibrary.utils

/** Keys of the values MMKVCommonUtils keeps. */
object MMKVCommonKey {
    const val IS_SHOW_CHAT_ROOM_SEARCH_GUIDE = "is_show_chat_room_search_guide"
}
