package com.callenia.baselibrary.bean

/** The newcomer gift pack offered after a recharge: its goods. */
data class NewcomerGiftPackGoodsRes(val a: List<GoodsInfo>? = null)
