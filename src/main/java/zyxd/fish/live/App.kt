/*
 * Sets the application up: onCreate stores itself as the shared context and in KBaseAgent, then
 * initializes ZyBaseAgent, the router and offline push in that order. sCall builds on that
 * context, so calling it before onCreate fails on the unset lateinit.
 */
package zyxd.fish.live

import android.app.Application
import android.content.Context
import com.callenia.baselibrary.utils.KBaseAgent
import com.callenia.baselibrary.utils.ZyBaseAgent
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.therouter.TheRouter
import zyxd.fish.live.manager.InitSdkPlat
import zyxd.fish.live.pushoffline.PushOffLineAgent
import zyxd.fish.live.ui.video.TRTCCalling

class App : Application() {

    override fun onCreate() {
        super.onCreate()
        context = this
        KBaseAgent.application = this
        KBaseAgent.context = this
        ZyBaseAgent.init(this)
        TheRouter.init(this)
        PushOffLineAgent.init(this)
    }

    companion object {
        lateinit var context: Context

        /** The WeChat API, registered by WxAgent when the SDKs start. */
        lateinit var mWxApi: IWXAPI

        fun sCall(): TRTCCalling = InitSdkPlat.initSCall(context)
    }
}
