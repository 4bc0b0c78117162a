package com.callenia.baselibrary.event

/** The network came or went. */
class NetworkChangeEvent
