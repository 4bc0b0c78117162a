package zyxd.fish.live.ui.activity

import android.os.Bundle
import android.webkit.WebView
import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatActivity
import com.callenia.baselibrary.utils.CacheData3
import com.syvadex.hl.R
import zyxd.fish.live.utils.AppUtil

/**
 * The love story page: the web page CacheData3.shareLoveHomeUrl names.
 */
class LoveStoryHomeWeb : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.threexdjy_simple_page)
        AppUtil.initBackView(this, "恋爱故事", 0, false, null)
        val web = WebView(this)
        findViewById<FrameLayout>(R.id.simplePageContent).addView(web)
        web.loadUrl(CacheData3.shareLoveHomeUrl)
    }
}
