package zyxd.fish.live.utils

import com.callenia.baselibrary.bean.switchConfigRes
import com.callenia.baselibrary.utils.LogUtil
import com.callenia.baselibrary.utils.RequestDataBack
import zyxd.fish.live.data.CacheData
import zyxd.fish.live.request.RequestBack
import zyxd.fish.live.request.RequestManager
import zyxd.fish.live.ui.activity.HomePagePresenter

/**
 * Loads the home page's switch config into HomeInit, first when the home page creates the helper.
 */
class HomeInitHelper() {
    /** True once the config has been loaded. */
    var hasInit = false
        private set

    init { init() }

    /** For the home page's presenter, which it does not need. */
    constructor(presenter: HomePagePresenter) : this()

    /** Loads the config; after a failure the next call tries again. */
    fun init() {
        RequestManager.getSwitchConfig(CacheData.mUserId, object : RequestBack() {
            override fun onSuccess(data: Any?, msg: String?, code: Int, type: Int) {
                if (data is switchConfigRes) {
                    HomeInit.initData(data, null)
                    hasInit = true
                }
            }

            override fun onFail(msg: String?, code: Int, type: Int) {
                LogUtil.e("HomeInitHelper", "switch config not loaded: $code $msg")
            }
        })
    }

    /** Loads the config again; back hears it (a switchConfigRes) once HomeInit holds it. */
    fun get(back: RequestDataBack) {
        RequestManager.getSwitchConfig(CacheData.mUserId, object : RequestBack() {
            override fun onSuccess(data: Any?, msg: String?, code: Int, type: Int) {
                if (data is switchConfigRes) HomeInit.initData(data, null)
                back.onSuccess(data, "switchConfig", msg, code, code, null, type)
            }

            override fun onFail(msg: String?, code: Int, type: Int) {
                back.onFail(msg, code, null, type)
            }
        })
    }
}
