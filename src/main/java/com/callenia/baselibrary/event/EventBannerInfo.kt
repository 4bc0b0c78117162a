package com.callenia.baselibrary.event

import com.callenia.baselibrary.bean.banner

/** The banners of one place of the app (a BannerLocation). */
class EventBannerInfo(val type: Int, val info: List<banner>?)
