package com.callenia.baselibrary.utils

import com.callenia.baselibrary.bean.banner
import com.callenia.baselibrary.bean.bannerList
import com.callenia.baselibrary.bean.bannerRequest
import com.callenia.baselibrary.event.EventBannerInfo
import org.greenrobot.eventbus.EventBus
import zyxd.fish.live.callback.RequestCallback
import zyxd.fish.live.data.CacheData
import zyxd.fish.live.request.RequestManager

/**
 * Loads the banners of a page's places (BannerLocation); each place's banners are posted as an
 * EventBannerInfo, and the home list's are kept in homeTopBanner.
 */
class EntranceIconHelper(private val presenter: EntrancePresenter) {
    /** The home list's banners, null until loaded. */
    var homeTopBanner: List<banner>? = null
        private set

    fun init(locations: List<*>) = locations.forEach { if (it is Int) updateData(it) }

    fun pushEntranceEvent(location: Int) = updateData(location)

    fun updateData(location: Int) {
        val call = RequestManager.service().getBannerList(bannerRequest(CacheData.mUserId, location.toString()))
        presenter.requests.add(RequestManager.request(call, 0, object : RequestCallback {
            override fun onFail(msg: String?, code: Int, type: Int) {
            }

            override fun onSuccess(data: Any?, msg: String?, code: Int, type: Int) {
                val list = (data as? bannerList)?.c ?: emptyList()
                if (location == BannerLocation.HOME_TOP) homeTopBanner = list
                EventBus.getDefault().post(EventBannerInfo(location, list))
            }
        }))
    }
}
