/*
 * Opens the official messages page through its route from the home screen and checks the rows it
 * builds from the server's system messages. openNews navigates the route and checks the started
 * intent. It then builds MessageOfficialActivity with that intent and digs the message list out of
 * the simplePageContent frame. One test sends two messages, one with a link, and checks each row's
 * texts and that only the linked row opens a web page. The other checks the empty case.
 */
package zyxd.fish.live

import android.view.ViewGroup
import android.widget.FrameLayout
import com.daltavia.module_message.activity.MessageOfficialActivity
import com.syvadex.hl.R
import com.therouter.TheRouter
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import zyxd.fish.live.web.MyWebPageTwo

/** The official messages page, opened by its route as a jump of the app opens it. */
@RunWith(RobolectricTestRunner::class)
class SystemNewsTest : AppTest() {
    private val app = RuntimeEnvironment.getApplication()

    private fun openNews(): ViewGroup {
        TheRouter.build("/conversation/MessageOfficialActivity").navigation(openHome())
        val open = shadowOf(app).nextStartedActivity
        assertEquals(MessageOfficialActivity::class.java.name, open.component!!.className)
        val page = Robolectric.buildActivity(MessageOfficialActivity::class.java, open).setup().get()
        // Relies on the page's nesting: the list is the first child of the first child of
        // simplePageContent.
        return (page.findViewById<FrameLayout>(R.id.simplePageContent).getChildAt(0) as ViewGroup).getChildAt(0) as ViewGroup
    }

    @Test
    fun showsTheServersSystemMessagesAndOneWithAPageOpensIt() {
        val me = logIn(0)
        server.systemNews.send(me.id, "头像审核", "你的头像已通过审核", "", "")
        server.systemNews.send(me.id, "活动", "七夕活动开始了", "", "http://127.0.0.1/qixi")
        val list = openNews()
        assertEquals(2, list.childCount)
        // drop(1) skips the first text the row shows, so only the title and body are compared.
        assertEquals(listOf("头像审核", "你的头像已通过审核"), texts(list.getChildAt(0)).drop(1))
        assertEquals(listOf("活动", "七夕活动开始了"), texts(list.getChildAt(1)).drop(1))
        // A message with an empty link gets no click listener.
        assertFalse(list.getChildAt(0).hasOnClickListeners())
        // Empties the queue of started intents, so the next read sees only what the row's click
        // starts.
        shadowOf(app).clearNextStartedActivities()
        list.getChildAt(1).performClick()
        val web = shadowOf(app).nextStartedActivity
        assertEquals(MyWebPageTwo::class.java.name to "http://127.0.0.1/qixi", web.component!!.className to web.getStringExtra("myWebUrl"))
    }

    @Test
    fun withNoMessagesThePageSaysSo() {
        logIn(1)
        assertEquals(0, openNews().childCount)
        // An empty list comes with a toast rather than a placeholder row.
        assertEquals("没有系统消息", ShadowToast.getTextOfLatestToast())
    }
}
