package com.callenia.baselibrary.bean

/** The goods a page offers, in the server's order. */
data class RechargeInfo(val a: List<GoodsInfo>? = null)
