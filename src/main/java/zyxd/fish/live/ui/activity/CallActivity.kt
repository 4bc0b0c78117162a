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
import zyxd.fish.live.callback.RequestCallback
import zyxd.fish.live.data.CacheData
import zyxd.fish.live.event.VideoStart
import zyxd.fish.live.function.video.end_dialog.CallEndPageInfo
import zyxd.fish.live.function.video.end_dialog.VideoCallEndDialog
import zyxd.fish.live.function.video.end_dialog.VideoCallEndDialogPayload
import zyxd.fish.live.request.RequestManager
import zyxd.fish.live.utils.AppUtil

/**
 * The screen of a call this user places: it rings user_id through App.sCall() and closes when the
 * other side turns it down or is busy; leaving it hangs up. A call that was answered and then
 * ended shows the server's summary of it, VideoCallEndDialog. Opened without a user, it is the
 * call going on.
 */
class CallActivity : AppCompatActivity() {
    private lateinit var state: TextView
    /** The call's room at the server, once the other side has answered. */
    private var room: String? = null
    private var otherId = 0L

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.threexdjy_simple_page)
        AppUtil.initBackView(this, "通话", 0, false, null)
        state = TextView(this).apply { text = "正在呼叫…" }
        val hangUp = Button(this).apply {
            text = "挂断"
            setOnClickListener { if (room == null) finish() else App.sCall().hangup() }
        }
        findViewById<FrameLayout>(R.id.simplePageContent).addView(LinearLayout(this).apply {
            orientation = LinearLayout.VERTICAL
            addView(state)
            addView(hangUp)
        })
        EventBus.getDefault().register(this)
        otherId = intent.getLongExtra("user_id", 0)
        room = savedInstanceState?.getString("room")
        if (otherId != 0L && savedInstanceState == null) {
            CacheData.iscall = true
            App.sCall().call(otherId.toString(), intent.getIntExtra("video_type", 2))
        }
    }

    /** HomeActivity hears the call engine and posts what happens to the call. */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onCallEvent(event: VideoStart) {
        when (event.code) {
            0 -> {
                state.text = "通话中"
                if (room == null && otherId != 0L) startAtServer()
            }
            2 -> if (room == null) finish() else endAtServer(room!!)
            1, 3, 4 -> finish()
        }
    }

    /** Tells the server the call began, which answers its room. */
    private fun startAtServer() {
        room = ""
        val body = mapOf<String, Any>("a" to CacheData.mUserId, "b" to otherId, "c" to intent.getIntExtra("video_type", 2))
        RequestManager.request(RequestManager.service().startCall(body), 0, object : RequestCallback {
            override fun onFail(msg: String, code: Int, type: Int) {
                room = null
            }

            override fun onSuccess(data: Any?, msg: String, code: Int, type: Int) {
                room = data as String
            }
        })
    }

    /** Tells the server the call ended, and shows its summary; closing that closes this screen. */
    private fun endAtServer(room: String) {
        CacheData.iscall = false
        val body = mapOf<String, Any>("a" to CacheData.mUserId, "b" to room)
        RequestManager.request(RequestManager.service().endCall(body), 0, object : RequestCallback {
            override fun onFail(msg: String, code: Int, type: Int) = finish()

            override fun onSuccess(data: Any?, msg: String, code: Int, type: Int) {
                if (isFinishing || isDestroyed) return
                state.text = "通话已结束"
                VideoCallEndDialog.newInstance(VideoCallEndDialogPayload(room, CacheData.mSex, otherId), data as CallEndPageInfo).apply {
                    setOnDialogListener({}, { finish() })
                }.show(supportFragmentManager, VideoCallEndDialog.TAG)
            }
        })
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putString("room", room)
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
