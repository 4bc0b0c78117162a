package zyxd.fish.live.manager

import android.content.Context
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import zyxd.fish.live.App

/**
 * Registers the app with WeChat, for WeChat login.
 */
object WxAgent {
    /** The app's WeChat id: set by the system property wx.app.id, empty where none is given. */
    private val APP_ID: String = System.getProperty("wx.app.id", "")

    fun init(context: Context) {
        App.mWxApi = WXAPIFactory.createWXAPI(context, APP_ID, true)
        App.mWxApi.registerApp(APP_ID)
    }
}
