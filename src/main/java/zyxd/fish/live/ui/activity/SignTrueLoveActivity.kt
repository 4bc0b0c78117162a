/*
 * Shows the declaration text passed in the intent as a plain TextView under a back bar, inside the
 * shared simple-page layout; a missing extra gives null, which leaves the view empty.
 */
package zyxd.fish.live.ui.activity

import android.os.Bundle
import android.widget.FrameLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.syvadex.hl.R
import zyxd.fish.live.utils.AppUtil

/**
 * The user's love declaration (extra "editSign").
 */
class SignTrueLoveActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.threexdjy_simple_page)
        AppUtil.initBackView(this, "真心告白", 0, false, null)
        findViewById<FrameLayout>(R.id.simplePageContent).addView(TextView(this).apply { text = intent.getStringExtra("editSign") })
    }
}
