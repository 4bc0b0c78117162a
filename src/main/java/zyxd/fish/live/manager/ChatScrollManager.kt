package zyxd.fish.live.manager

import android.app.Activity
import android.widget.HorizontalScrollView
import java.lang.ref.WeakReference

/**
 * The floating screen of the chat page: the same lines as the home page's (ScreenScrollManager),
 * stopped when the chat page closes.
 */
object ChatScrollManager {
    private var scrollRef: WeakReference<HorizontalScrollView>? = null

    fun show(activity: Activity, scroll: HorizontalScrollView?, fromResume: Boolean) {
        scrollRef = scroll?.let { WeakReference(it) }
        ScreenScrollManager.show(activity, scroll, fromResume)
    }

    fun onDestroy() {
        ScreenScrollManager.hide(scrollRef?.get())
        scrollRef = null
    }
}
