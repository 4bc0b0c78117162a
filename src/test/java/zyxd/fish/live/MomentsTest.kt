/*
 * Checks the moments square on the home screen and the user's own moments page against moments
 * posted on the server. Rows are found among the laid-out children of dynamicList by their exact
 * content text. The server's side is read back through the plaza, detail and user endpoints.
 * Likes, comments, deletions and greetings are made in the app, then checked both in the list and
 * on the server.
 */
package zyxd.fish.live

import android.app.Activity
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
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
import zyxd.fish.live.ui.activity.ChatActivity
import zyxd.fish.live.ui.activity.DynamicDetailPage
import zyxd.fish.live.ui.activity.DynamicMinePage

/** The moments square of the home screen and the user's own moments (DynamicTabAdapter). */
@RunWith(RobolectricTestRunner::class)
class MomentsTest : AppTest() {

    /** The row of the list on page that shows text. */
    private fun Activity.row(text: String): View {
        val list = findViewById<RecyclerView>(R.id.dynamicList)
        // Only rows laid out now are searched, and exactly one must show the text.
        return (0 until list.childCount).map { list.getChildAt(it) }
            .single { it.findViewById<TextView>(R.id.dynamicTabContent)?.text?.toString() == text }
    }

    private fun app() = RuntimeEnvironment.getApplication()

    /** The home screen on its moments tab. */
    private fun openSquare() = openHome().also {
        // The bottom menu's moments entry switches the home screen to the square.
        it.findViewById<View>(R.id.menu_dynamic_bottom).performClick()
        idle(1)
    }

    private fun View.count(id: Int) = findViewById<TextView>(id).text.toString()

    /**
     * Page 1 of the square as viewer sees it; exactly one moment on it must have this text.
     */
    private fun moment(viewer: User, text: String) = call("moment/plaza", viewer.token, "a" to viewer.id, "b" to 1)
        .asJsonObject["a"].asJsonArray.map { it.asJsonObject }.single { it["c"].asString == text }

    @Test
    fun theSquareListsTheServersMomentsAndKeepsALikeAndAComment() {
        val her = newUser(0)
        call("moment/post", her.token, "a" to her.id, "b" to "今天去爬山")
        val me = logIn(1)
        val home = openSquare()

        home.row("今天去爬山").findViewById<View>(R.id.dynamicTabLikeParent).performClick()
        idle()
        // The row's like count rises to 1 after the tap.
        assertEquals("1", home.row("今天去爬山").count(R.id.dynamicTabLikeCount))
        // On the server, those two fields of the moment now read "1" and true for me.
        assertEquals("1" to true, moment(me, "今天去爬山").let { it["h"].asString to it["n"].asBoolean })

        home.row("今天去爬山").findViewById<View>(R.id.dynamicTabCommentParent).performClick()
        idle()
        val input = home.findViewById<View>(R.id.dynamicCommentInputParent)
        assertEquals(View.VISIBLE, input.visibility)
        input.findViewById<EditText>(R.id.dynamicCommentInput).setText("风景真好")
        input.findViewById<View>(R.id.dynamicCommentSend).performClick()
        idle()
        // Sending hides the input again.
        assertEquals(View.GONE, input.visibility)
        assertEquals("1", home.row("今天去爬山").count(R.id.dynamicTabCommentCount))
        // The moment's id from the square leads to its detail, whose first comment is the one
        // sent.
        val detail = call("moment/detail", me.token, "a" to me.id, "b" to moment(me, "今天去爬山")["a"].asString)
        assertEquals("风景真好", detail.asJsonObject["b"].asJsonArray[0].asJsonObject["b"].asString)
    }

    @Test
    fun myMomentsListOnlyMinePageByPageAndADeletedOneLeavesTheServer() {
        val other = newUser(1)
        call("moment/post", other.token, "a" to other.id, "b" to "别人的")
        val me = logIn(0)
        call("moment/post", me.token, "a" to me.id, "b" to "第一条")
        call("moment/post", me.token, "a" to me.id, "b" to "第二条")
        // One moment per page while the page loads; the finally block restores 20 even if building
        // fails.
        server.configs.pageSize = 1
        val page = try {
            Robolectric.buildActivity(DynamicMinePage::class.java).setup().get().also { idle(1) }
        } finally {
            server.configs.pageSize = 20
        }
        val list = page.findViewById<RecyclerView>(R.id.dynamicList)
        // Both of mine show, newest first, and the other user's does not.
        assertEquals(listOf("第二条", "第一条"), (0 until list.childCount).mapNotNull {
            list.getChildAt(it).findViewById<TextView>(R.id.dynamicTabContent)?.text?.toString()
        })

        page.row("第一条").findViewById<View>(R.id.dynamicTabDeleteIv).performClick()
        // Deleting asks first, and the confirm button goes ahead.
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.helperConfirmOk).performClick()
        idle()
        assertEquals(listOf("第二条"), call("moment/user", me.token, "a" to me.id, "b" to me.id, "c" to 1)
            .asJsonObject["a"].asJsonArray.map { it.asJsonObject["c"].asString })
        // The list holds one child more than the single moment left.
        assertEquals(1, list.childCount - 1)
    }

    @Test
    fun aManGreetsAnAuthorFromHerMomentAndThenChatsWithHer() {
        val her = newUser(0)
        call("moment/post", her.token, "a" to her.id, "b" to "在吗")
        val me = logIn(1)
        val home = openSquare()
        val hello = { home.row("在吗").findViewById<ImageView>(R.id.dynamicTabHelloIcon) }
        // True when the hello icon was set from that drawable resource.
        val icon = { id: Int -> shadowOf(hello().drawable).createdFromResId == id }
        assertTrue(icon(R.mipmap.threexdjy_home_dynamic_dashan))
        hello().performClick()
        idle()
        // The tap sends her exactly one greeting from me.
        assertEquals(listOf(her.id), server.greetings.sent.filter { it.from == me.id }.map { it.to })
        // After the greeting the icon changes, and the next tap opens the chat.
        assertTrue(icon(R.mipmap.threexdjy_home_dynamic_msg))
        idle(2) // the button takes no tap for a second
        hello().performClick()
        assertEquals(ChatActivity::class.java.name, shadowOf(app()).nextStartedActivity.component!!.className)
    }

    @Test
    fun aMomentWithCommentsOpensItsDetailWhoseCountsTheListTakes() {
        val her = newUser(0)
        call("moment/post", her.token, "a" to her.id, "b" to "看日出")
        val id = moment(her, "看日出")["a"].asString
        // One comment exists before the square loads.
        call("moment/comment", her.token, "a" to her.id, "b" to id, "d" to "好早")
        val me = logIn(1)
        val home = openSquare()
        // A second comment made after the square loaded, so the row still shows the old count.
        call("moment/comment", her.token, "a" to her.id, "b" to id, "d" to "真美")
        home.row("看日出").findViewById<View>(R.id.dynamicTabCommentParent).performClick()
        // A moment that has comments opens its detail page instead of the input.
        val open = shadowOf(app()).nextStartedActivity
        assertEquals(DynamicDetailPage::class.java.name, open.component!!.className)
        val detail = Robolectric.buildActivity(DynamicDetailPage::class.java, open).setup().get()
        idle()
        assertTrue(texts(detail.window.decorView).toString(), texts(detail.window.decorView).any { "好早" in it && "真美" in it })
        // Once the detail has loaded, the row in the list shows its count of 2.
        assertEquals("2", home.row("看日出").count(R.id.dynamicTabCommentCount))
    }
}
