package com.callenia.baselibrary.utils

import com.callenia.baselibrary.event.EventBannerInfo
import org.greenrobot.eventbus.EventBus

/** Tells a place of the app (a BannerLocation) its entrance banners through EventBannerInfo. */
class EntranceIconHelper(private val presenter: EntrancePresenter) {
    fun pushEntranceEvent(location: Int) {
        presenter.load { EventBus.getDefault().post(EventBannerInfo(location, it)) }
    }
}
