package com.callenia.baselibrary.bean

/** The custom IM message of a gift: videoGift holds the gift's Msg as JSON. */
data class giftMsgBean(val businessID: String = "", val videoGift: String = "")
