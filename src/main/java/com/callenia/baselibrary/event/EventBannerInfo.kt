package com.callenia.baselibrary.event

import com.callenia.baselibrary.bean.banner

/** The banners of place type (a BannerLocation) arrived. */
class EventBannerInfo(val type: Int, val info: List<banner>?)
