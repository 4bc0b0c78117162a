/*
 * Shows the income web page under a back bar by adding a code-built WebView to the shared
 * simple-page layout's content frame.
 */
package zyxd.fish.live.ui.activity

import android.os.Bundle
import android.widget.FrameLayout
import android.webkit.WebView
import zyxd.fish.live.data.CacheData
import androidx.appcompat.app.AppCompatActivity
import com.syvadex.hl.R
import zyxd.fish.live.utils.AppUtil

/**
 * The user's income page, served at CacheData.incomeUrl.
 */
class MyInComeActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.threexdjy_simple_page)
        AppUtil.initBackView(this, "我的收益", 0, false, null)
        val content = findViewById<FrameLayout>(R.id.simplePageContent)
        // The URL is read once here, so a later change to CacheData.incomeUrl only appears when
        // the page is opened again.
        content.addView(WebView(this).apply { loadUrl(CacheData.incomeUrl) })
    }
}
