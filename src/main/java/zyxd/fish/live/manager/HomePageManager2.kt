package zyxd.fish.live.manager

import android.app.Activity
import com.callenia.baselibrary.utils.HomePageIndex
import zyxd.fish.live.data.HomePageData

/**
 * The home page's background follows the tab on show.
 */
class HomePageManager2 {
    /** Gives activity the top background of page, when the page has one. */
    fun updatePgeBg(activity: Activity, page: HomePageIndex) {
        val resId = HomePageData.getPageBgResIdMapTop(page)
        if (resId > 0) activity.window.decorView.setBackgroundResource(resId)
    }
}
