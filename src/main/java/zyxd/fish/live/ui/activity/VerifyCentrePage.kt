package zyxd.fish.live.ui.activity

import android.os.Bundle
import android.widget.FrameLayout
import android.widget.TextView
import zyxd.fish.live.data.CacheData
import androidx.appcompat.app.AppCompatActivity
import com.syvadex.hl.R
import zyxd.fish.live.utils.AppUtil

/**
 * The verification centre: the user's real-name and real-person states.
 */
class VerifyCentrePage : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.threexdjy_simple_page)
        AppUtil.initBackView(this, "认证中心", 0, false, null)
        val content = findViewById<FrameLayout>(R.id.simplePageContent)
        content.addView(TextView(this).apply {
            text = "实名认证：" + (if (CacheData.realNameVerifyState == 1) "已认证" else "未认证") +
                "\n真人认证：" + (if (CacheData.videoVerifyState == 1) "已认证" else "未认证")
        })
    }
}
