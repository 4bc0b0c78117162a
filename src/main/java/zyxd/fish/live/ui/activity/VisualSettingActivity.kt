/*
 * Shows a fixed page: the shared simple layout with a titled back bar, and a single line of text
 * added into that layout's content frame.
 */
package zyxd.fish.live.ui.activity

import android.os.Bundle
import android.widget.FrameLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.syvadex.hl.R
import zyxd.fish.live.utils.AppUtil

/**
 * The prices of the user's video and voice calls.
 */
class VisualSettingActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // threexdjy_simple_page must contain simplePageContent, or content below is null and
        // addView throws.
        setContentView(R.layout.threexdjy_simple_page)
        AppUtil.initBackView(this, "收费设置", 0, false, null)
        val content = findViewById<FrameLayout>(R.id.simplePageContent)
        content.addView(TextView(this).apply { text = "设置视频和语音通话的价格" })
    }
}
