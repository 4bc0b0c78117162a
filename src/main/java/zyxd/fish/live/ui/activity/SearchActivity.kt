/*
 * Builds the search screen in code: a back bar and one text field with a hint, added to the shared
 * simple-page layout's content frame.
 */
package zyxd.fish.live.ui.activity

import android.os.Bundle
import android.widget.FrameLayout
import android.widget.EditText
import androidx.appcompat.app.AppCompatActivity
import com.syvadex.hl.R
import zyxd.fish.live.utils.AppUtil

/**
 * Search for people by nickname or id.
 */
class SearchActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.threexdjy_simple_page)
        AppUtil.initBackView(this, "搜索", 0, false, null)
        val content = findViewById<FrameLayout>(R.id.simplePageContent)
        content.addView(EditText(this).apply { hint = "输入昵称或ID" })
    }
}
