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
    val wechatId: String? = null,
    /** The charm (woman) or wealth (man) level from which the levels may be hidden. */
    val hideLevCfg: Int = 0,
    val vipTimeoutDays: Int = 0,
    val isSvip: Boolean = false,
    /** Whether the charm and wealth levels are hidden (1). */
    val hideCharm: Int = 0,
    val hideWealth: Int = 0,
    /** Guards and guarded users. */
    val guardNum: Int = 0,
    val q1: Int = 0,
    /** The texts of the mine page's entries: invite a1 and f1, tasks e1, coins j1 and k1 (number and unit), income i1, VIP g1, recharge h1. */
    val a1: String? = null,
    val e1: String? = null,
    val f1: String? = null,
    val g1: String? = null,
    val h1: String? = null,
    val i1: String? = null,
    val j1: String? = null,
    val k1: String? = null,
    /** The reward page's address. */
    val l1: String? = null,
    /** The avatar frame. */
    val r1: String? = null,
    /** Whether a gift bag waits. */
    val b1: Boolean = false,
    /** s1.a whether the goddess entry shows; t1.c whether the rows after the VIP entry start a new group. */
    val s1: UserInfoEntry? = null,
    val t1: UserInfoEntry? = null,
    val showPriceSetting: Boolean = false,
    val videoCoverOff: Boolean = false,
    val helloContentOff: Boolean = false,
    val videoCoverTips: String? = null,
    val helloTips: String? = null,
    val goddessQuizUrl: String? = null
)

/** A switch of the mine page's entries. */
data class UserInfoEntry(val a: Boolean? = null, val c: Boolean? = null)
