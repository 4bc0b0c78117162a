package com.callenia.baselibrary.bean

/**
 * One item of the server's goods (coins or a VIP term): a its id, c the coins (or days) it gives,
 * d the price text, i 1 when chosen on the page, m the discount text, a mark icon and the gifts
 * that come with it.
 */
data class GoodsInfo(
    val a: Int = 0,
    val c: Int = 0,
    val d: String? = null,
    var i: Int = 0,
    val m: String? = null,
    var markIconURL: String? = null,
    val goodsDescList: List<String>? = null
)
