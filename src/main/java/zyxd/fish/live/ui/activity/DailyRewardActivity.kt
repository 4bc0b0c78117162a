/*
 * Shows a back bar titled for daily rewards and one fixed line saying that signing in and
 * finishing tasks earn rewards; nothing is loaded here.
 */
package zyxd.fish.live.ui.activity

import android.os.Bundle
import android.widget.FrameLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.syvadex.hl.R
import zyxd.fish.live.utils.AppUtil

/**
 * The daily reward page: what signing in and the daily tasks give.
 */
class DailyRewardActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.threexdjy_simple_page)
        AppUtil.initBackView(this, "每日奖励", 0, false, null)
        val content = findViewById<FrameLayout>(R.id.simplePageContent)
        content.addView(TextView(this).apply { text = "每日签到和完成任务可领取奖励" })
    }
}
