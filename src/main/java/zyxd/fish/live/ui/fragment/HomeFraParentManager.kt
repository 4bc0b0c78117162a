package zyxd.fish.live.ui.fragment

import com.callenia.baselibrary.callback.CallbackThreeParams

/**
 * The home tab's lists hand their age-filter callbacks here; the filter panel of the home tab
 * answers through them.
 */
object HomeFraParentManager {
    var recommendAgeCallback: CallbackThreeParams? = null
        private set
    var newcomerAgeCallback: CallbackThreeParams? = null
        private set

    @JvmStatic
    fun setScreenAgeCallbackRecommend(callback: CallbackThreeParams) {
        recommendAgeCallback = callback
    }

    @JvmStatic
    fun setScreenAgeCallbackNewcomer(callback: CallbackThreeParams) {
        newcomerAgeCallback = callback
    }
}
