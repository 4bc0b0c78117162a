package zyxd.fish.live.mvp.presenter

import android.view.View
import android.widget.TextView

/**
 * The customer service's unread messages. The service is the help centre's web page here, which
 * leaves no messages in the app, so the count stays 0 and its badge hidden.
 */
class OnlineServiceInfoPre {
    private var unread = 0

    fun getOnlineServiceInfo() {
        unread = 0
    }

    fun setUnReadNum(tv: TextView?) {
        tv?.text = unread.toString()
        tv?.visibility = if (unread > 0) View.VISIBLE else View.GONE
    }

    fun onDestroy() {
        unread = 0
    }
}
