/*
 * Reuses the recharge centre's flow for VIP terms by overriding its hooks: goods request, order
 * id, title and unit. onCreate lets the base build the page, inserts a state line and a privileges
 * line above it, draws them from cached state, then refreshes that state from the user profile; a
 * paid order marks the user VIP at once.
 */
package zyxd.fish.live.ui.activity

import android.os.Bundle
import android.widget.TextView
import com.callenia.baselibrary.bean.HttpResult
import com.callenia.baselibrary.bean.PayData
import com.callenia.baselibrary.bean.RechargeInfo
import com.callenia.baselibrary.bean.Test
import com.callenia.baselibrary.bean.UserInfo
import com.daltavia.module_riches.activity.RechargeCenterActivity
import io.reactivex.Observable
import zyxd.fish.live.data.CacheData
import zyxd.fish.live.manager.VipCenterManager
import zyxd.fish.live.request.RequestManager
import zyxd.fish.live.request.RequestUserInfo

/**
 * The VIP centre: whether the user is a member (the server's profile says), the privileges, and
 * the server's VIP terms, bought as the recharge page buys coins; the texts and the order come
 * from VipCenterManager.
 */
class VipMemberCenterActivity : RechargeCenterActivity() {
    private val vipCenter = VipCenterManager()
    private lateinit var state: TextView

    override val pageTitle get() = "会员中心"
    override val unit = "天"

    override fun request(): Observable<HttpResult<RechargeInfo>> =
        RequestManager.service().getVipGoods(Test(CacheData.mUserId))

    /**
     * chosen and goods come from the base class; the manager turns the picked index and the loaded
     * goods into the order id.
     */
    override fun orderId(): Int = vipCenter.getOrderId(chosen, goods)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        state = TextView(this)
        // Indexes 0 and 1 put both lines above whatever the base class already added to content.
        content.addView(state, 0)
        content.addView(TextView(this).apply { text = vipCenter.getVipNumDes(true) }, 1)
        showState()
        RequestUserInfo.getInstance().request(this, CacheData.mUserId, RequestManager.updates {
            // The cached flag changes only when profile data is present; showState runs either
            // way.
            RequestUserInfo.getInstance().data?.let { info: UserInfo -> CacheData.isVip = info.isVip }
            showState()
        })
    }

    private fun showState() {
        state.text = if (CacheData.isVip) "会员有效" else vipCenter.getNoVipDes(true)
        buy.text = vipCenter.getOpenVipDes(true)
    }

    override fun paySuccess2(payData: HttpResult<PayData>) {
        // Set locally without waiting for the profile, so the page shows member state right after
        // paying.
        CacheData.isVip = true
        showState()
        vipCenter.showOpenSuccessDialog(this)
    }
}
