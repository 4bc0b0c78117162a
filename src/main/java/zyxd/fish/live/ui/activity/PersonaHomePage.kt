package zyxd.fish.live.ui.activity

import android.os.Bundle
import android.widget.FrameLayout
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import zyxd.fish.imnewlib.init.IMNAgent
import androidx.appcompat.app.AppCompatActivity
import com.syvadex.hl.R
import zyxd.fish.live.utils.AppUtil

/**
 * A user's profile page (extras "userId", "source"), from which a chat with them opens.
 */
class PersonaHomePage : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.threexdjy_simple_page)
        AppUtil.initBackView(this, "个人主页", 0, false, null)
        val content = findViewById<FrameLayout>(R.id.simplePageContent)
        val userId = intent.getLongExtra("userId", 0)
        content.addView(LinearLayout(this).apply {
            orientation = LinearLayout.VERTICAL
            addView(TextView(this@PersonaHomePage).apply { text = "ID: $userId" })
            addView(Button(this@PersonaHomePage).apply {
                text = "私信"
                setOnClickListener { IMNAgent.startChatActivity(this@PersonaHomePage, userId.toString(), "", "", "个人主页") }
            })
        })
    }
}
