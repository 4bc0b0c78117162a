/*
 * Shows the user's avatar and nickname in a vertical column. The avatar comes from the intent's
 * icon or the cached avatar, and the nickname from the cache.
 */
package zyxd.fish.live.ui.activity

import android.os.Bundle
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.callenia.baselibrary.utils.GlideUtil
import zyxd.fish.live.data.CacheData
import androidx.appcompat.app.AppCompatActivity
import com.syvadex.hl.R
import zyxd.fish.live.utils.AppUtil

/**
 * The user's profile to edit: avatar (extra "userIcon") and nickname.
 */
class EditMyInfoPage : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.threexdjy_simple_page)
        AppUtil.initBackView(this, "编辑资料", 0, false, null)
        val content = findViewById<FrameLayout>(R.id.simplePageContent)
        val avatar = ImageView(this)
        content.addView(LinearLayout(this).apply {
            orientation = LinearLayout.VERTICAL
            // LayoutParams sizes are raw pixels, so this 240 by 240 box looks smaller on denser
            // screens.
            addView(avatar, LinearLayout.LayoutParams(240, 240))
            // this@EditMyInfoPage is needed because inside apply, this is the LinearLayout, which
            // is not a Context.
            addView(TextView(this@EditMyInfoPage).apply { text = CacheData.mNick })
        })
        // Without a userIcon extra, the avatar falls back to CacheData.mAvatar.
        GlideUtil.loadIv(this, avatar, intent.getStringExtra("userIcon") ?: CacheData.mAvatar)
    }
}
