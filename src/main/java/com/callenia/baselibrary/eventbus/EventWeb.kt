package com.callenia.baselibrary.eventbus

/** A web page asks the app to open one of its pages: code names it (20 income, 21 invite). */
class EventWeb(val code: String?)
