/*
 * Opens the home tab's filter panel through SiftDialogManager.show and checks its age choices, its
 * pick rules and what it reports on confirm. The @Before logs in, opens home and clears the
 * manager's saved choice, so each test starts from no filter. open() appends every callback (ids,
 * state, tab) to results. choices() walks the panel's views depth-first for visible siftContent
 * labels, picked() keeps those whose background is shown, and tap() clicks the first visible child
 * of a label's parent.
 */
package zyxd.fish.live

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.syvadex.hl.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import zyxd.fish.live.manager.SiftDialogManager
import zyxd.fish.live.ui.activity.HomeActivity

/** The home tab's filter panel (SiftDialogManager): the server's age choices for the recommended tab. */
@RunWith(RobolectricTestRunner::class)
class SiftDialogTest : AppTest() {
    private lateinit var home: HomeActivity
    /**
     * One entry per confirm; closing adds none, as the second test checks.
     */
    private val results = mutableListOf<Triple<List<Int>?, Int, Int>>()

    @Before
    fun openHomeWithNoFilter() {
        logIn(1)
        home = openHome()
        SiftDialogManager.clear()
    }

    private fun open() {
        SiftDialogManager.show(home, 1) { ids, state, tab -> results += Triple(ids, state, tab) }
        idle()
    }

    /**
     * A hidden view's subtree is skipped whole, so only choices on screen count, in layout order.
     */
    private fun choices(v: View = home.findViewById(R.id.siftContentParent)): List<TextView> = when {
        v.visibility != View.VISIBLE -> emptyList()
        v.id == R.id.siftContent -> listOf(v as TextView)
        v is ViewGroup -> (0 until v.childCount).flatMap { choices(v.getChildAt(it)) }
        else -> emptyList()
    }

    /**
     * A choice counts as picked when the siftContentBg next to its label is visible.
     */
    private fun picked() = choices().filter { (it.parent as View).findViewById<View>(R.id.siftContentBg).visibility == View.VISIBLE }
        .map { it.text.toString() }

    private fun tap(label: String) {
        // single fails the test if no shown label, or more than one, has this text.
        val item = choices().single { it.text == label }.parent as ViewGroup
        (0 until item.childCount).map { item.getChildAt(it) }.first { it.visibility == View.VISIBLE }.performClick()
    }

    /**
     * Idles after the click so the panel's reaction is done before the next check.
     */
    private fun Activity.click(id: Int) = findViewById<View>(id).performClick().also { idle() }

    @Test
    fun panelOffersTheServersAgesAndReportsThePickedOnes() {
        open()
        assertEquals(listOf("不限", "18-25岁", "26-30岁", "31-40岁", "40岁以上"), choices().map { it.text.toString() })
        assertEquals(listOf("不限"), picked())
        tap("26-30岁")
        tap("31-40岁")
        assertEquals(listOf("26-30岁", "31-40岁"), picked())
        home.click(R.id.siftConfirm)
        // Picking 26-30岁 and 31-40岁 reports their list positions 2 and 3, state 1, and the tab 1
        // passed to show.
        assertEquals(Triple(listOf(2, 3), 1, 1), results.last())
        // Confirming takes the panel out of the activity's views.
        assertNull(home.findViewById(R.id.siftParent))
    }

    @Test
    fun noFilterAndTheLastChoiceFallBackToAllAndClosingKeepsTheSavedChoice() {
        open()
        tap("18-25岁")
        tap("不限")
        assertEquals(listOf("不限"), picked())
        tap("40岁以上")
        tap("40岁以上")
        // Untapping the only pick falls back to the no-limit choice instead of leaving nothing
        // picked.
        assertEquals(listOf("不限"), picked())
        tap("18-25岁")
        home.click(R.id.siftClose)
        // Closing reports nothing, and the 18-25岁 tap just before it is not kept.
        assertEquals(emptyList<Any>(), results)

        open()
        assertEquals(listOf("不限"), picked())
        home.click(R.id.siftConfirm)
        // The no-limit choice alone reports position 0 with state 0.
        assertEquals(Triple(listOf(0), 0, 1), results.last())
    }
}
