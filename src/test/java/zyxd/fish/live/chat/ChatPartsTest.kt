/*
 * Drives the chat page's panels and the screens around it: the gift panel, her moments page, the
 * report menu, calls in both directions, the message tab's conversation list and a woman's subsidy
 * popup. Tests set state on the test server through account records, call requests, IMServer or
 * config popups. They then work the real activities and read back texts, dialogs, started intents
 * or server records. Call tests drive the other side with their own TRTCCallingImpl and log its
 * listener callbacks as method name plus arguments. Loops of idle and short sleeps wait for work
 * done off the main thread.
 */
package zyxd.fish.live.chat

import android.content.Intent
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.syvadex.hl.R
import com.tencent.imsdk.v2.IMServer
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
import com.callenia.baselibrary.utils.AppUtils
import zyxd.fish.live.ui.activity.AnswerActivity
import zyxd.fish.live.ui.activity.CallActivity
import zyxd.fish.live.ui.video.TRTCCallingImpl
import zyxd.fish.live.ui.video.TRTCVideoCallListener
import java.lang.reflect.Proxy
import zyxd.fish.live.ui.activity.ChatActivity
import zyxd.fish.live.ui.activity.DynamicPersonPage
import zyxd.fish.live.ui.activity.ReportActivity
import zyxd.fish.live.ui.activity.WebAgentActivity
import zyxd.fish.live.dialog.ChatListSubsidyDialog

@RunWith(RobolectricTestRunner::class)
class ChatPartsTest : AppTest() {

    /**
     * Reads the latest dialog, so it must run after the dialog of interest appears and before any
     * other does.
     */
    private fun dialogTexts() = texts(ShadowDialog.getLatestDialog().window!!.decorView)

    @Test
    fun theGiftPanelListsTheServersGiftsAndRefusesWhatTheCoinsCannotPay() {
        val her = newUser(0)
        val me = logIn(1)
        val chat = openChat(her)
        chat.findViewById<View>(R.id.im_input_gift).performClick()
        idle(1)
        val panel = ShadowDialog.getLatestDialog()
        val gifts = panel.findViewById<RecyclerView>(R.id.chatdlgGiftList)
        // Lays out the gift grid so its rows are bound and their texts can be read.
        gifts.measure(0, 0); gifts.layout(0, 0, 1080, 2000)
        assertTrue(texts(gifts).toString(), texts(gifts).containsAll(listOf("玫瑰", "爱心", "跑车")))
        val coins = server.accounts.account(me.id).coins
        // The refusal below depends on the balance staying under 520.
        assertTrue(coins < 520)
        // Picks the third bound row of the grid.
        gifts.getChildAt(2).performClick()
        panel.findViewById<View>(R.id.chatdlgGiftSend).performClick()
        idle(1)
        assertTrue(dialogTexts().toString(), dialogTexts().contains("您的金币不足哦"))
        // A refused gift leaves both the balance and the server's gift records unchanged.
        assertEquals(coins, server.accounts.account(me.id).coins)
        assertTrue(server.gifts.given.none { it.from == me.id })
    }

    @Test
    fun herMomentsAreListedAndALikeIsRecorded() {
        val her = newUser(0)
        call("moment/post", her.token, "a" to her.id, "b" to "第一条")
        call("moment/post", her.token, "a" to her.id, "b" to "第二条")
        val me = logIn(1)
        // As the chat page opens it for the one it talks with.
        val page = Robolectric.buildActivity(DynamicPersonPage::class.java,
            Intent().putExtra("userId", her.id).putExtra("nickName", her.nick)).setup().get()
        idle(1)
        val list = page.findViewById<RecyclerView>(R.id.dynamicPersonaRecycler)
        list.measure(0, 0); list.layout(0, 0, 1080, 5000)
        assertTrue(texts(list).containsAll(listOf("第二条", "第一条")))
        // Newest first: the second moment posted is listed above the first.
        assertTrue(texts(list).indexOf("第二条") < texts(list).indexOf("第一条"))

        // Likes the top row, which is the newer moment.
        list.getChildAt(0).findViewById<TextView>(R.id.dynamicPersonLike).performClick()
        idle(1)
        // Reads her moments back from the server to see the like recorded on the first entry.
        val first = call("moment/user", me.token, "a" to me.id, "b" to her.id, "c" to 1)
            .asJsonObject["a"].asJsonArray[0].asJsonObject
        assertEquals("第二条", first["c"].asString)
        assertEquals("1", first["h"].asString)
        assertTrue(first["n"].asBoolean)
    }

