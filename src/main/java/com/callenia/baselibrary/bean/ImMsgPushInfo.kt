package com.callenia.baselibrary.bean

/** An IM message to show as a notification. */
class ImMsgPushInfo(val title: String = "", val content: String = "")
