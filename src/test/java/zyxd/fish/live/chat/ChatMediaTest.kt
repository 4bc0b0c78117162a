/*
 * Sends a photo and a voice message from a chat and checks they reach the other side. The photo
 * test sends a gift first and taps the photo button. It answers the picker request with a PNG
 * written to the cache folder, then polls the IM message store until the image lands. The voice
 * test holds the voice button with touch events for three seconds. It checks both the IM message's
 * duration and the test server's chat record.
 */
package zyxd.fish.live.chat

import android.app.Activity
import android.graphics.Bitmap
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import appserver.Chats
import com.luck.picture.lib.PictureSelector
import com.luck.picture.lib.entity.LocalMedia
import com.syvadex.hl.R
import com.tencent.imsdk.MessageStore
import com.tencent.imsdk.TIMImageElem
import com.tencent.imsdk.TIMSoundElem
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import zyxd.fish.live.AppTest
import java.io.File

@RunWith(RobolectricTestRunner::class)
class ChatMediaTest : AppTest() {

    @Test
    fun aPhotoPickedFromTheAlbumReachesHer() {
        val her = newUser(0)
        val me = logIn(1)
        server.accounts.account(me.id).coins = 104
        call("gift/send", me.token, "a" to me.id, "b" to listOf("2:2"), "c" to her.id)
        val chat = openChat(her)
        chat.findViewById<View>(R.id.im_input_photo).performClick()
        val pick = shadowOf(chat).nextStartedActivityForResult
        // 188 is the request code the photo button starts the picker with.
        assertEquals(188, pick.requestCode)
        val photo = File(chat.cacheDir, "photo.png")
        // A real 40×30 PNG, so the compression step has an image to read.
        photo.outputStream().use { Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
        val media = LocalMedia().apply { path = photo.path }
        // Feeds a picker result back as though the user had picked this file.
        shadowOf(chat).receiveResult(pick.intent, Activity.RESULT_OK, PictureSelector.putIntentResult(arrayListOf(media)))
        // Compressed on a coroutine, then sent from the main thread.
        for (i in 0 until 100) { idle(); if (MessageStore.lastMessage(her.id.toString(), me.id.toString()) != null) break; Thread.sleep(100) }
        // After about 100 tries 100 ms apart the loop gives up, and this line fails if no message
        // has arrived.
        val got = MessageStore.lastMessage(her.id.toString(), me.id.toString()).getElement(0) as TIMImageElem
        // The received image element must point at a non-empty file.
        assertTrue(File(got.path).length() > 0)
    }

    @Test
    fun aVoiceHeldForThreeSecondsReachesHerThroughTheServer() {
        val her = newUser(0)
        val me = logIn(1)
        val talk = openChat(her).findViewById<View>(R.id.im_input_voice)
        val down = SystemClock.uptimeMillis()
        // Down and up share the same down time, so the pair reads as one gesture.
        talk.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, 0f, 0f, 0))
        // The three seconds idled here are where the duration of 3 asserted below comes from.
        idle(3)
        talk.dispatchTouchEvent(MotionEvent.obtain(down, SystemClock.uptimeMillis(), MotionEvent.ACTION_UP, 0f, 0f, 0))
        idle(1)
        val got = MessageStore.lastMessage(her.id.toString(), me.id.toString()).getElement(0) as TIMSoundElem
        assertEquals(3L, got.duration)
        // The server also records the message, from him, as a voice message.
        assertEquals(Chats.VOICE, server.chats.sent.last { it.from == me.id }.kind)
    }
}
