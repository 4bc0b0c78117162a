/*
 * Places a video call from the chat, has the callee's call engine answer it, hangs up 90 seconds
 * later on the test server's clock, and checks the end-of-call summary dialog. callAndHangUp holds
 * the steps both tests share. It funds the caller, sends a gift, opens the chat, taps the video
 * item, builds CallActivity from the intent that tap started, and drives the callee's
 * TRTCCallingImpl. The server clock is fixed at the start and moved 90 s on before the hang-up,
 * then reset in finally. One test checks the summary text, the emptied balance and the recharge
 * button; the other recreates the call screen mid-call and expects the same summary.
 */
package zyxd.fish.live.chat

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.callenia.baselibrary.utils.AppUtils
import com.daltavia.module_riches.activity.RechargeCenterActivity
import com.syvadex.hl.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import zyxd.fish.live.AppTest
import zyxd.fish.live.ui.activity.CallActivity
import zyxd.fish.live.ui.video.TRTCCallingImpl
import zyxd.fish.live.ui.video.TRTCVideoCallListener
import java.lang.reflect.Proxy
import java.time.Clock
import java.time.Instant
import java.time.ZoneId

@RunWith(RobolectricTestRunner::class)
class CallEndTest : AppTest() {

    @Test
    fun aVideoCallAnsweredAndHungUpEndsInTheServersSummaryWhoseRechargeOpensTheRechargePage() {
        val her = newUser(0)
        val me = callAndHangUp(her, turned = false)
        // A minute and a half at 100 coins a minute begun is 200; his 100 coins leave 100 unpaid.
        val dialog = ShadowDialog.getLatestDialog()
        val shown = texts(dialog.window!!.decorView)
        // containsAll ignores order and extra texts, and the dialog's texts are printed on
        // failure; 01:30 follows from the 90 s clock step.
        assertTrue(shown.toString(), shown.containsAll(listOf(her.nick, "2026-03-01 20:01", "01:30", "200金币", "余额不足")))
        // The call takes the whole remaining balance, leaving exactly zero on the server.
        assertEquals(0L, server.accounts.account(me.id).coins)
        dialog.findViewById<View>(R.id.callEndRecharge).performClick()
        idle()
        assertEquals(RechargeCenterActivity::class.java.name, shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity.component!!.className)
    }

    @Test
    fun aCallScreenTurnedDuringTheCallKeepsItsCallAndItsSummary() {
        val her = newUser(0)
        callAndHangUp(her, turned = true)
        val shown = texts(ShadowDialog.getLatestDialog().window!!.decorView)
        assertTrue(shown.toString(), shown.containsAll(listOf(her.nick, "01:30")))
    }

    /** He calls her from the chat, she answers, and 90 s later he hangs up, the screen turned in between or not. */
    private fun callAndHangUp(her: User, turned: Boolean): User {
        val me = logIn(1)
        openHome()
        val app = shadowOf(RuntimeEnvironment.getApplication())
        app.grantPermissions("android.permission.CAMERA", "android.permission.RECORD_AUDIO")
        server.accounts.account(me.id).coins = 104
        // The gift gives the pair the intimacy the chat asks for before it allows a call, as
        // ChatPartsTest checks.
        call("gift/send", me.token, "a" to me.id, "b" to listOf("2:2"), "c" to her.id)
        val chat = openChat(her)
        // Sets the balance the chat checks before starting a call; with 0 cached the chat shows
        // its not-enough-coins notice instead.
        AppUtils.cacheMyMoney(chat, 100L)
        val more = chat.findViewById<ViewGroup>(R.id.im_input_more)
        (0 until more.childCount).map { more.getChildAt(it) }.first { (it as? TextView)?.text == "视频通话" }.performClick()
        idle(1)
        // Drains every intent started so far and keeps the last one aimed at CallActivity; last
        // throws if there is none.
        val placed = generateSequence { app.nextStartedActivity }.last { it.component?.className == CallActivity::class.java.name }
        // The callee's engine, logged in with her id, so the call the screen places reaches it.
        val hers = TRTCCallingImpl(RuntimeEnvironment.getApplication()).apply { login(0, her.id.toString(), "sig", null) }
        val start = Instant.parse("2026-03-01T12:00:00Z")
        try {
            // The zone decides the local time the summary shows for the call.
            server.clock = Clock.fixed(start, ZoneId.of("Asia/Shanghai"))
            val call = Robolectric.buildActivity(CallActivity::class.java, placed).setup()
            // A listener that ignores every callback and returns null.
            hers.addListener(Proxy.newProxyInstance(javaClass.classLoader, arrayOf(TRTCVideoCallListener::class.java)) { _, _, _ -> null } as TRTCVideoCallListener)
            hers.accept()
            idle(1)
            // recreate rebuilds the call screen mid-call; the second test checks the call and its
            // summary survive it.
            if (turned) call.recreate()
            server.clock = Clock.fixed(start.plusSeconds(90), ZoneId.of("Asia/Shanghai"))
            // Finds the hang-up button by its shown text; FIND_VIEWS_WITH_TEXT matches by
            // contained text, ignoring case.
            arrayListOf<View>().also { call.get().window.decorView.findViewsWithText(it, "挂断", View.FIND_VIEWS_WITH_TEXT) }[0].performClick()
            idle(1)
        } finally {
            // Runs even when a step fails, so no later test sees the fixed clock.
            server.clock = Clock.systemDefaultZone()
        }
        return me
    }
}
