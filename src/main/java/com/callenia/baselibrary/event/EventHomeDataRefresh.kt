package com.callenia.baselibrary.event

/** Tab tabId's list was loaded: isError when it failed, with the server's errorCode (24 not verified). */
class EventHomeDataRefresh(val tabId: Int, val isError: Boolean, val errorCode: Int = 0)
