package zyxd.fish.live.ui.activity

import android.app.Activity
import com.callenia.baselibrary.bean.RechargeInfo
import zyxd.fish.live.callback.MsgCallback

/** What the VIP centre asks of its helper: the texts of the page, the order picked, its dialogs. */
interface VipCenterImpl {
    fun getNoVipDes(vip: Boolean): String
    fun getOpenVipDes(vip: Boolean): String
    fun getVipNumDes(vip: Boolean): String
    fun showOpenSuccessDialog(activity: Activity?)
    fun showBackVipDialog(activity: Activity?, title: String, content: String, type: Int, callback: MsgCallback?)
    fun getOrderId(index: Int, rechargeInfo: RechargeInfo?): Int
    fun showOpenHideDialog(activity: Activity?, callback: MsgCallback?)
    fun showCancelHideDialog(activity: Activity?, txt: String)
}
