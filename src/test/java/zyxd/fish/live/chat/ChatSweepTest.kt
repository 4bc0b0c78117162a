/*
 * Drives the chat screen's greeting paths against the test server. hello/add registers a voice
 * greeting, and the greeting list is opened from either the hello button or the voice check on the
 * input line. sendFirstGreeting then sends the list's first row, and each test checks the sound
 * element of the last message in her conversation. The last test sends a gift, posts tipchatmsg
 * and looks for the intimacy notice among the chat's texts.
 */
package zyxd.fish.live.chat

import android.os.Environment
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.syvadex.hl.R
import com.tencent.imsdk.MessageStore
import com.tencent.imsdk.TIMSoundElem
import org.greenrobot.eventbus.EventBus
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog
import zyxd.fish.live.AppTest
import zyxd.fish.live.event.tipchatmsg
import java.io.File
import java.net.HttpURLConnection
import java.net.URL

@RunWith(RobolectricTestRunner::class)
class ChatSweepTest : AppTest() {

    /** Picks the first greeting of the greeting list open and sends it. */
    private fun sendFirstGreeting() {
        // Takes the latest dialog shown, so call this only after the greeting list was opened and
        // the looper idled.
        val dialog = ShadowDialog.getLatestDialog()
        val list = dialog.findViewById<RecyclerView>(R.id.helloListRecycler)
        // The list is measured and laid out by hand so it creates child views; without this,
        // getChildAt(0) has no row to click.
        list.measure(0, 0); list.layout(0, 0, 1080, 2000)
        list.getChildAt(0).performClick()
        dialog.findViewById<View>(R.id.helloListSend).performClick()
        idle(1)
    }

    @Test
    fun aVoiceGreetingFromTheHelloButtonGoesOutWithItsOwnSound() {
        val her = newUser(0)
        val me = logIn(1)
        (URL(server.url() + "oss/voice/hi.mp3").openConnection() as HttpURLConnection).run {
            requestMethod = "PUT"; doOutput = true; setRequestProperty("token", me.token)
            outputStream.use { it.write("hi".toByteArray()) }; inputStream.close()
        }
        call("hello/add", me.token, "a" to me.id, "b" to 1, "c" to "voice/hi.mp3", "d" to 3)
        // A greeting fetched before.
        val sound = File(Environment.getExternalStorageDirectory(), "daltavia_music/tipmusic.mp3")
        // A file holding "old" already sits where the app keeps the fetched sound; the asserts
        // below prove it is overwritten and that the message points at this file.
        sound.parentFile!!.mkdirs(); sound.writeText("old")
        openChat(her).findViewById<View>(R.id.chat_helloic).performClick()
        idle(1)
        sendFirstGreeting()
        // It goes out once the new sound is fetched.
        for (i in 0 until 50) { idle(); if (MessageStore.lastMessage(her.id.toString(), me.id.toString()) != null) break; Thread.sleep(50) }
        assertEquals("hi", sound.readText())
        val got = MessageStore.lastMessage(her.id.toString(), me.id.toString()).getElement(0) as TIMSoundElem
        assertEquals(sound.path, got.path)
    }

    @Test
    fun aVoiceGreetingChosenFromTheInputLineReachesHer() {
        val her = newUser(0)
        val me = logIn(1)
        call("hello/add", me.token, "a" to me.id, "b" to 1, "c" to "voice/hi.mp3", "d" to 3)
        openChat(her).findViewById<View>(R.id.chat_voice_check).performClick()
        idle(1)
        sendFirstGreeting()
        val got = MessageStore.lastMessage(her.id.toString(), me.id.toString()).getElement(0) as TIMSoundElem
        // With no local copy, the message carries the server URL itself, and the 3 sent as d comes
        // back as the duration.
        assertEquals(server.url() + "oss/voice/hi.mp3", got.path)
        assertEquals(3L, got.duration)
    }

    @Test
    fun theIntimacyNoticeAfterARefreshTellsTheNewIntimacy() {
        val her = newUser(0)
        val me = logIn(1)
        val chat = openChat(her)
        server.accounts.account(me.id).coins = 104
        call("gift/send", me.token, "a" to me.id, "b" to listOf("2:2"), "c" to her.id)
        // As the app asks the chat to read the intimacy again.
        EventBus.getDefault().post(tipchatmsg())
        idle(1)
        val list = chat.findViewById<RecyclerView>(R.id.im_chat_messages)
        list.measure(0, 0); list.layout(0, 0, 1080, 5000)
        // Only the prefix is checked; on failure, the message shows every text the list holds.
        assertTrue(texts(list).toString(), texts(list).any { it.startsWith("恭喜你们亲密度已达10°C") })
    }
}
