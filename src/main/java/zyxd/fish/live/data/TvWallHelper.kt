package zyxd.fish.live.data

import android.view.View
import zyxd.fish.live.data.CacheData
import zyxd.fish.live.manager.TvBannerManager
import zyxd.fish.live.request.RequestBack
import zyxd.fish.live.request.RequestManager

/**
 * The home page's TV wall: the TV banner's lines in a wall view of the home tab, reloaded from the
 * server each time a wall is added; the result callback hears the lines that arrived.
 */
class TvWallHelper {
    private var resultCallback: ((Any?) -> Unit)? = null

    fun setOnGetTvResInfoResultCallback(callback: (Any?) -> Unit) {
        resultCallback = callback
    }

    /** Shows the wall in wallParent and loads its lines. */
    fun addView(wallParent: View, maxLines: Int) {
        wallParent.visibility = View.VISIBLE
        TvBannerManager.getInstance().load(wallParent, -1)
        RequestManager.getTvBanner(CacheData.mUserId, object : RequestBack() {
            override fun onSuccess(data: Any?, msg: String?, code: Int, type: Int) {
                resultCallback?.invoke(data)
            }
        })
    }

    /** Starts the wall over with the lines loaded last. */
    fun refresh(wallParent: View) {
        TvBannerManager.getInstance().load(wallParent, -1)
        TvBannerManager.getInstance().refresh()
    }
}
