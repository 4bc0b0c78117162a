/*
 * Displays one agreement or info page in a WebView, chosen by the integer "web_type" intent extra.
 * initView maps the type to a title and a URL, configures the WebView, sets up the top bar with
 * that title, and loads the URL. Three of the URLs are built from a fixed host plus paths returned
 * by AppUtils, recomputed on each read.
 */
package zyxd.fish.live.ui.activity

import android.text.TextUtils
import android.util.Log
import android.webkit.WebView

import com.callenia.baselibrary.utils.AppUtils
import com.callenia.baselibrary.utils.LogUtil

import zyxd.fish.live.R
import zyxd.fish.live.base.BaseActivity
import zyxd.fish.live.callback.EventCallback
import zyxd.fish.live.callback.EventType
import zyxd.fish.live.utils.AppUtil
import zyxd.fish.live.utils.Preference

class WebAgentActivity : BaseActivity() {
    protected var inviteUrl:String by Preference("INVITEURL", "")
    override fun initView() {
        val extra = intent.getIntExtra("web_type", 0)
        // Type 0 and any unlisted value keep this title and the user agreement URL.
        var webType = getString(R.string.tv_user_protocol)
        var webUrl = userAgreement
        Log.i("initView", "webUrl=$webUrl")
        // For example, web_type 1 gives the privacy policy title and URL, while 2 loads the same
        // URL as the default but under the user service policy title.
        when (extra) {
            1 -> {
                webType = getString(R.string.privacy_policy)
                webUrl = private
            }
            2 -> {
                webType = getString(R.string.user_service_policy)
                webUrl = userAgreement
            }
            3 -> {
                webType = getString(R.string.management_norms_of_anchors)
                webUrl = "http://live.app.example/broadcaster-agreement.html"
            }
            4 -> {
                webType = getString(R.string.community_users_violate_management_rules)
                if ("benditcl_vivo_new".contains("huawei")) {
                    webUrl = "http://api.app.example/huawei-convention.html"
                } else {
                    webUrl = "http://api.app.example/community-convention.html"
                }
            }
            5 -> {
                webType = "如何赚钱"
                webUrl = "http://api.app.example/h5/liveProfit/qun.html"
            }
            6 -> {
                // The invite URL extra replaces the URL only when it is non-empty; otherwise the
                // default user agreement URL loads under the invite title.
                val invite_url= intent.getStringExtra("inviteUrl")
                if(!TextUtils.isEmpty(invite_url)){
                    webUrl=invite_url.toString()
                }
                webType = "邀请拿奖励"
            }
            7 -> {
                webUrl = userRechargeAgreement
                webType = "用户充值协议"
            }
            else -> {
            }
        }
        // Wide viewport together with overview mode lays a page out at its full width, zoomed out
        // to fit the screen.
        findViewById<WebView>(R.id.web_view).settings.useWideViewPort = true
        findViewById<WebView>(R.id.web_view).settings.loadWithOverviewMode = true
        findViewById<WebView>(R.id.web_view).settings.javaScriptCanOpenWindowsAutomatically = true
        // Used as the text encoding for pages that declare none.
        findViewById<WebView>(R.id.web_view).settings.defaultTextEncodingName = "gbk"
        initBackView(webType)
        LogUtil.d("web加载的链接:" + webUrl)
        findViewById<WebView>(R.id.web_view).loadUrl(webUrl)
    }

    private fun initBackView(title: String) {
        AppUtil.initBackView(this, title, 0, false, object : EventCallback {
            override fun callback(event: EventType?) {
                // finish() runs for every event, null included, since let runs on a null receiver
                // too.
                event.let {
                    finish()
                }
            }

        })
    }

    override fun initData() {
    }

    /**
     * 隐私协议
     */
    private val private: String
        /**
         * Recomputed on each read from the fixed host and the path AppUtils.getProtect returns for
         * this context.
         */
        private get() = "https://api.app.example/" + AppUtils.getProtect(this)

    /**
     * 用户协议
     */
    private val userAgreement: String
        private get() = "https://api.app.example/" + AppUtils.getUserService(this)

    /**
     * 用户充值协议
     */
    private val userRechargeAgreement: String
        private get() = "https://api.app.example/" + AppUtils.getChargeProtect(this)

    override fun attachLayoutRes(): Int {
        return R.layout.activity_web_agent
    }

    override fun start() {
    }
}
