/*
 * Shows one logout button: a tap clears the login flag, user id and account in CacheData, then
 * starts the login page in a new task that replaces every activity of the old one.
 */
package zyxd.fish.live.ui.activity

import android.os.Bundle
import android.widget.FrameLayout
import android.content.Intent
import android.widget.Button
import zyxd.fish.live.data.CacheData
import androidx.appcompat.app.AppCompatActivity
import com.syvadex.hl.R
import zyxd.fish.live.utils.AppUtil

/**
 * Settings: logging out.
 */
class SettingActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.threexdjy_simple_page)
        AppUtil.initBackView(this, "设置", 0, false, null)
        val content = findViewById<FrameLayout>(R.id.simplePageContent)
        content.addView(Button(this).apply {
            text = "退出登录"
            setOnClickListener {
                CacheData.isLogin = false
                CacheData.mUserId = 0
                CacheData.account = ""
                // CLEAR_TASK together with NEW_TASK empties the back stack, so pressing back on
                // the login page can't return to signed-in screens.
                startActivity(Intent(this@SettingActivity, LoginActivityTwo::class.java)
                    .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK))
            }
        })
    }
}
