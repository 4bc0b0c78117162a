package zyxd.fish.live.ui.activity

import android.os.Bundle
import android.widget.FrameLayout
import android.widget.TextView
import zyxd.fish.live.data.CacheData
import androidx.appcompat.app.AppCompatActivity
import com.syvadex.hl.R
import zyxd.fish.live.utils.AppUtil

/**
 * The VIP centre: whether the user is a member.
 */
class VipMemberCenterActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.threexdjy_simple_page)
        AppUtil.initBackView(this, "会员中心", 0, false, null)
        val content = findViewById<FrameLayout>(R.id.simplePageContent)
        content.addView(TextView(this).apply { text = if (CacheData.isVip) "会员有效" else "你还不是会员" })
    }
}
