package zyxd.fish.live.ui.activity

import android.app.Activity
import com.callenia.baselibrary.utils.ZyBaseAgent
import zyxd.fish.live.data.CacheData
import zyxd.fish.live.request.RequestLocation

/**
 * The home page's own requests.
 */
class HomePagePresenter(private val activity: Activity?) {

    /** Sends the phone's place to the server, when it is known. */
    fun reportLocation() {
        RequestLocation.getInstance().request(ZyBaseAgent.getApplication(), CacheData.mUserId) { }
    }
}
