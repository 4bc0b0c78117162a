/*
 * Shows a web page in a screen whose back bar is titled from the WEB_TITLE extra, and loads the
 * WEB_URL extra in start. CommonWeb sets up the WebView in initView. Both the bar's back event and
 * the system back key walk back through the page history before they leave the screen.
 */
package zyxd.fish.live.web

import android.webkit.WebView
import zyxd.fish.live.R
import zyxd.fish.live.base.BaseActivity
import zyxd.fish.live.callback.EventCallback
import zyxd.fish.live.callback.EventType
import zyxd.fish.live.utils.AppUtil

/**
 * A web page with a titled back bar: the extras CommonWeb.WEB_TITLE and CommonWeb.WEB_URL. Back
 * steps back through the page's history before it closes the screen.
 */
open class MyWebPage : BaseActivity() {
    /**
     * Resolved lazily, so its first use must come after the layout is set.
     */
    private val webView: WebView by lazy { findViewById(R.id.myWebView) }

    override fun attachLayoutRes(): Int = R.layout.activity_my_web_page

    override fun initData() {
    }

    override fun initView() {
        AppUtil.initBackView(this, intent.getStringExtra(CommonWeb.WEB_TITLE) ?: "", 0, false,
            object : EventCallback {
                override fun callback(event: EventType?) {
                    if (event == EventType.TOP_VIEW_BACK) goBack()
                }
            })
        CommonWeb.getInstance().initView(webView)
    }

    override fun start() {
        val url = intent.getStringExtra(CommonWeb.WEB_URL)
        // A missing or empty URL leaves the page blank.
        if (!url.isNullOrEmpty()) webView.loadUrl(url)
    }

    private fun goBack() {
        if (webView.canGoBack()) webView.goBack() else finish()
    }

    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
        // Unlike goBack, this falls to the default back handling instead of calling finish().
        if (webView.canGoBack()) webView.goBack() else super.onBackPressed()
    }

    override fun onDestroy() {
        webView.destroy()
        super.onDestroy()
    }
}
