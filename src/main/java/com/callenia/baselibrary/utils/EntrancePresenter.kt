package com.callenia.baselibrary.utils

import com.callenia.baselibrary.bean.banner
import com.callenia.baselibrary.bean.bannerRequest
import io.reactivex.disposables.CompositeDisposable
import zyxd.fish.live.callback.RequestCallback
import zyxd.fish.live.data.CacheData
import zyxd.fish.live.request.RequestManager
import zyxd.fish.live.utils.AppInfo

/** Loads the entrance banners from the server. */
class EntrancePresenter {
    private val requests = CompositeDisposable()

    /** Hands the server's banners to back, or an empty list when they can't be had. */
    fun load(back: (List<banner>) -> Unit) {
        val request = bannerRequest(CacheData.mUserId, AppInfo().getLocalVersionName(ZyBaseAgent.getApplication()))
        requests.add(RequestManager.request(RequestManager.service().getBannerList(request), 0, object : RequestCallback {
            override fun onSuccess(data: Any?, msg: String?, code: Int, type: Int) {
                back((data as? com.callenia.baselibrary.bean.bannerList)?.c ?: emptyList())
            }

            override fun onFail(msg: String?, code: Int, type: Int) = back(emptyList())
        }))
    }

    fun onDestroy() = requests.clear()
}
