package zyxd.fish.live.utils

import com.callenia.baselibrary.bean.GiftItem

/** The gift panel's answers: a gift chosen to send count times, or the panel tapped elsewhere. */
interface GiftClickCallBack {
    fun clickGift(position: Int, giftItem: GiftItem, count: Int)

    fun onClick()
}
