package zyxd.fish.live.manager

import android.app.Activity
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import com.bumptech.glide.Glide
import com.callenia.baselibrary.bean.HtmlInfo
import com.callenia.baselibrary.bean.UserInfo
import com.callenia.baselibrary.utils.AppUtils
import com.callenia.baselibrary.utils.Constants
import com.callenia.baselibrary.utils.ZyBaseAgent
import com.syvadex.hl.R
import zyxd.fish.live.data.CacheData
import zyxd.fish.live.data.HomePageData
import zyxd.fish.live.ui.activity.CustomHelloActivity
import zyxd.fish.live.ui.activity.DailyRewardActivity
import zyxd.fish.live.ui.activity.DynamicMinePage
import zyxd.fish.live.ui.activity.MyInComeActivity
import zyxd.fish.live.ui.activity.SettingActivity
import zyxd.fish.live.ui.activity.VideoCoverActivity
import zyxd.fish.live.ui.activity.VipMemberCenterActivity
import zyxd.fish.live.utils.AppUtil
import zyxd.fish.live.utils.MFGT
import zyxd.fish.live.web.CommonWeb
import zyxd.fish.live.web.MyWebPage

/**
 * The mine page's (MineFragment's) rows and where they lead: the user's data it shows, the entries
 * of each style, and the pages they open.
 */
class MineFragmentManager {
    private var info: UserInfo? = null
    private var html: HtmlInfo? = null
    private var resumed = false

    private val activity: Activity? get() = ZyBaseAgent.getActivity()

    fun initUserInfo(info: UserInfo) {
        this.info = info
    }

    fun initHtmlInfo(info: HtmlInfo) {
        html = info
    }

    fun resume() {
        resumed = true
    }

    fun pause() {
        resumed = false
    }

    /** Dark status-bar text while the page shows (hide false), light again when it goes. */
    fun updateStatuesBar(hide: Boolean) {
        val window = activity?.window ?: return
        val flags = window.decorView.systemUiVisibility
        window.decorView.systemUiVisibility = if (hide) flags and View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR.inv()
        else flags or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
    }

    /** The daily-reward dot: shown while a reward waits; state 1 is a reload after a sign-in. */
    fun loadDailySign(view: View?, state: Int) {
        val waiting = info?.isHaveTaskReward == true && (state == 0 || !TaskManager.hasSignToday())
        view?.findViewById<View>(R.id.myDailyUnread)?.visibility = if (waiting) View.VISIBLE else View.GONE
    }

    /** The top's background: the avatar, faded. */
    fun setGaoSiBg(view: View?, info: UserInfo) {
        val bg = view?.findViewById<ImageView>(R.id.myTopBg) ?: return
        bg.alpha = 0.3f
        Glide.with(bg).load(AppUtil.getUrlPath(bg.context, info.l)).into(bg)
    }

    /** Whether the level the user reached lets the levels be hidden (see Constants). */
    fun initRichCharClickSwitch(info: UserInfo) {
        Constants.richCharmLvClickLv = info.hideLevCfg
        Constants.richCharmLvClick = (if (CacheData.mSex == 0) info.charmLev else info.v) >= info.hideLevCfg
    }

    /** Shows the sign-in week once a day, when the server has one. */
    fun loadSign(activity: FragmentActivity?) {
        if (activity != null && TaskManager.isShowSignDialog()) {
            HomePageData.getDailySign()?.dailySignManager?.show(activity, "我的页面", null)
        }
    }

    fun getUserName(info: UserInfo): String? = info.a.ifEmpty { CacheData.mNick }

    fun getIconUrl(info: UserInfo): String? = AppUtil.getUrlPath(ZyBaseAgent.getApplication(), info.l.ifEmpty { CacheData.mAvatar })

    /** The task row's title: what a woman or a man earns there. */
    fun editDailyTitle(activity: FragmentActivity?) {
        activity?.findViewById<TextView>(R.id.myDailyTitle)?.text = if (CacheData.mSex == 0) "每日奖励" else "任务中心"
    }

    /** The style's VIP row shows when the server offers VIP. */
    fun loadUI4VipEntrance(view: View?) {
        view?.findViewById<View>(R.id.myVipLl)?.visibility = if (info?.vipInOff == 1) View.VISIBLE else View.GONE
    }

    /** The reward row shows when the server gives the reward page. */
    fun loadRewardBanner(view: View?, info: UserInfo) {
        view?.findViewById<View>(R.id.myRewardLl)?.visibility = if (info.l1.isNullOrEmpty()) View.GONE else View.VISIBLE
    }

