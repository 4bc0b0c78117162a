/*
 * Checks the mine tab of the home screen: the user's figures from the server, which screen each
 * entry starts, which entries a man sees, and the VIP and recharge goods. Entries are found by
 * their title views. A tap goes to the nearest ancestor that takes taps, and the started
 * activity's class is read from the shadow application. The screens that entries start are built
 * separately with Robolectric to check their content.
 */
package zyxd.fish.live

import android.Manifest
import android.view.View
import android.view.ViewGroup
import android.widget.SeekBar
import android.widget.TextView
import com.daltavia.module_riches.activity.RechargeCenterActivity
import com.syvadex.hl.R
import com.tencent.rtmp.ui.TXCloudVideoView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowToast
import zyxd.fish.live.data.CacheData
import zyxd.fish.live.ui.activity.BeautyActivity
import zyxd.fish.live.ui.activity.CustomHelloActivity
import zyxd.fish.live.ui.activity.DailyRewardActivity
import zyxd.fish.live.ui.activity.DynamicMinePage
import zyxd.fish.live.ui.activity.EditMyInfoPage
import zyxd.fish.live.ui.activity.MyInComeActivity
import zyxd.fish.live.ui.activity.MyVerifyPage
import zyxd.fish.live.ui.activity.RelationActivity
import zyxd.fish.live.ui.activity.SettingActivity
import zyxd.fish.live.ui.activity.VipMemberCenterActivity
import zyxd.fish.live.ui.activity.VideoCoverActivity
import zyxd.fish.live.ui.fragment.MineFragmentThree
import zyxd.fish.live.web.MyWebPage
import java.util.Collections

