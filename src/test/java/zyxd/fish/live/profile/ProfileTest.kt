package zyxd.fish.live.profile

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.luck.picture.lib.PictureSelector
import com.luck.picture.lib.entity.LocalMedia
import com.syvadex.hl.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast
import zyxd.fish.live.AppTest
import zyxd.fish.live.ui.activity.AlbumActivity
import zyxd.fish.live.ui.activity.ChatActivity
import zyxd.fish.live.ui.activity.PersonaHomePage
import zyxd.fish.live.ui.activity.RelationActivity
import java.io.File
import java.net.HttpURLConnection
import java.net.URL

/** A user's profile page, its album and the relation lists, each opened as the app opens it. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h3000dp")
class ProfileTest : AppTest() {

    /**
     * Pops the next started intent; if none is queued, the non-null Intent return type makes this
     * throw instead of returning null.
     */
    private fun started(): Intent = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity

    private fun profile(intent: Intent): PersonaHomePage =
        Robolectric.buildActivity(PersonaHomePage::class.java, intent).setup().get().also { idle() }

    private fun relation(type: Int): List<String> {
        // Each call builds a fresh page, so the list reflects the server's relations at that
        // moment.
        val page = Robolectric.buildActivity(RelationActivity::class.java, Intent().putExtra("type", type)).setup().get()
        idle()
        return texts(page.findViewById(R.id.simplePageContent))
    }

    /** Taps the first view of the row that takes taps. */
    private fun tap(view: View): Boolean = when {
        // Depth-first: the first view with a click listener is clicked, and any stops at the first
        // success.
        view.hasOnClickListeners() -> view.performClick()
        view is ViewGroup -> (0 until view.childCount).any { tap(view.getChildAt(it)) }
        else -> false
    }

    /**
     * Writes a 40x30 PNG into dir for the picker result to point at.
     */
    private fun photo(dir: File): File = File(dir, "p.png").also { f ->
        f.outputStream().use { Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
    }

    @Test
    fun herProfileFromTheHomeListShowsHerAndFollowsChatsAndOpensFromTheChat() {
        val her = newUser(0, "2000-01-15")
        call("user/updateInfo", her.token, "a" to her.id, "b" to "l", "c" to "1#2")
        call("user/updateInfo", her.token, "a" to her.id, "b" to "i", "c" to "杭州")
        (URL(server.url() + "oss/personal_img/${her.id}_a.png").openConnection() as HttpURLConnection).run {
            requestMethod = "PUT"; doOutput = true; setRequestProperty("token", her.token)
            outputStream.use { it.write(byteArrayOf(1, 2, 3)) }; inputStream.close()
        }
        call("user/photosUpdate", her.token, "a" to her.id, "b" to 0, "c" to "a.png")
        call("moment/post", her.token, "a" to her.id, "b" to "今天", "c" to listOf("dyn/1.png"))
        val me = logIn(1)
        val home = openHome()
        val list = home.findViewById<RecyclerView>(R.id.homeFragmentRecycler)
        // The tall screen set in @Config lets every row be laid out, so
        // findViewHolderForAdapterPosition returns a holder for each position.
        val row = (0 until list.adapter!!.itemCount).map { list.findViewHolderForAdapterPosition(it)!!.itemView }
            .first { her.nick in texts(it) }
        assertTrue(tap(row))
        val page = profile(started())

        val shown = texts(page.findViewById(R.id.personaScroll))
        for (expected in listOf(her.nick, "女", "26岁", "杭州", "温柔", "开朗", "她的相册(1)", "她的动态(1)")) {
            assertTrue("$expected in $shown", shown.any { expected in it })
        }
        // One photo and one moment were set up, so each container holds a single view.
        assertEquals(1, page.findViewById<LinearLayout>(R.id.dynamicAlbumContainer).childCount)
        assertEquals(1, page.findViewById<LinearLayout>(R.id.dynamicPicContainer).childCount)

        val like = page.findViewById<TextView>(R.id.personaLikeBtn)
        like.performClick()
        assertEquals("已喜欢", like.text)
        assertTrue(her.nick in relation(2))
        // After the like, her followers as read from the server are exactly me.
        val herFans = call("user/relations", her.token, "a" to her.id, "b" to 3).asJsonArray.map { it.asJsonObject["a"].asLong }
        assertEquals(listOf(me.id), herFans)
        idle(1)
        like.performClick()
        assertEquals("喜欢", like.text)
        assertTrue(her.nick !in relation(2))

        page.findViewById<View>(R.id.personaChatBtn).performClick()
        // The chat button only starts ChatActivity; openChat builds a chat for the next step.
        assertEquals(ChatActivity::class.java.name, started().component!!.className)

        val chat = openChat(her)
        // Tapping the nick in the chat starts her profile again, which is then built from that
        // intent.
        chat.findViewById<View>(R.id.tv_nick).performClick()
        val again = profile(started())
        assertTrue(texts(again.findViewById(R.id.personaScroll)).contains(her.nick))
    }

    @Test
    fun herVoiceSignShowsItsEndOnceItHasPlayed() {
        val her = newUser(0)
        call("hello/add", her.token, "a" to her.id, "b" to 1, "c" to "voice/hi.mp3", "d" to 3)
        val voice = call("hello/voiceList", her.token, "a" to her.id).asJsonObject["a"].asJsonArray[0].asJsonObject["a"].asLong
        call("hello/voiceSign", her.token, "a" to her.id, "b" to voice)
        logIn(1)
        val page = profile(Intent().putExtra("userId", her.id))
        page.findViewById<View>(R.id.personVoceBg).performClick()
        val pause = page.findViewById<View>(R.id.personaVoicePause)
        // Right after the tap, the pause view is hidden; it becomes visible only when playback
        // ends.
        assertEquals(View.GONE, pause.visibility)
        // The sound plays on its own thread; its end comes back to the page.
        for (i in 0 until 60) { idle(1); if (pause.visibility == View.VISIBLE) break; Thread.sleep(50) }
        assertEquals(View.VISIBLE, pause.visibility)
        assertEquals(View.GONE, page.findViewById<View>(R.id.personaVoicePlay).visibility)
    }

    @Test
    fun aPhotoPickedInMyAlbumIsUploadedAndShows() {
        val me = logIn(0)
        val page = profile(Intent().putExtra("userId", me.id))
        page.findViewById<View>(R.id.personaAlbumContainer).performClick()
        val album = Robolectric.buildActivity(AlbumActivity::class.java, started()).setup().get().also { idle() }
        // Permissions are granted after the album has opened and before its add tile is tapped.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE)
        val grid = album.findViewById<RecyclerView>(R.id.rcl_pic)
        // An empty album shows only the add tile.
        assertEquals(1, grid.adapter!!.itemCount)
        grid.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.layout_add).performClick()
        idle()
        val pick = shadowOf(album).nextStartedActivityForResult
        val media = LocalMedia().apply { path = photo(album.cacheDir).path }
        // The picker request is answered with one LocalMedia pointing at the PNG, packed the way
        // PictureSelector packs a result.
        shadowOf(album).receiveResult(pick.intent, Activity.RESULT_OK, PictureSelector.putIntentResult(arrayListOf(media)))
        // The upload does not finish on the main looper alone; polls up to 100 times, 100 ms
        // apart, until the grid holds the photo plus the add tile.
        for (i in 0 until 100) { idle(); if (grid.adapter!!.itemCount == 2) break; Thread.sleep(100) }
        assertEquals(2, grid.adapter!!.itemCount)
        val names = call("user/photos", me.token, "a" to me.id, "b" to me.id, "c" to 1).asJsonObject["b"].asJsonArray
        assertEquals(1, names.size())
        // The server lists one photo name, and the file is stored under personal_img with my id as
        // a prefix.
        assertNotNull(server.files.get("personal_img/${me.id}_" + names[0].asString))
    }

    @Test
    fun theRelationListsShowMyFriendsLikesAndFans() {
        val friend = newUser(0)
        val liked = newUser(0)
        val fan = newUser(0)
        val me = logIn(1)
        call("user/follow", me.token, "a" to me.id, "b" to listOf(friend.id, liked.id))
        // friend follows back, which makes that follow mutual; fan follows me without my following
        // back.
        call("user/follow", friend.token, "a" to friend.id, "b" to listOf(me.id))
        call("user/follow", fan.token, "a" to fan.id, "b" to listOf(me.id))
        val names = listOf(friend.nick, liked.nick, fan.nick)
        // Other users may appear in these lists, so only the three names set up here are compared.
        assertEquals(listOf(friend.nick), relation(1).filter { it in names })
        assertEquals(setOf(liked.nick, friend.nick), relation(2).filter { it in names }.toSet())
        assertEquals(setOf(fan.nick, friend.nick), relation(3).filter { it in names }.toSet())
    }

    @Test
    fun theBottomBarFollowsTheBlacklistAndRefusesAChatBetweenWomen() {
        val her = newUser(0)
        val me = logIn(1)
        // Asks the server, not the page, so the checks below prove that the taps reached the
        // server.
        fun blocked() = call("chat/pageInfo", me.token, "a" to me.id, "b" to her.id).asJsonObject["q"].asBoolean
        val page = profile(Intent().putExtra("userId", her.id))
        val buttons = listOf(R.id.personaVideoBtn, R.id.personaChatBtn, R.id.personaHelloBtn, R.id.personaPatBtn, R.id.personaRemoveBlackBtn)
        fun shown() = buttons.filter { page.findViewById<View>(it).visibility == View.VISIBLE }
        // A man viewing a woman sees video, chat and hello, but not pat or remove-from-blacklist.
        assertEquals(listOf(R.id.personaVideoBtn, R.id.personaChatBtn, R.id.personaHelloBtn), shown())

        page.findViewById<View>(R.id.personaMore).performClick()
        // After personaMore, only the remove button stays and the server reports her as blocked.
        assertEquals(listOf(R.id.personaRemoveBlackBtn), shown())
        assertTrue(blocked())
        page.findViewById<View>(R.id.personaRemoveBlackBtn).performClick()
        assertEquals(listOf(R.id.personaVideoBtn, R.id.personaChatBtn, R.id.personaHelloBtn), shown())
        assertTrue(!blocked())

        // Logged in as another woman, the pat button shows, and chat is refused with a toast
        // instead of starting an activity.
        logIn(newUser(0))
        val woman = profile(Intent().putExtra("userId", her.id))
        assertEquals(View.VISIBLE, woman.findViewById<View>(R.id.personaPatBtn).visibility)
        woman.findViewById<View>(R.id.personaChatBtn).performClick()
        assertEquals("同性之间不能私聊哦", ShadowToast.getTextOfLatestToast())
        // Reads the queue directly, since started() cannot return null.
        assertEquals(null, shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity)
    }
}
