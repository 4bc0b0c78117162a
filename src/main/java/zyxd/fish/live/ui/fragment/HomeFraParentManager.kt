package zyxd.fish.live.ui.fragment

import com.callenia.baselibrary.callback.CallbackThreeParams

/**
 * Holds the home tab's one HomeFraParentHelper; the tab's lists hand their age-filter callbacks
 * to it through here.
 */
object HomeFraParentManager {
    private var helper: HomeFraParentHelper? = null

    @JvmStatic
    fun setHelper(helper: HomeFraParentHelper) {
        this.helper = helper
    }

    /** Lets the held helper go, after it has let go of what it holds. */
    @JvmStatic
    fun recycle() {
        helper?.recycle()
        helper = null
    }

    @JvmStatic
    fun setScreenAgeCallbackRecommend(callback: CallbackThreeParams) {
        helper?.setScreenAgeCallbackRecommend(callback)
    }

    @JvmStatic
    fun setScreenAgeCallbackNewcomer(callback: CallbackThreeParams) {
        helper?.setScreenAgeCallbackNewcomer(callback)
    }
}
