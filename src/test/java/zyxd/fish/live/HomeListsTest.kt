/*
 * Checks the hot, nearby and new lists of the home tab against users made on the server. Each test
 * sets the server's page size and clock, and the After hook resets both. Each list fragment is
 * found once in the home activity, and its SmartRefreshLayout drives refresh and load more; the
 * looper runs for two seconds so each answer lands. Some tests bind one view holder by hand to
 * several rows, to check that a reused row does not keep the earlier user's follow state.
 */
package zyxd.fish.live

import android.Manifest
import android.content.Context
import android.location.Location
import android.location.LocationManager
import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.syvadex.hl.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.time.Clock
import java.time.Duration
import zyxd.fish.live.adapter.FindBoyApter
import zyxd.fish.live.ui.activity.HomeActivity
import zyxd.fish.live.ui.fragment.CityFragment
import zyxd.fish.live.ui.fragment.FindFragment
import zyxd.fish.live.ui.fragment.NewPersonFragment

/** The home tab's hot, nearby and new lists, on a screen tall enough to lay out every row. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h3000dp")
class HomeListsTest : AppTest() {

    /**
     * The server is shared by every test, so the page size of 20 and the real clock are put back
     * after each one.
     */
    @After
    fun pageSize() {
        server.configs.pageSize = 20
        server.clock = Clock.systemDefaultZone()
    }

    /**
     * Fails unless exactly one fragment of that type is attached.
     */
    private inline fun <reified F : Fragment> HomeActivity.list(): F =
        supportFragmentManager.fragments.filterIsInstance<F>().single()

    private fun Fragment.rows() = requireView().findViewById<RecyclerView>(R.id.homeFragmentRecycler).adapter!!.itemCount

    private fun Fragment.refresh(): SmartRefreshLayout = requireView().findViewById(R.id.homeFragmentRefresh)

    @Test
    fun listsShowTheServersUsersWithRefreshAndLoadMore() {
        val app = RuntimeEnvironment.getApplication()
        // Fine location and a GPS fix at latitude 30, longitude 120 let the nearby list measure
        // distances.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
        val gps = shadowOf(app.getSystemService(Context.LOCATION_SERVICE) as LocationManager)
        gps.setProviderEnabled(LocationManager.GPS_PROVIDER, true)
        gps.setLastKnownLocation(LocationManager.GPS_PROVIDER,
            Location(LocationManager.GPS_PROVIDER).apply { latitude = 30.0; longitude = 120.0; time = 1 })
        val near = newUser(1)
        // The near man sits at 30.01, 120.01: about 1.11 km north and 0.96 km east of the fix,
        // some 1.47 km away, which shows as 1.5km. The far man sends no location.
        call("user/location", near.token, "a" to near.id, "b" to "120.01", "c" to "30.01")
        val far = newUser(1)
        val woman = newUser(0)
        val me = logIn(0)
        // A page of 1000 counts every man the server lists for her; the page size is then set one
        // short, so the first page misses one man.
        server.configs.pageSize = 1000
        val men = call("home/users", me.token, "a" to me.id, "b" to 1, "c" to 1).asJsonObject["a"].asJsonArray.size()
        server.configs.pageSize = men - 1

        val home = openHome()
        val hot = home.list<FindFragment>()
        assertEquals(men - 1, hot.rows())
        hot.refresh().autoLoadMore()
        idle(2)
        // Loading more fetches the one man left.
        assertEquals(men, hot.rows())
        // The woman made above is not listed in the hot list of this logged-in woman.
        assertTrue(woman.nick !in texts(hot.requireView()))

        val later = newUser(1)
        hot.refresh().autoRefresh()
        idle(2)
        // A refresh picks up a man who registered after the list loaded.
        assertTrue(later.nick in texts(hot.requireView()))

        home.findViewById<View>(R.id.homeTableTwoUnCheck).performClick()
        idle(2)
        val nearby = texts(home.list<CityFragment>().requireView())
        assertTrue(nearby.toString(), near.nick in nearby && "1.5km" in nearby && far.nick !in nearby)

        home.findViewById<View>(R.id.homeTableThreeUnCheck).performClick()
        idle(2)
        assertTrue(later.nick in texts(home.list<NewPersonFragment>().requireView()))
    }

    @Test
    fun theNewListsEmptyPictureLeavesOnceOneUserShows() {
        // A year on, every earlier user is no longer new.
        server.clock = Clock.offset(Clock.systemDefaultZone(), Duration.ofDays(365))
        // With the clock a year on, nobody counts as new, so the empty picture shows.
        logIn(1)
        val home = openHome()
        home.findViewById<View>(R.id.homeTableThreeUnCheck).performClick()
        idle(2)
        val new = home.list<NewPersonFragment>()
        val empty = new.requireView().findViewById<View>(R.id.homeEmptyBg)
        assertEquals(View.VISIBLE, empty.visibility)

        val woman = newUser(0)
        new.refresh().autoRefresh()
        idle(2)
        // Once a woman registers, a refresh fills the list and hides the picture.
        assertEquals(View.GONE, empty.visibility)
        assertTrue(woman.nick in texts(new.requireView()))
    }

    @Test
    fun aRowReusedForAManSheFollowsDoesNotFollowTheManShownBefore() {
        val followed = newUser(1)
        val other = newUser(1)
        val me = logIn(0)
        // She follows followed only, never other.
        call("user/follow", me.token, "a" to me.id, "b" to listOf(followed.id))
        server.configs.pageSize = 1000
        val list = openHome().list<FindFragment>().requireView().findViewById<RecyclerView>(R.id.homeFragmentRecycler)
        val adapter = list.adapter as FindBoyApter
        // One holder, bound first to other's row and then to followed's, stands for a row the
        // RecyclerView reuses; first throws if no row shows the nick.
        val row = adapter.createViewHolder(list, adapter.getItemViewType(0))
        for (man in listOf(other, followed)) {
            (0 until adapter.itemCount).first { adapter.bindViewHolder(row, it); man.nick in texts(row.itemView) }
        }
        row.itemView.findViewById<View>(R.id.homeBoyLikeIcon).performClick()
        idle(1)
        // The tap after rebinding must not follow other, the man the holder showed first.
        assertFalse(other.id in server.accounts.account(me.id).follows)
    }

    @Test
    fun aFollowFromTheCardStaysWhenItsRowIsBoundAgain() {
        // The hot list's cards for a woman and for a man, then the new list's for a man.
        for ((sex, tab, ids) in listOf(Triple(0, 0, R.id.homeBoyLikeIcon to R.id.homeBoyLikeCount),
                Triple(1, 0, R.id.homeGirlLikeIcon to R.id.homeGirlLikeCount), Triple(1, R.id.homeTableThreeUnCheck, R.id.newPersonGirlFollow to R.id.newPersonGirlFollowNum))) {
            // Each case logs in a newly made user and makes one of the other sex, whose card is
            // then found by nick.
            val user = newUser(1 - sex)
            val me = logIn(sex)
            server.configs.pageSize = 1000
            val home = openHome()
            // Tab 0 means the hot list, which shows at once; any other value is the tab view
            // tapped to open the new list.
            if (tab != 0) home.findViewById<View>(tab).performClick().also { idle(2) }
            val page = if (tab == 0) home.list<FindFragment>() else home.list<NewPersonFragment>()
            val list = page.requireView().findViewById<RecyclerView>(R.id.homeFragmentRecycler)
            val adapter = list.adapter!!
            val row = adapter.createViewHolder(list, adapter.getItemViewType(0))
            fun card(): View {
                (0 until adapter.itemCount).first { adapter.bindViewHolder(row, it); user.nick in texts(row.itemView) }
                // A row may hold a left and a right card; the one showing the user's nick is used,
                // or the whole row when neither does.
                return listOf(R.id.homeGirlParentLeft, R.id.homeGirlParentRight).mapNotNull { row.itemView.findViewById<View>(it) }
                    .firstOrNull { user.nick in texts(it) } ?: row.itemView
            }
            // The count before the tap, so the rebound card can be checked for one more.
            val count = card().findViewById<TextView>(ids.second).text.toString().toInt()
            card().findViewById<View>(ids.first).performClick()
            idle(1)
            assertTrue(user.id in server.accounts.account(me.id).follows)
            val again = card()
            assertEquals("${count + 1}", again.findViewById<TextView>(ids.second).text.toString())
            // Binding again keeps the follow: the count stays one higher and the follow icon no
            // longer takes taps.
            assertFalse(again.findViewById<View>(ids.first).hasOnClickListeners())
        }
    }

    @Test
    fun theNextAccountLoggedInSeesItsOwnListNotThePreviousOne() {
        val woman = newUser(0)
        logIn(0)
        openHome()
        // Logging in as a man after the woman's home was opened must show his own hot list, which
        // includes the woman.
        logIn(1)
        assertTrue(woman.nick in texts(openHome().list<FindFragment>().requireView()))
    }
}
