/*
 * Checks the daily sign dialog and the daily task dialog against the server. It loads state
 * through TaskManager.request, then reads the views TaskManager adds to the home screen. The
 * server's clock is moved to put a sign on an earlier day, and the After hook puts it back. Sign
 * and task state live on the server account, so each test logs in a newly made user.
 */
package zyxd.fish.live

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.viewpager2.widget.ViewPager2
import com.syvadex.hl.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast
import zyxd.fish.live.manager.TaskManager
import zyxd.fish.live.ui.view.CheckInDialog
import zyxd.fish.live.ui.view.DailySignDialog
import java.time.Clock
import java.time.Duration
import java.time.LocalDate

/** The daily sign dialog and the daily tasks, as TaskManager loads and shows them. */
@RunWith(RobolectricTestRunner::class)
class DailySignTest : AppTest() {

    /**
     * The server is shared by the whole run, so the real clock is restored to keep a shifted day
     * out of later tests.
     */
    @After
    fun today() {
        server.clock = Clock.systemDefaultZone()
    }

    /**
     * These dialogs are views added to the content frame; this takes the newest one of type D, or
     * null when there is none.
     */
    private inline fun <reified D : View> Activity.shown(): D? =
        findViewById<ViewGroup>(android.R.id.content).let { c -> (0 until c.childCount).map { c.getChildAt(it) } }
            .filterIsInstance<D>().lastOrNull()

    /** Each day of the week: its label, reward and whether it is ticked as signed. */
    private fun DailySignDialog.week() = listOf(R.id.llNewWeekContainerOne, R.id.llNewWeekContainerTwo)
        .flatMap { id -> findViewById<ViewGroup>(id).let { row -> (0 until row.childCount).map { row.getChildAt(it) } } }
        .map { day ->
            Triple(day.findViewById<TextView>(R.id.tvSignDay).text.toString(), day.findViewById<TextView>(R.id.tvSignGold).text.toString(),
                day.findViewById<View>(R.id.imgSignHook).visibility == View.VISIBLE)
        }

    /**
     * The looper is run so the answer is applied before the test reads TaskManager.
     */
    private fun load(home: Activity, id: Long) = TaskManager.request(home, id, null).also { idle() }

    @Test
    fun weekShowsAndSigningMarksTodayAndTheServerKeepsIt() {
        // Signing one day back makes yesterday day one of the week and today day two.
        server.clock = Clock.offset(Clock.systemDefaultZone(), Duration.ofDays(-1))
        val me = logIn(1)
        call("task/sign", me.token)
        server.clock = Clock.systemDefaultZone()
        val home = openHome()
        load(home, me.id)
        TaskManager.showSignDialog(home, me.id, null)
        val dialog = home.shown<DailySignDialog>()!!
        val rewards = listOf(10, 20, 30, 40, 50, 60, 100)
        // Only day one is ticked, and the rewards run 10 to 60 and then 100 on day seven.
        assertEquals(rewards.mapIndexed { i, r -> Triple("第${i + 1}天", "金币x$r", i == 0) }, dialog.week())
        assertEquals("领取", dialog.findViewById<TextView>(R.id.tvNewWeekIGet).text)

        dialog.findViewById<View>(R.id.llNewWeekIGet).performClick()
        idle()
        assertEquals("恭喜获得20个金币", ShadowToast.getTextOfLatestToast())
        assertFalse(dialog.isShowing)
        val account = server.accounts.account(me.id)
        assertTrue(LocalDate.now() in account.signDays)
        // 30 coins: 10 for yesterday as day one plus 20 for today as day two.
        assertEquals(30L, account.coins)

        load(home, me.id)
        TaskManager.showSignDialog(home, me.id, null)
        val again = home.shown<DailySignDialog>()!!
        assertEquals(listOf(true, true, false, false, false, false, false), again.week().map { it.third })
        // Today is signed, so the claim row no longer takes taps.
        assertFalse(again.findViewById<View>(R.id.llNewWeekIGet).hasOnClickListeners())
    }

    @Test
    fun tasksGoFromToDoToRewardWaitingToRewarded() {
        val me = logIn(1)
        val home = openHome()
        load(home, me.id)
        // Each of the three tasks starts at state 0.
        assertEquals(listOf(0, 0, 0), TaskManager.getTaskInfo().map { it.d })
        assertTrue(TaskManager.isShowGift())
        assertFalse(TaskManager.isShowTaskDialog())

        TaskManager.doSign(home, me.id, null)
        load(home, me.id)
        // Signing puts the first task at state 1, and the task dialog is now due.
        assertEquals(listOf(1, 0, 0), TaskManager.getTaskInfo().map { it.d })
        assertTrue(TaskManager.isShowTaskDialog() && TaskManager.hasSignToday())

        TaskManager.showTaskDialog(home, me.id, "", null)
        val rows = home.shown<CheckInDialog>()!!.findViewById<ViewGroup>(R.id.checkInTasks)
        fun button(i: Int) = rows.getChildAt(i).findViewById<TextView>(R.id.checkInTaskButton)
        assertEquals(listOf("领取", "去完成", "去完成"), (0..2).map { button(it).text.toString() })
        button(0).performClick()
        idle()
        // Claiming the first task's reward adds 20 coins on the server; the reload then shows that
        // task at state 2.
        assertEquals(20L, server.accounts.account(me.id).coins)
        load(home, me.id)
        assertEquals(listOf(2, 0, 0), TaskManager.getTaskInfo().map { it.d })
        assertEquals(40L, TaskManager.getTaskCoins())

        button(1).performClick()
        idle()
        assertTrue(home.shown<CheckInDialog>() == null)
        // The second task's button closes the dialog and moves the home pager to page 2.
        assertEquals(2, home.findViewById<ViewPager2>(R.id.view_pager).currentItem)
    }
}
