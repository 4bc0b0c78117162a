package com.callenia.baselibrary.widget

/** A gift sent in a live room. */
class SendGiftBean
