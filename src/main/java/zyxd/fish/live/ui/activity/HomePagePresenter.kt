package zyxd.fish.live.ui.activity

import android.app.Activity
import com.amap.api.location.AMapLocation
import com.callenia.baselibrary.callback.Callback
import com.callenia.baselibrary.event.EventHomeFamily
import com.callenia.baselibrary.event.EventHomeTopTitle
import com.callenia.baselibrary.event.EventLocation
import com.callenia.baselibrary.utils.SpKey
import com.callenia.baselibrary.utils.SpUtils2
import com.callenia.baselibrary.utils.ZyBaseAgent
import org.greenrobot.eventbus.EventBus
import zyxd.fish.live.data.CacheData
import zyxd.fish.live.request.RequestHtml
import zyxd.fish.live.request.RequestLocation
import zyxd.fish.live.utils.LocationUtils
import zyxd.fish.live.utils.MFGT

/**
 * The home page's own requests.
 */
class HomePagePresenter(private val activity: Activity?) {

    /** Sends the phone's place to the server, when it is known. */
    fun reportLocation() {
        RequestLocation.getInstance().request(ZyBaseAgent.getApplication(), CacheData.mUserId) { }
    }

    /** Sends the phone's place again; once the server has it, the nearby list reloads. */
    fun reportLocation2() {
        RequestLocation.getInstance().request(ZyBaseAgent.getApplication(), CacheData.mUserId) { place ->
            if (place != null) {
                SpUtils2.putBoolean(SpKey.KEY_REPORT_LOCATION_SUCCESS, true)
                EventBus.getDefault().post(EventLocation(0))
            }
        }
    }

    /** The phone's place, as the location SDK gives it (errorCode 12 when there is none). */
    fun getLocation(callback: (AMapLocation?) -> Unit) {
        callback(AMapLocation(LocationUtils(ZyBaseAgent.getApplication()).showLocation()))
    }

    /** Redraws the home page's top tabs, whose nearby title shows the place. */
    fun updateTopTitleInto() {
        EventBus.getDefault().post(EventHomeTopTitle(1))
    }

    /** Loads the addresses of the app's web pages. */
    fun initHtmlInfo() {
        RequestHtml.getInstance().request(activity, CacheData.mUserId, null)
    }

    /** Sends the phone's place; callback (may be null) hears once the server has it. */
    fun reportLocation3(callback: Callback?) {
        RequestLocation.getInstance().request(ZyBaseAgent.getApplication(), CacheData.mUserId) { place ->
            if (place != null) callback?.callback()
        }
    }

    /** The user's family is gone: the home page's family entrance hides. */
    fun updateTopFamily() {
        EventBus.getDefault().post(EventHomeFamily(null))
    }

    /** Opens the recharge page for the first-recharge offer; source names where it was tapped. */
    fun showRechargeFirst(type: Int, source: String) {
        MFGT.gotoEtcActivity(activity)
    }
}