    @Test
    fun herVideoMomentPlaysWhenHerListComesToRest() {
        val her = newUser(0)
        // The video moment is posted first, so with newest first it sits second in the list.
        call("moment/post", her.token, "a" to her.id, "b" to "视频", "c" to listOf("v/a.mp4"), "d" to 3)
        call("moment/post", her.token, "a" to her.id, "b" to "文字")
        logIn(1)
        val page = Robolectric.buildActivity(DynamicPersonPage::class.java, Intent().putExtra("userId", her.id)).setup().get()
        idle(1)
        val list = page.findViewById<RecyclerView>(R.id.dynamicPersonaRecycler)
        val t = SystemClock.uptimeMillis()
        // Three events 500 ms apart, down at y 400, a move to 300 and up at 200, make one drag
        // that ends with the list at rest.
        for ((i, y) in listOf(400f, 300f, 200f).withIndex()) {
            list.dispatchTouchEvent(MotionEvent.obtain(t, t + i * 500, listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_MOVE, MotionEvent.ACTION_UP)[i], 100f, y, 0))
        }
        idle(1)
        // Row 1 is the video moment; its video view shows once the list has stopped.
        assertEquals(View.VISIBLE, list.getChildAt(1).findViewById<View>(R.id.dynamicPersonVideoIv).visibility)
    }

    @Test
    fun theReportMenuReportsAndBlacklistsWithTheConfirmations() {
        val her = newUser(0)
        val me = logIn(1)
        val chat = openChat(her)
        // The chat's report dialog, held so its views can be read after each tap on the report
        // button.
        val menu = chat.mReportDialog
        chat.findViewById<View>(R.id.layout_report).performClick()
        // Before blacklisting, the menu offers to add her to the blacklist.
        assertEquals("加入黑名单", menu.getView<TextView>(R.id.tv_black_status).text.toString())
        menu.getView<View>(R.id.btn_report).performClick()
        val report = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        assertEquals(ReportActivity::class.java.name, report.component!!.className)
        // The report page gets her id under userId.
        assertEquals(her.id, report.getLongExtra("userId", 0))

        chat.findViewById<View>(R.id.layout_report).performClick()
        menu.getView<View>(R.id.btn_blacklist).performClick()
        val confirm = ShadowDialog.getLatestDialog()
        assertTrue(dialogTexts().contains("拉黑后ta将无法给你发消息 确认把ta拉黑吗？"))
        // Only the confirmation adds her to his blacklist on the server.
        confirm.findViewById<TextView>(R.id.helperConfirmOk).performClick()
        idle(1)
        assertTrue(server.accounts.account(me.id).blacklist.contains(her.id))

        chat.findViewById<View>(R.id.layout_report).performClick()
        assertEquals("解除黑名单", menu.getView<TextView>(R.id.tv_black_status).text.toString())
        // Removing asks for no confirmation: the blacklist is empty straight after this tap.
        menu.getView<View>(R.id.btn_blacklist).performClick()
        idle(1)
        assertTrue(server.accounts.account(me.id).blacklist.isEmpty())
    }

    @Test
    fun aVideoCallFromTheChatNeedsTheIntimacyAndTheCoins() {
        val her = newUser(0)
        val me = logIn(1)
        openHome()
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions("android.permission.CAMERA", "android.permission.RECORD_AUDIO")
        // Finds a call item in the input's more area by its label, the video one unless another
        // title is passed.
        fun videoButton(chat: ChatActivity, title: String = "视频通话"): View {
            val more = chat.findViewById<ViewGroup>(R.id.im_input_more)
            return (0 until more.childCount).map { more.getChildAt(it) }.first { (it as? TextView)?.text == title }
        }
        var chat = openChat(her)
        videoButton(chat).performClick()
        idle(1)
        // No gift has been sent yet, so the intimacy notice shows instead of a call.
        assertTrue(dialogTexts().toString(), dialogTexts().contains("亲密度达10解锁语音视频通话功能哦,  快去和ta聊天或送礼物增加亲密度吧"))
        // Finished so that the next openChat starts a fresh chat page.
        chat.finish()

        server.accounts.account(me.id).coins = 104
        // This gift is what lets the next tap get past the intimacy notice.
        call("gift/send", me.token, "a" to me.id, "b" to listOf("2:2"), "c" to her.id)
        chat = openChat(her)
        // The cached balance of 0 brings up the not-enough-coins notice even though the server
        // account was funded.
        AppUtils.cacheMyMoney(chat, 0L)
        videoButton(chat).performClick()
        idle(1)
        assertTrue(dialogTexts().toString(), dialogTexts().contains("金币不足,请先充值"))

        AppUtils.cacheMyMoney(chat, 100L)
        // Keeps the taps more than two seconds apart before the button is tapped again.
        Thread.sleep(2100)
        videoButton(chat).performClick()
        idle(1)
        val app = shadowOf(RuntimeEnvironment.getApplication())
        // Drains every started intent and keeps the last CallActivity one, so intents from earlier
        // taps are dropped.
        fun callScreen() = generateSequence { app.nextStartedActivity }.toList().last { it.component?.className == CallActivity::class.java.name }
        val video = callScreen()
        assertEquals(her.id, video.getLongExtra("user_id", 0))
        // The video item passes type 2 here, and the voice item passes 1 below.
        assertEquals(2, video.getIntExtra("video_type", 0))

        Thread.sleep(2100)
        videoButton(chat, "语音通话").performClick()
        idle(1)
        val voice = callScreen()
        assertEquals(1, voice.getIntExtra("video_type", 0))

        // The call screen rings her through the call engine; her answer shows on it, hanging up ends hers.
        val heard = mutableListOf<String>()
        val hers = TRTCCallingImpl(RuntimeEnvironment.getApplication()).apply {
            login(0, her.id.toString(), "sig", null)
            addListener(Proxy.newProxyInstance(javaClass.classLoader, arrayOf(TRTCVideoCallListener::class.java)) { _, m, a ->
                heard.add(m.name + a?.toList().orEmpty()); null } as TRTCVideoCallListener)
        }
        // Building the call screen places the call, which her listener hears at once as onInvited
        // with his id and type 1.
        val screen = Robolectric.buildActivity(CallActivity::class.java, voice).setup()
        // Exactly one callback so far; a repeated or missing invite fails.
        assertEquals(listOf("onInvited[${me.id}, 1]"), heard)
        hers.accept()
        idle(1)
        assertTrue(texts(screen.get().window.decorView).contains("通话中"))
        screen.get().finish()
        // Runs the rest of the lifecycle, after which her side must have heard onCallEnd.
        screen.pause().stop().destroy()
        assertTrue(heard.toString(), heard.contains("onCallEnd[]"))
        // Destroys her engine so it does not outlive the test.
        hers.destroy()
    }

    @Test
    fun herCallOpensTheAnswerScreenWhereHeTakesIt() {
        val her = newUser(0)
        val me = logIn(1)
        openHome()
        val heard = mutableListOf<String>()
        // Her engine is held here, as the app holds its own: the engine stand-in knows engines weakly.
        val hers = TRTCCallingImpl(RuntimeEnvironment.getApplication()).apply {
            login(0, her.id.toString(), "sig", null)
            addListener(Proxy.newProxyInstance(javaClass.classLoader, arrayOf(TRTCVideoCallListener::class.java)) { _, m, a ->
                heard.add(m.name + a?.toList().orEmpty()); null } as TRTCVideoCallListener)
            // She calls his id with type 2, the video type.
            call(me.id.toString(), 2)
        }
        val app = shadowOf(RuntimeEnvironment.getApplication())
        // The home screen opens it from a coroutine.
        var answer: Intent? = null
        // Polls up to 100 times, 50 ms apart; a null from the queue keeps the intent already seen.
        for (i in 0 until 100) {
            idle(); answer = app.nextStartedActivity ?: answer
            if (answer?.component?.className == AnswerActivity::class.java.name) break; Thread.sleep(50)
        }
        assertEquals(AnswerActivity::class.java.name, answer!!.component!!.className)
        // The answer screen gets the caller's id as a string, not as a long.
        assertEquals(her.id.toString(), answer.getStringExtra("user_id"))
        val screen = Robolectric.buildActivity(AnswerActivity::class.java, answer).setup()
        arrayListOf<View>().also { screen.get().window.decorView.findViewsWithText(it, "接听", View.FIND_VIEWS_WITH_TEXT) }[0].performClick()
        idle(1)
        // His answer reaches her side as onUserEnter with his id.
        assertTrue(heard.toString(), heard.contains("onUserEnter[${me.id}]"))
        assertTrue(texts(screen.get().window.decorView).contains("通话中"))
        hers.destroy()
    }

    @Test
    fun theMessageTabListsConversationsNewestFirstAndOpeningOneClearsItsUnread() {
        val first = newUser(0)
        val second = newUser(0)
        val me = logIn(1)
        val home = openHome()
        // Sent straight through IMServer, as if the other users had written to him.
        IMServer.sendText(first.id.toString(), me.id.toString(), "早上好")
        // More than a second apart, so the two conversations get different times and a fixed
        // order.
        Thread.sleep(1100)
        IMServer.sendText(second.id.toString(), me.id.toString(), "你好")
        IMServer.sendText(second.id.toString(), me.id.toString(), "在吗")
        home.findViewById<View>(R.id.menu_chat_bottom).performClick()
        idle(1)
        val list = home.findViewById<RecyclerView>(R.id.conversationRecycler)
        fun rows(): List<List<String>> {
            // Lays out the list on every read, so the rows reflect the latest data.
            list.measure(0, 0); list.layout(0, 0, 1080, 3000)
            return (0 until list.childCount).map { i ->
                val row = list.getChildAt(i)
                // Name, last message and unread count for each row; a hidden view reads as empty.
                listOf(R.id.conversationName, R.id.conversationMsg, R.id.conversationUnread)
                    .map { row.findViewById<TextView>(it).let { t -> if (t.visibility == View.VISIBLE) t.text.toString() else "" } }
            }
        }
        // The list is read from the app's database off the main thread.
        fun settled(expected: List<List<String>>): List<List<String>> {
            // Up to 100 tries 50 ms apart; returns the rows as last seen, so a mismatch shows up
            // in the assertion.
            for (i in 0 until 100) { idle(); if (rows() == expected) break; Thread.sleep(50) }
            return rows()
        }
        // The second sender's latest message is on top with 2 unread, and the first's is below
        // with 1.
        assertEquals(listOf(listOf(second.nick, "在吗", "2"), listOf(first.nick, "早上好", "1")),
            settled(listOf(listOf(second.nick, "在吗", "2"), listOf(first.nick, "早上好", "1"))))

        // Opening the top conversation clears its unread count and leaves the other at 1.
        list.getChildAt(0).performClick()
        idle(1)
        val chat = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        assertEquals(ChatActivity::class.java.name, chat.component!!.className)
        assertEquals(listOf(listOf(second.nick, "在吗", ""), listOf(first.nick, "早上好", "1")),
            settled(listOf(listOf(second.nick, "在吗", ""), listOf(first.nick, "早上好", "1"))))

        // Sort option 5 keeps only the conversations waiting for the other side's reply.
        IMServer.sendText(me.id.toString(), first.id.toString(), "早")
        home.findViewById<View>(R.id.chat_paixu).performClick()
        home.findViewById<View>(R.id.chat_paixu5).performClick()
        // Only the conversation he last wrote into remains, showing his own words and still 1
        // unread.
        assertEquals(listOf(listOf(first.nick, "早", "1")), settled(listOf(listOf(first.nick, "早", "1"))))
    }

    @Test
    fun aWomanGetsTheMessagePagesSubsidyWhosePictureOpensItsPage() {
        // Registers the subsidy popup under key 6; the finally block removes it so other tests
        // don't see it.
        server.configs.popups[6] = arrayOf("http://127.0.0.1:1/subsidy.png", "http://127.0.0.1:1/subsidy", "女神补贴")
        try {
            logIn(0)
            val home = openHome()
            home.findViewById<View>(R.id.menu_chat_bottom).performClick()
            idle(1)
            // The popup is a dialog fragment found by its tag; the cast fails if another fragment
            // holds that tag.
            val dialog = home.supportFragmentManager.findFragmentByTag("ChatListSubsidyDialog") as ChatListSubsidyDialog
            dialog.requireView().findViewById<View>(R.id.ivImg).performClick()
            idle(1)
            val page = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
            assertEquals(WebAgentActivity::class.java.name, page.component!!.className)
            // The web page gets the popup's link under inviteUrl, not its image address.
            assertEquals("http://127.0.0.1:1/subsidy", page.getStringExtra("inviteUrl"))
            // After the tap the popup either has no dialog or is no longer showing.
            assertTrue(dialog.dialog == null || !dialog.dialog!!.isShowing)
        } finally {
            server.configs.popups.remove(6)
        }
    }
}
