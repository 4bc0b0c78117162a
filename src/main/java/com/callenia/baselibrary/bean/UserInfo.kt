package com.callenia.baselibrary.bean

/**
 * The user's own profile: a nickname, e and l avatar URLs, x avatar under review, r 1 when
 * verified, v wealth level, t friends, h likes, g fans, s coins, n voice price, m video price.
 * The *InOff fields are 1 when that menu entry is on.
 */
data class UserInfo(
    val a: String = "",
    val e: String = "",
    val l: String = "",
    val x: String? = null,
    val r: Int = 0,
    val v: Int = 0,
    val charmLev: Int = 0,
    val t: Int = 0,
    val h: Int = 0,
    val g: Int = 0,
    val s: Long = 0,
    val income: Long = 0,
    val n: Int = 0,
    val m: Int = 0,
    val isVip: Boolean = false,
    val vip: String = "",
    val isSuperUser: Boolean = false,
    val vipInOff: Int = 0,
    val vipTimestamp: Long = 0,
    val isShowTaskMenu: Boolean = false,
    val isHaveTaskReward: Boolean = false,
    val inviteTag: Int = 0,
    val chatPriceInOff: Int = 0,
    val wechatInOff: Int = 0,
    val voiceSign: String? = null,
    val isSyncHelloMsg: Boolean = false,
    val authHello: Int = 0,
    val showLocation: Int = 0,
    val hideLev: Int = 0,
    val phoneNum: String? = null,
    val wechatId: String? = null
)
