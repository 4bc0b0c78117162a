package com.callenia.baselibrary.manager

import androidx.fragment.app.Fragment
import com.callenia.baselibrary.em.FloatScreenTypeEnum
import java.lang.ref.WeakReference

/**
 * Which page the full-screen floats (gift and notice banners) play over now: the fragment that
 * registered last, while it is in front.
 */
object FloatScreenFullPlayHelper {
    private var fragmentRef: WeakReference<Fragment>? = null
    private var type: FloatScreenTypeEnum? = null

    fun registerFragmentFloatScreenHandler(fragment: Fragment, type: FloatScreenTypeEnum) {
        fragmentRef = WeakReference(fragment)
        this.type = type
    }

    fun unRegisterFragmentFloatScreenHandler() {
        fragmentRef = null
        type = null
    }

    /** The page that shows floats of this type, or null when none is in front. */
    fun handlerOf(type: FloatScreenTypeEnum): Fragment? =
        fragmentRef?.get()?.takeIf { this.type == type && it.isAdded }
}
