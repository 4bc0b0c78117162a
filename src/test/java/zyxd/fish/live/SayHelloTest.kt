/*
 * Drives the home screen's say-hello box and checks what the test server records. Each test makes
 * users with newUser, logs in with the other value through logIn, opens HomeActivity and taps
 * views by id. greetedBy reads the greetings the server recorded from the logged-in user, and
 * offered reads the box's rows. The first test opens the box from the bottom home menu, taps the
 * first row out of the pick and sends to the rest. In the second, a user with a saved greeting
 * opens the box, where sending does nothing until a greeting is picked in the list dialog.
 */
package zyxd.fish.live

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.callenia.baselibrary.bean.ChatUpUser
import com.chad.library.adapter.base.BaseQuickAdapter
import com.syvadex.hl.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import zyxd.fish.live.ui.activity.HomeActivity

/** The say-hello box of the home screen. */
@RunWith(RobolectricTestRunner::class)
class SayHelloTest : AppTest() {

    /**
     * Reads the adapter's whole data list rather than the laid-out rows, mapping each entry to its
     * a field; the cast assumes a BaseQuickAdapter over ChatUpUser.
     */
    private fun HomeActivity.offered(): List<Long> {
        val box = findViewById<RecyclerView>(R.id.chat_up_rcl)
        @Suppress("UNCHECKED_CAST")
        return (box.adapter as BaseQuickAdapter<ChatUpUser, *>).data.map { it.a }
    }

    /**
     * Every greeting the server recorded as sent by id, in the server's order.
     */
    private fun greetedBy(id: Long) = server.greetings.sent.filter { it.from == id }

    @Test
    fun boxGreetsThePickedUsersAndTheServerRecordsIt() {
        repeat(2) { newUser(0) }
        val me = logIn(1)
        val home = openHome()
        home.findViewById<View>(R.id.menu_home_bottom).performClick()
        idle(3)
        assertEquals(View.VISIBLE, home.findViewById<View>(R.id.chatup_re2).visibility)
        val offered = home.offered()
        // At least two rows are needed, so that one is left to greet after the first is tapped out
        // below.
        assertTrue(offered.size >= 2)

        home.findViewById<RecyclerView>(R.id.chat_up_rcl).getChildAt(0).performClick()
        home.findViewById<View>(R.id.chatup_btn).performClick()
        idle()
        // Tapping row 0 drops it from the pick, so the recipients are every offered row but the
        // first; both sides are sets, so order and repeats don't count.
        assertEquals(offered.drop(1).toSet(), greetedBy(me.id).map { it.to }.toSet())
        // With five rows offered, for example, the toast counts four.
        assertEquals("已向${offered.size - 1}位用户打招呼", ShadowToast.getTextOfLatestToast())
        assertEquals(View.GONE, home.findViewById<View>(R.id.chatup_re2).visibility)
    }

    @Test
    fun aWomanGreetsOnlyOnceSheHasPickedOneOfHerGreetings() {
        newUser(1)
        val me = logIn(0)
        call("hello/add", me.token, "a" to me.id, "b" to 2, "c" to "周末一起爬山吗")
        val home = openHome()
        home.findViewById<View>(R.id.home_hello).performClick()
        idle()
        assertEquals(View.VISIBLE, home.findViewById<View>(R.id.chatup_re2).visibility)
        home.findViewById<View>(R.id.chatup_btn).performClick()
        idle()
        // A tap before any greeting is picked sends nothing.
        assertTrue(greetedBy(me.id).isEmpty())
        Thread.sleep(2100) // the send button takes one tap per two seconds

        home.findViewById<View>(R.id.home_hello_text).performClick()
        idle()
        val pick = ShadowDialog.getLatestDialog()
        pick.findViewById<RecyclerView>(R.id.helloListRecycler).getChildAt(0).performClick()
        pick.findViewById<View>(R.id.helloListSend).performClick()
        home.findViewById<View>(R.id.chatup_btn).performClick()
        idle()
        // After a greeting is picked, every offered row is greeted, none tapped out, and each
        // greeting carries the text saved through hello/add above.
        assertEquals(home.offered().toSet(), greetedBy(me.id).map { it.to }.toSet())
        assertTrue(greetedBy(me.id).all { it.content == "周末一起爬山吗" })
    }
}
