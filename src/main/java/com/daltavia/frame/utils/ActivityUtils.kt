package com.daltavia.frame.utils

import android.app.Activity
import com.callenia.baselibrary.utils.ZyBaseAgent

/** The app's activities. */
object ActivityUtils {
    /** The activity on top, as the app's activity callbacks last cached it. */
    fun getTopActivity(): Activity? = ZyBaseAgent.getActivity()
}
