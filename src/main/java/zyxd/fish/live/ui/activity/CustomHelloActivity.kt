/*
 * Shows a back bar titled for custom greetings and one fixed line asking the user to edit their
 * own greeting; nothing is loaded or saved here.
 */
package zyxd.fish.live.ui.activity

import android.os.Bundle
import android.widget.FrameLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.syvadex.hl.R
import zyxd.fish.live.utils.AppUtil

/**
 * The user's own greetings, sent by the say-hello box.
 */
class CustomHelloActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.threexdjy_simple_page)
        AppUtil.initBackView(this, "自定义招呼", 0, false, null)
        val content = findViewById<FrameLayout>(R.id.simplePageContent)
        content.addView(TextView(this).apply { text = "编辑你的专属招呼语" })
    }
}