/** The mine tab (MineFragmentThree), on a screen tall enough for all its rows. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h2000dp")
class MineTabTest : AppTest() {
    /**
     * Started activities are read from this application's shadow.
     */
    private val app = RuntimeEnvironment.getApplication()

    /**
     * The mine tab is a fragment of the home screen, reached through the bottom menu.
     */
    private fun openMine(): View {
        val home = openHome()
        home.findViewById<View>(R.id.menu_mine_bottom).performClick()
        idle(1)
        return home.supportFragmentManager.fragments.filterIsInstance<MineFragmentThree>().single().requireView()
    }

    /**
     * Only visible title views count, in layout order, so hidden entries drop out.
     */
    private fun entries(v: View): List<TextView> = when {
        v.visibility != View.VISIBLE -> emptyList()
        v.id == R.id.mineTabTitle -> listOf(v as TextView)
        v is ViewGroup -> (0 until v.childCount).flatMap { entries(v.getChildAt(it)) }
        else -> emptyList()
    }

    /** Taps the entry and answers the screen it starts. */
    private fun View.open(label: String): String? {
        val title = entries(this).single { it.text == label }
        // The title itself may not listen, so the walk up the parents stops at the first view that
        // does.
        generateSequence(title as View) { it.parent as? View }.first { it.hasOnClickListeners() }.performClick()
        idle()
        // Null when the tap started no activity.
        return shadowOf(app).nextStartedActivity?.component?.className
    }

    @Test
    fun showsTheUsersDataFromTheServerAndEachEntryOpensItsScreen() {
        // Granted before the beauty screen is built below, because the test expects its camera
        // preview to be running.
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA)
        val me = logIn(0)
        val fan = newUser(1)
        call("user/follow", fan.token, "a" to fan.id, "b" to listOf(me.id))
        // The sign credits day one's 10 coins, which later show as the balance.
        call("task/sign", me.token)
        val mine = openMine()
        val shown = texts(mine)
        // The header leads with the nick and then the ID.
        assertEquals(listOf(me.nick, "ID:${me.id}"), shown.take(2))
        // Friends 0, likes 0, fans 1 from the fan's follow, then recharge with the 10 coins; the
        // run must start after the first text.
        assertTrue(shown.toString(), Collections.indexOfSubList(shown, listOf("0", "好友", "0", "喜欢", "1", "粉丝", "充值", "10金币")) > 0)

        val screens = listOf("充值" to RechargeCenterActivity::class, "收益" to MyInComeActivity::class,
            "我的动态" to DynamicMinePage::class, "视频封面" to VideoCoverActivity::class, "我要认证" to MyVerifyPage::class,
            "每日奖励" to DailyRewardActivity::class, "自定义招呼" to CustomHelloActivity::class,
            "美颜设置" to BeautyActivity::class, "帮助中心" to MyWebPage::class, "设置" to SettingActivity::class)
        // The label is the failure message, naming the entry that opened the wrong screen.
        for ((label, screen) in screens) assertEquals(label, screen.java.name, mine.open(label))
        // This entry starts no screen; it opens a dialog titled with the user's nick.
        assertEquals(null, mine.open("守护榜"))
        assertEquals("${me.nick}的守护榜", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).title)
        mine.findViewById<View>(R.id.mineUpdateInfoClick).performClick()
        assertEquals(EditMyInfoPage::class.java.name, shadowOf(app).nextStartedActivity.component!!.className)
        // The three counters open RelationActivity with type 1, 2 and 3, in that order.
        for ((type, id) in listOf(R.id.mineFriendsClick, R.id.mineLickClick, R.id.mineFansClick).withIndex()) {
            mine.findViewById<View>(id).performClick()
            val relation = shadowOf(app).nextStartedActivity
            assertEquals(RelationActivity::class.java.name to type + 1, relation.component!!.className to relation.getIntExtra("type", 0))
        }

        val beauty = Robolectric.buildActivity(BeautyActivity::class.java).setup().get()
        assertTrue(beauty.findViewById<TXCloudVideoView>(R.id.pusher_tx_cloud_view).isPreviewing)
        beauty.findViewById<SeekBar>(R.id.beauty_soft_process).progress = 5
        // Moving the bar to 5 is stored in CacheData at once.
        assertEquals(5, CacheData.beautyLevel)
    }

    @Test
    fun aMansEntriesLeaveOutTheWomensAndTheRewardDotShowsAWaitingReward() {
        val me = logIn(1)
        call("task/sign", me.token)
        val mine = openMine()
        // A man sees only these six entries, in this order.
        assertEquals(listOf("充值", "收益", "我的动态", "每日奖励", "帮助中心", "设置"), entries(mine).map { it.text.toString() })
        val reward = generateSequence(entries(mine).single { it.text == "每日奖励" } as View) { it.parent as? View }
            .first { it.hasOnClickListeners() }
        // The sign leaves a reward waiting, so the dot beside the daily reward entry shows.
        assertEquals(View.VISIBLE, reward.findViewById<View>(R.id.mineTabRightCircle).visibility)
    }

    /** The TextView under this showing text. */
    private fun View.withText(text: String): TextView = when {
        // Depth first: a child with no match throws, runCatching turns that into null, and the
        // first match wins; no match anywhere throws.
        this is TextView && this.text.toString() == text -> this
        this is ViewGroup -> (0 until childCount).firstNotNullOf { runCatching { getChildAt(it).withText(text) }.getOrNull() }
        else -> throw NoSuchElementException(text)
    }

    /** Taps the view showing text, or the nearest of its parents that takes taps. */
    private fun View.tap(text: String) =
        generateSequence(withText(text) as View) { it.parent as? View }.first { it.hasOnClickListeners() }.performClick()

    @Test
    fun theVipCentreAndTheRechargePageListTheServersGoodsAndBuyingShowsItIsUnpaid() {
        val me = logIn(1)
        // Turns the VIP entry on for this test only; the finally block turns it off for the other
        // tests.
        server.shop.vipEntry = true
        try {
            val mine = openMine()
            assertEquals(VipMemberCenterActivity::class.java.name, mine.open("VIP特权"))
            val vip = Robolectric.buildActivity(VipMemberCenterActivity::class.java).setup().get().window.decorView
            // Two plans, 30 days for 30元 and 90 days for 78元, which saves 3 × 30 − 78 = 12元; texts
            // starting with 专属 are left out.
            assertEquals(listOf("会员中心", "尚未开通VIP", "VIP尊享8大特权", "30", "天", "30元", "90", "天", "78元", "省12元", "获取VIP会员"),
                texts(vip).filter { it.isNotEmpty() && !it.startsWith("专属") })
            vip.tap("获取VIP会员")
            // The server leaves the order unpaid, and the page says so in a toast.
            assertEquals("订单未支付", ShadowToast.getTextOfLatestToast())
            // One day of VIP from now; a newly built screen then shows the member state and the
            // renew button.
            server.accounts.account(me.id).vipUntil = System.currentTimeMillis() + 86_400_000
            val member = texts(Robolectric.buildActivity(VipMemberCenterActivity::class.java).setup().get().window.decorView)
            assertEquals(listOf("会员有效", "续费VIP会员"), listOf(member[1], member.last()))

            assertEquals(RechargeCenterActivity::class.java.name, mine.open("充值"))
            val recharge = Robolectric.buildActivity(RechargeCenterActivity::class.java).setup().get().window.decorView
            val goods = texts(recharge)
            // The 60 and 300 coin goods, the second with its bonus, must appear after the first
            // text.
            assertTrue(goods.toString(), Collections.indexOfSubList(goods, listOf("60", "金币", "6元", "300", "金币", "送30金币", "30元")) > 0)
            recharge.tap("300")
            // The chosen good takes main_color and the others keep main_color2.
            assertEquals(app.getColor(R.color.main_color), recharge.withText("300").currentTextColor)
            assertEquals(app.getColor(R.color.main_color2), recharge.withText("60").currentTextColor)
            recharge.tap("立即充值")
            assertEquals("订单未支付", ShadowToast.getTextOfLatestToast())
        } finally {
            server.shop.vipEntry = false
        }
    }
}
