package com.callenia.baselibrary.event

import com.callenia.baselibrary.bean.HtmlInfo

/** The web pages' addresses, as loaded. */
class EventDispatchingHtmlInfo(val info: HtmlInfo)
