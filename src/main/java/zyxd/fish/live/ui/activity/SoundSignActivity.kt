/*
 * Builds the voice-signature screen in code: the shared simple-page layout, a back bar, and one
 * fixed prompt line in its content frame; nothing is loaded from the server.
 */
package zyxd.fish.live.ui.activity

import android.os.Bundle
import android.widget.FrameLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.syvadex.hl.R
import zyxd.fish.live.utils.AppUtil

/**
 * The user's voice signature.
 */
class SoundSignActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.threexdjy_simple_page)
        AppUtil.initBackView(this, "语音签名", 0, false, null)
        val content = findViewById<FrameLayout>(R.id.simplePageContent)
        content.addView(TextView(this).apply { text = "录一段语音介绍自己" })
    }
}
