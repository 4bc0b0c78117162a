package zyxd.fish.live.manager

import android.app.Activity
import zyxd.fish.live.utils.MFGT

/**
 * The home page's recharge offer: opens the recharge page; source names where it was tapped.
 */
class RechargeWebHelper(private val activity: Activity) {
    fun show(type: Int, source: String) = MFGT.gotoEtcActivity(activity)
}
