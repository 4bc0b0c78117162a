/*
 * Checks which dialogs home raises after login for each gender, plus the top tabs and bottom menu.
 * home() loads one popup per kind into the server config, logs in and grants location before
 * opening home. seen() then dismisses up to twelve dialogs, idling between each, and records
 * "title:message" in the order they appeared. The tests compare those lists and expect
 * HomeDialogData.showingDialog to be cleared once the chain ends.
 */
package zyxd.fish.live.home

import android.Manifest
import android.app.AlertDialog
import android.view.View
import android.view.ViewGroup
import com.syvadex.hl.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog
import zyxd.fish.live.AppTest
import zyxd.fish.live.manager.HomeDialogBoy
import zyxd.fish.live.manager.HomeDialogData
import zyxd.fish.live.manager.HomeDialogGirl
import zyxd.fish.live.manager.TopTableManager
import zyxd.fish.live.ui.activity.HomeActivity

/** The home dialog chains for a man and a woman; the home tab's top tabs and the bottom menu. */
@RunWith(RobolectricTestRunner::class)
class HomeDialogsTest : AppTest() {

    /** Opens home for a new user of this gender, location allowed, every popup kind on the server. */
    private fun home(gender: Int): HomeActivity {
        // Popup keys 1 to 5 get these texts in order; only the third field is set, and the
        // asserted messages start with these texts.
        listOf("家族", "重回", "问候", "广告", "推荐").forEachIndexed { i, t -> server.configs.popups[i + 1] = arrayOf("", "", t) }
        logIn(gender)
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
        return openHome()
    }

    /** Closes each dialog as it comes: "title:message" of each, in order. */
    private fun seen(): List<String> = (1..12).mapNotNull {
        // Rounds that find no showing dialog yield null and are dropped, so twelve is only an
        // upper bound on dialogs seen.
        idle(3)
        (ShadowAlertDialog.getLatestAlertDialog() as AlertDialog?)?.takeIf { it.isShowing }?.let {
            it.dismiss()
            "${shadowOf(it).title}:${shadowOf(it).message}"
        }
    }

    @Test
    fun manSeesGiftFamilyComebackHelloAd() {
        HomeDialogBoy.showNewbieGiftDialog(home(1))
        // Each entry is cut at its first 已, so any text after that point does not affect the
        // match.
        assertEquals(listOf("新人大礼包:新人礼包", "家族活动:家族", "重回好礼:重回", "每日问候:问候", ":广告"), seen().map { it.substringBefore("已") })
        assertFalse(HomeDialogData.showingDialog)
    }

    @Test
    fun womanSeesGiftFamilyOverlayAdSpeedMatch() {
        HomeDialogGirl.showNewbieGiftDialog(home(0))
        // Cut at 已 and then at 权限, so only the leading part of each message is compared.
        val seen = seen().map { it.substringBefore("已").substringBefore("权限") }
        assertEquals(listOf("新人大礼包:新人礼包", "家族活动:家族", "开启悬浮窗:开启悬浮窗", ":广告", "极速推荐:推荐"), seen)
        assertFalse(HomeDialogData.showingDialog)
    }

    @Test
    fun topTabsSelectOnTapAndOnlyTheHomeTabRunsTheTvBanner() {
        val home = home(1)
        val shown = { id: Int -> home.findViewById<View>(id).visibility == View.VISIBLE }
        // For a man, positions 0 to 2 map to tab ids 1, 2 and 3.
        assertEquals(listOf(1, 2, 3), (0..2).map { TopTableManager.getInstance().getTabId(it) })
        assertEquals(listOf(true, true), listOf(shown(R.id.homeTableOneCheck), shown(R.id.homeTableTwoUnCheck)))
        home.findViewById<View>(R.id.homeTableTwoUnCheck).performClick()
        idle(1)
        assertEquals(listOf(true, true), listOf(shown(R.id.homeTableOneUncheck), shown(R.id.homeTableTwoCheck)))

        val tv = home.findViewById<ViewGroup>(R.id.tvBannerParent)
        val line = texts(tv)
        assertEquals(1, line.size)
        // The banner keeps its single line only while the home tab is selected; every other bottom
        // tab empties it, and coming back to home shows the same line again.
        for ((tab, expected) in listOf(R.id.menu_dynamic_bottom to emptyList(), R.id.menu_home_bottom to line,
                R.id.menu_chat_bottom to emptyList(), R.id.menu_home_bottom to line, R.id.menu_mine_bottom to emptyList())) {
            home.findViewById<View>(tab).performClick()
            idle(1)
            assertEquals(expected, texts(tv))
        }
    }

    @Test
    fun topTabIdsFollowTheUserLoggedIn() {
        home(1)
        assertEquals(2, TopTableManager.getInstance().getTabId(1))
        // Logging in again and reopening home rebuilds the ids: position 1 is 2 for a man and 4
        // for a woman.
        home(0)
        assertEquals(4, TopTableManager.getInstance().getTabId(1))
    }
}
