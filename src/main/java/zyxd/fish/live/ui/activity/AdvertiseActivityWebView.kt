/*
 * Loads the URL from the intent into a plain WebView, below a back bar titled from the intent.
 */
package zyxd.fish.live.ui.activity

import android.os.Bundle
import android.widget.FrameLayout
import android.webkit.WebView
import zyxd.fish.live.web.CommonWeb
import androidx.appcompat.app.AppCompatActivity
import com.syvadex.hl.R
import zyxd.fish.live.utils.AppUtil

/**
 * An advertised web page (extras CommonWeb.WEB_URL and WEB_TITLE).
 */
class AdvertiseActivityWebView : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.threexdjy_simple_page)
        // A missing title or URL extra becomes an empty string, so neither call is given null.
        AppUtil.initBackView(this, intent.getStringExtra(CommonWeb.WEB_TITLE) ?: "", 0, false, null)
        val content = findViewById<FrameLayout>(R.id.simplePageContent)
        content.addView(WebView(this).apply { loadUrl(intent.getStringExtra(CommonWeb.WEB_URL) ?: "") })
    }
}
