/*
 * Builds the page in code: the shared simple-page layout supplies a back bar and a content frame,
 * and an ImageView is added into that frame.
 */
package zyxd.fish.live.ui.activity

import android.os.Bundle
import android.widget.FrameLayout
import android.widget.ImageView
import com.callenia.baselibrary.utils.GlideUtil
import androidx.appcompat.app.AppCompatActivity
import com.syvadex.hl.R
import zyxd.fish.live.utils.AppUtil

/**
 * Shows the user's video cover (extra "coverurl").
 */
class VideoCoverActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.threexdjy_simple_page)
        AppUtil.initBackView(this, "视频封面", 0, false, null)
        val content = findViewById<FrameLayout>(R.id.simplePageContent)
        val cover = ImageView(this)
        // Added without layout params, the ImageView takes FrameLayout's default of matching the
        // frame in both directions.
        content.addView(cover)
        GlideUtil.loadIv(this, cover, intent.getStringExtra("coverurl"))
    }
}
