/*
 * Checks HomeActivity's bottom navigation and its two-press exit. The user id and sex are put
 * straight into CacheData rather than obtained through a server login.
 */
package zyxd.fish.live.home

import android.graphics.Color
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.viewpager2.widget.ViewPager2
import com.syvadex.hl.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import zyxd.fish.live.AppTest
import zyxd.fish.live.data.CacheData
import zyxd.fish.live.ui.activity.HomeActivity

@RunWith(RobolectricTestRunner::class)
class HomeScreenTest : AppTest() {

    @Test
    fun bottomTabsSwitchPagesAndBackTwiceLeaves() {
        // Must be set before the activity is built, because setup runs its creation right away.
        CacheData.mUserId = 1
        CacheData.mSex = 1
        val home = Robolectric.buildActivity(HomeActivity::class.java).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        val pager = home.findViewById<ViewPager2>(R.id.view_pager)
        val tabs = listOf(R.id.menu_home_bottom, R.id.menu_dynamic_bottom, R.id.menu_chat_bottom, R.id.menu_mine_bottom)
        val labels = listOf(R.id.menu_home_tv, R.id.menu_dynamic_tv, R.id.menu_chat_tv, R.id.menu_mine_tv)
        // Tabs are clicked out of order, starting at index 3, so every click moves the pager to a
        // different page.
        for (index in listOf(3, 1, 2, 0)) {
            home.findViewById<View>(tabs[index]).performClick()
            shadowOf(Looper.getMainLooper()).idle()
            assertEquals(index, pager.currentItem)
            labels.forEachIndexed { i, label ->
                val color = home.findViewById<TextView>(label).currentTextColor
                // Only the selected tab's label carries the highlight colour; the other three must
                // not.
                assertEquals(i == index, color == Color.parseColor("#FF4C8C"))
            }
        }

        // The first back press only shows the toast and keeps the activity open; the second press
        // finishes it.
        home.onBackPressed()
        assertEquals("再按一次退出", ShadowToast.getTextOfLatestToast())
        assertFalse(home.isFinishing)
        home.onBackPressed()
        assertTrue(home.isFinishing)
    }
}
