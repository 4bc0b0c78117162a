package zyxd.fish.live.ui.activity

import android.os.Bundle
import android.widget.Button
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.syvadex.hl.R
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import zyxd.fish.live.App
import zyxd.fish.live.data.CacheData
import zyxd.fish.live.event.VideoStart
import zyxd.fish.live.utils.AppUtil

/**
 * The screen of a call this user places: it rings user_id through App.sCall() and closes when the
 * other side turns it down, is busy or ends it; leaving it hangs up. Opened without a user, it is
 * the call going on.
 */
class CallActivity : AppCompatActivity() {
    private lateinit var state: TextView

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.threexdjy_simple_page)
        AppUtil.initBackView(this, "通话", 0, false, null)
        state = TextView(this).apply { text = "正在呼叫…" }
        val hangUp = Button(this).apply {
            text = "挂断"
            setOnClickListener { finish() }
        }
        findViewById<FrameLayout>(R.id.simplePageContent).addView(LinearLayout(this).apply {
            orientation = LinearLayout.VERTICAL
            addView(state)
            addView(hangUp)
        })
        EventBus.getDefault().register(this)
        val otherId = intent.getLongExtra("user_id", 0)
        if (otherId != 0L) {
            CacheData.iscall = true
            App.sCall().call(otherId.toString(), intent.getIntExtra("video_type", 2))
        }
    }

    /** HomeActivity hears the call engine and posts what happens to the call. */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onCallEvent(event: VideoStart) {
        when (event.code) {
            0 -> state.text = "通话中"
            1, 2, 3, 4 -> finish()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
        if (isFinishing) {
            App.sCall().hangup()
            CacheData.iscall = false
        }
    }
}