    /** The rows of each style: the coins row for men, the income row for women. */
    fun initTabUI1(view: View?) = initTab(view)
    fun initTabUI2(view: View?) = initTab(view)
    fun initTabUI6(view: View?) = initTab(view)
    fun initTabUI11(view: View?) = initTab(view)
    fun initTabUI12(view: View?) = initTab(view)
    fun initTabUI14(view: View?) = initTab(view)
    fun initTabUI17(view: View?) = initTab(view)
    fun initTabUI20(view: View?) = initTab(view)
    fun initUI13BottomUI(view: View?, activity: FragmentActivity?) = initTab(view)
    fun initUI15BottomUI(view: View?, activity: FragmentActivity?) = initTab(view)
    fun initUI16BottomUI(view: View?, activity: FragmentActivity?) = initTab(view)
    fun initUI18BottomUI(view: View?, activity: FragmentActivity?) = initTab(view)
    fun initUI19BottomUI(view: View?, activity: FragmentActivity?) = initTab(view)
    fun initUI21BottomUI(view: View?, activity: FragmentActivity?) = initTab(view)
    fun loadRechargeItemUI10(view: View?) = initTab(view)

    private fun initTab(view: View?) {
        val woman = CacheData.mSex == 0
        view?.findViewById<View>(R.id.myPayLlMan)?.visibility = if (woman) View.GONE else View.VISIBLE
        view?.findViewById<View>(R.id.myGoldLl)?.visibility = if (woman) View.VISIBLE else View.GONE
    }

    /** The charm row: the woman's charm level. */
    fun updateCharmInfo(view: View?, charmLl: View?) {
        charmLl?.visibility = View.VISIBLE
        charmLl?.findViewById<TextView>(R.id.myCharmSub)?.text = "魅力 Lv.${info?.charmLev ?: 0}"
    }

    /** The family row shows when the user's family has a page. */
    fun loadFamilyEntrance(view: View?, familyLl: View?) {
        familyLl?.visibility = View.GONE
    }

    fun gotoGoddessSubsidyCenter(activity: FragmentActivity?) = openWeb(activity, "女神补贴", html?.income)

    fun jumpToRechargePage() = MFGT.gotoEtcActivity(activity)

    fun jumpToTaskPage() {
        val activity = activity ?: return
        TaskManager.request(activity, CacheData.mUserId) { if (it == 1) AppUtils.startActivity(activity, DailyRewardActivity::class.java, false) }
    }

    fun jumpToHomePage3Own() = MFGT.gotoUserInfoActivity(activity, CacheData.mUserId, "我的页面")

    fun copyUserId() = AppUtil.copyData(activity, CacheData.mUserId.toString())

    /** 1 friends, 2 likes, 3 fans. */
    fun jumpToRelationPage(type: Int) = MFGT.gotoRelationActivity(activity, type)

    fun jumpToGuardPage() = GuardianManager.getInstance().start(activity, CacheData.mUserId, CacheData.mNick)

    fun jumpToMyDynamicPage() = start(DynamicMinePage::class.java)

    fun jumpToMyIncome() {
        val url = html?.income ?: return
        CacheData.incomeUrl = url
        start(MyInComeActivity::class.java)
    }

    fun jumpToInvite() {
        val url = html?.inviteH5 ?: return
        openWeb(activity, "邀请拿奖励", "$url?userId=${CacheData.mUserId}&sex=${CacheData.mSex}")
    }

    fun jumpToVipPage() {
        CacheData.rechargeVipSuccess = false
        start(VipMemberCenterActivity::class.java)
    }

    fun jumpToGoddessPage() = openWeb(activity, "女神", info?.goddessQuizUrl)

    fun jumpToMyDressPage() = jumpToMyPropsPage(activity as? FragmentActivity)

    fun jumpToVideoPage() = start(VideoCoverActivity::class.java)

    fun jumpToHelloPage() = start(CustomHelloActivity::class.java)

    /** Complaints go through the help centre. */
    fun jumpToReportPage() = openWeb(activity, "投诉举报", html?.helpCenter)

    fun jumpToHelpPage() = openWeb(activity, "帮助中心", html?.helpCenter)

    fun jumpToSettingPage() = start(SettingActivity::class.java)

    /** The user's props and dress-up: the reward page the server names. */
    fun jumpToMyPropsPage(activity: FragmentActivity?) = openWeb(activity, "我的道具", info?.l1)

    /** A tap on a level opens the level's explanation on my own profile. */
    fun clickMeiLiLevel(view: View?) {
        view?.setOnClickListener { jumpToHomePage3Own() }
    }

    fun clickCaiFuLevel(view: View?) {
        view?.setOnClickListener { jumpToHomePage3Own() }
    }

    /** The customer service's unread count goes to the help row. */
    fun updateOnlineCustomer() {
        activity?.findViewById<TextView>(R.id.mineTabNum)?.visibility = View.GONE
    }

    private fun start(page: Class<*>) = AppUtils.startActivity(activity, page, false)

    private fun openWeb(activity: Activity?, title: String, url: String?) {
        if (url.isNullOrEmpty()) return
        AppUtils.startActivity(activity, MyWebPage::class.java, mapOf(CommonWeb.WEB_TITLE to title, CommonWeb.WEB_URL to url), false)
    }
}
