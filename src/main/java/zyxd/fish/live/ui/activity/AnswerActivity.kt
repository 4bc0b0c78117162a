/*
 * Rings for an incoming call until the user answers, then follows call events from EventBus and
 * closes on codes 2 and 5. Answering stops the ring and accepts through App.sCall(). The answered
 * flag survives recreation, so a rebuilt screen neither rings again nor shows the answer button. A
 * real finish stops the ring, hangs up and clears CacheData.isanswer. A destroy without finishing
 * keeps the call going for the new instance.
 */
package zyxd.fish.live.ui.activity

import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.callenia.baselibrary.manager.MediaVoiceManager
import com.syvadex.hl.R
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import zyxd.fish.live.App
import zyxd.fish.live.data.CacheData
import zyxd.fish.live.event.VideoStart
import zyxd.fish.live.utils.AppUtil

/**
 * The screen of a call coming in: it rings until answer takes the call through App.sCall(); leaving
 * the screen turns the call down or ends it. It closes when the caller cancels or ends the call.
 */
class AnswerActivity : AppCompatActivity() {
    private lateinit var state: TextView
    private var answered = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        answered = savedInstanceState?.getBoolean("answered") ?: false
        setContentView(R.layout.threexdjy_simple_page)
        AppUtil.initBackView(this, "来电", 0, false, null)
        state = TextView(this).apply { text = (intent.getStringExtra("user_nick") ?: "") + " 邀请你通话" }
        val answer = Button(this).apply {
            text = "接听"
            if (answered) visibility = View.GONE
            setOnClickListener {
                MediaVoiceManager.stopCalling()
                // The ring stops before the call is accepted, and answered is set so a recreated
                // screen hides this button and stays silent.
                App.sCall().accept()
                answered = true
                visibility = View.GONE
            }
        }
        val hangUp = Button(this).apply {
            text = "挂断"
            setOnClickListener { finish() }
        }
        findViewById<FrameLayout>(R.id.simplePageContent).addView(LinearLayout(this).apply {
            orientation = LinearLayout.VERTICAL
            addView(state)
            addView(answer)
            addView(hangUp)
        })
        // Stays set while this screen lives; onDestroy clears it only when the screen is
        // finishing.
        CacheData.isanswer = true
        if (!answered) MediaVoiceManager.playCalling()
        // Registered last, after state exists, because onCallEvent writes to it.
        EventBus.getDefault().register(this)
    }

    /** HomeActivity hears the call engine and posts what happens to the call. */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onCallEvent(event: VideoStart) {
        // Code 0 only changes the label; 2 and 5 close the screen, which then hangs up in
        // onDestroy; other codes are ignored.
        when (event.code) {
            0 -> state.text = "通话中"
            2, 5 -> finish()
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putBoolean("answered", answered)
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
        // A configuration change destroys without finishing, so the ring and call are left for the
        // recreated screen.
        if (isFinishing) {
            MediaVoiceManager.stopCalling()
            App.sCall().hangup()
            CacheData.isanswer = false
        }
    }
}
