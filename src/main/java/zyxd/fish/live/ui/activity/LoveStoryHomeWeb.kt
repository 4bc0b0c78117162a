/*
 * Shows one web page under a back bar: onCreate inflates the shared simple-page layout, builds a
 * WebView in code, adds it to the content frame and loads the URL held in CacheData3 at that
 * moment.
 */
package zyxd.fish.live.ui.activity

import android.os.Bundle
import android.webkit.WebView
import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatActivity
import com.callenia.baselibrary.utils.CacheData3
import com.syvadex.hl.R
import zyxd.fish.live.utils.AppUtil

/**
 * A love story's page, at CacheData3.shareLoveHomeUrl.
 */
class LoveStoryHomeWeb : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.threexdjy_simple_page)
        AppUtil.initBackView(this, "恋爱故事", 0, false, null)
        findViewById<FrameLayout>(R.id.simplePageContent).addView(WebView(this).apply { loadUrl(CacheData3.shareLoveHomeUrl) })
    }
}
