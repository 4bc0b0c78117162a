package zyxd.fish.live.ui.activity

import android.Manifest
import android.annotation.SuppressLint
import android.app.Activity
import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Color
import android.graphics.PixelFormat
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.CountDownTimer
import android.os.Environment
import android.os.Handler
import android.os.Message
import android.provider.Settings
import android.text.TextUtils
import android.util.Log
import android.view.Gravity
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.WindowManager
import android.widget.Button
import android.widget.HorizontalScrollView
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.PopupWindow
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.core.app.NotificationManagerCompat
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.callenia.baselibrary.bean.ChatUpUser
import com.callenia.baselibrary.bean.ChatUpUserList
import com.callenia.baselibrary.bean.GoogleIAPCallBack
import com.callenia.baselibrary.bean.HelloCfgList
import com.callenia.baselibrary.bean.HelloContentAdviceList
import com.callenia.baselibrary.bean.HelloContentList
import com.callenia.baselibrary.bean.HelloContentListV2
import com.callenia.baselibrary.bean.HttpResult
import com.callenia.baselibrary.bean.ImSig
import com.callenia.baselibrary.bean.Order
import com.callenia.baselibrary.bean.OssRespond
import com.callenia.baselibrary.bean.PayData
import com.callenia.baselibrary.bean.PersonaDynamicRespondList
import com.callenia.baselibrary.bean.Test
import com.callenia.baselibrary.bean.UserHelloContentVo
import com.callenia.baselibrary.bean.VersionCheck
import com.callenia.baselibrary.bean.VersionInfo
import com.callenia.baselibrary.bean.bannerList
import com.callenia.baselibrary.bean.bannerRequest
import com.callenia.baselibrary.bean.refreshHello
import com.callenia.baselibrary.bean.refreshHelloRequest
import com.callenia.baselibrary.bean.sendchatupHttpResult
import com.callenia.baselibrary.bean.sendchatupHttpResultV2
import com.callenia.baselibrary.loading.MyLoadViewManager
import com.callenia.baselibrary.track.TrackAgent
import com.callenia.baselibrary.utils.AppUtils
import com.callenia.baselibrary.utils.Constants
import com.callenia.baselibrary.utils.LogUtil
import com.callenia.baselibrary.utils.ZyBaseAgent
import com.callenia.baselibrary.widget.SendGiftBean
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.open.hule.library.entity.AppUpdate
import com.open.hule.library.utils.UpdateManager
import com.tbruyelle.rxpermissions2.Permission
import com.tbruyelle.rxpermissions2.RxPermissions
import com.tencent.imsdk.TIMManager
import com.tencent.qcloud.tim.uikit.modules.chat.base.OfflineMessageBean

import io.reactivex.functions.Consumer

import java.util.ArrayList
import java.util.Calendar
import java.util.Random
import java.util.TimeZone
import java.util.Timer
import java.util.TimerTask

import kotlinx.android.synthetic.main.activity_home.*
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

import zyxd.fish.live.App
import zyxd.fish.live.R
import zyxd.fish.live.adapter.MyPagerAdapter
import zyxd.fish.live.adapter.chat_up_adapter
import zyxd.fish.live.base.BaseActivity
import zyxd.fish.live.callback.MsgCallback
import zyxd.fish.live.data.CacheData
import zyxd.fish.live.web.HtmlTaskDialogWeb
import zyxd.fish.live.data.HomePageData
import zyxd.fish.live.ui.family.FamilyHomePresenter
import zyxd.fish.live.mvp.presenter.GuideDialogPre
import zyxd.fish.live.manager.RechargeWebHelper
import zyxd.fish.live.manager.YuanFenGirlNew
import zyxd.fish.live.utils.CashRedPackageHelper
import zyxd.fish.live.manager.DailySignHelper
import com.callenia.baselibrary.manager.HomePageFloatScreenHelper
import zyxd.fish.live.utils.HomeInitHelper
import zyxd.fish.live.data.TvWallHelper
import zyxd.fish.live.data.ScreenBannerData
import zyxd.fish.live.data.TvBannerData
import zyxd.fish.live.event.CheckHomeHeart
import zyxd.fish.live.event.Close
import zyxd.fish.live.event.IsBack
import zyxd.fish.live.event.UpdateMsgNum
import zyxd.fish.live.event.VideoStart
import zyxd.fish.live.event.callRoom
import zyxd.fish.live.event.service.ReceptionService
import zyxd.fish.live.event.verifyHomeEvent
import zyxd.fish.live.manager.FishInitManager
import zyxd.fish.live.manager.HeartAppManager
import zyxd.fish.live.manager.InitConfig
import zyxd.fish.live.manager.HomeDialogGirl
import zyxd.fish.live.manager.HomeDialogBoy
import zyxd.fish.live.manager.InitSdkPlat
import zyxd.fish.live.manager.LoginManger
import zyxd.fish.live.manager.MenuManager
import zyxd.fish.live.manager.MsgManager
import zyxd.fish.live.manager.ScreenScrollManager
import zyxd.fish.live.manager.TaskManager
import zyxd.fish.live.manager.TopTableManager
import zyxd.fish.live.manager.TvBannerManager
import zyxd.fish.live.manager.uievent.HomeEvent
import zyxd.fish.live.mvp.bean.User
import zyxd.fish.live.mvp.contract.EtcContract
import zyxd.fish.live.mvp.contract.HelloContract
import zyxd.fish.live.mvp.contract.HomeContract
import zyxd.fish.live.mvp.presenter.EtcPresenter
import zyxd.fish.live.mvp.presenter.FindPresenter
import zyxd.fish.live.mvp.presenter.HelloPresenter
import zyxd.fish.live.mvp.presenter.HomePresenter
import zyxd.fish.live.mvp.presenter.HotPresenter
import zyxd.fish.live.request.RequestBack
import zyxd.fish.live.thirdpush.OfflinePushUtils
import zyxd.fish.live.thirdpush.OppoPushAgent
import zyxd.fish.live.trakerpoint.SensorsDataUtil
import zyxd.fish.live.trakerpoint.TrackerPoint
import zyxd.fish.live.ui.fragment.ChatFragment
import zyxd.fish.live.ui.fragment.DynamicFragment
import zyxd.fish.live.ui.fragment.FindTotalFragment
import zyxd.fish.live.ui.fragment.HomeFragment
import zyxd.fish.live.ui.fragment.MineFragmentThree
import zyxd.fish.live.ui.fragment.live.MessageBean
import zyxd.fish.live.ui.video.ITRTCVideoCall
import zyxd.fish.live.ui.video.TRTCVideoCallListener
import zyxd.fish.live.ui.view.ActivityQiXiDialog
import zyxd.fish.live.ui.view.GetMoneyDialog
import zyxd.fish.live.ui.view.YuJDialog
import zyxd.fish.live.utils.AppInfo
import zyxd.fish.live.utils.AppUtil
import zyxd.fish.live.utils.CustHelloListener
import zyxd.fish.live.utils.CustHelloV2Listener
import zyxd.fish.live.utils.DataUtil
import zyxd.fish.live.utils.DialogHelper
import zyxd.fish.live.utils.DialogUtil
import zyxd.fish.live.utils.showToast
import zyxd.fish.live.utils.HttpDownloader
import zyxd.fish.live.utils.ImUtils
import zyxd.fish.live.utils.LiveRoomListener
import zyxd.fish.live.utils.MFGT
import zyxd.fish.live.utils.MsgListener
import zyxd.fish.live.utils.MyCountDownTime
import zyxd.fish.live.utils.Preference
import zyxd.fish.live.utils.SettingUtil
import zyxd.fish.live.utils.WeakHandler

/**
 * The four bottom tabs route through this object's onClick, identified by the Int tags set in
 * initViewClick; call events arrive through the TRTCVideoCallListener methods once initView has
 * added this object with App.sCall().addListener.
 */
class HomeActivity : BaseActivity(), HomeContract.View, EtcContract.View, HelloContract.View, WeakHandler.IHandler,
    TRTCVideoCallListener, View.OnClickListener, MsgListener {
    private val TAG = "HomeActivity"
    /**
     * Set by updateUnreadNum when an absolute count arrives over EventBus; the next MsgManager
     * callback sees it, clears it and returns, so that one increment is not added on top of the
     * fresh total.
     */
    private var updateUnReadMsg = false
    private var mAdapter: MyPagerAdapter? = null
    /**
     * Shared by all greeting dialogs; onStop and sendChatUpListSuccess release the media player of
     * its madapter so a playing preview stops.
     */
    private val mDialogHelper by lazy { DialogHelper() }
    private val mPopupWindow by lazy { PopupWindow() }
    /**
     * Ids picked in the voice and text greeting dialogs, with an empty string meaning nothing is
     * picked. For mSex other than 1 the send button acts only when at least one is set, and both
     * are cleared after a send, on closing the panel and when getChatUpListSuccess reloads the
     * list.
     */
    private var sound_id = ""
    private var text_id = ""
    /**
     * False until updateByHome has run once; updateDateByHome uses it to tell a first tap on the
     * home tab from a repeated tap, and the other tab updaters set it back to false.
     */
    private var isHome = false
    var path = ""
    var code = 0
    /**
     * Keeps requestOverlayPermission to one dialog at a time; cleared when that dialog's button is
     * pressed.
     */
    private var showOverlayPermissionDialog = false
    /**
     * Keeps showRealPersonVerifyGirlDialog to one dialog until its button is pressed.
     */
    private var showVerifyDialog = false
    var shuaxinpd = true
    private val mFragments: MutableList<Fragment> = ArrayList()
    /**
     * Set by showFloatingWindowView and read by FloatViewMoveListener and onDestroy, which removes
     * the view when the manager was obtained.
     */
    private var aaWindowManager: WindowManager? = null
    private var mFloatingLayout: View? = null
    /**
     * Starts true so that the first type 4 CheckHomeHeart event is allowed to request a sig.
     */
    private var imIsLogin = true
    private var bundleData = ""
    /**
     * Caller type and id from the latest onInvited, kept so onResume can open the answer screen
     * for a call that arrived while the app was in the background.
     */
    var mcallType = 0
    private var isCancel = false
    /**
     * True from bindForeground until unBindForeground; mirrored into CacheData.bindForeground2
     * each time it changes, and checked in onResume and onCallingCancel.
     */
    private var isBindForeground = false
    var usersponsor = ""
    /**
     * One Intent reused for starting and stopping ReceptionService; each bindForeground overwrites
     * its extras, and stopService in unBindForeground targets the same service.
     */
    private val intentService by lazy { Intent(this@HomeActivity, ReceptionService::class.java) }
    /**
     * first and count belong to the MsgManager callback in initMsgCallback: until a callback with
     * argument 2 arrives, callbacks only redisplay the cached count instead of adding to it.
     */
    private var first = true
    private var count = 0
    private var msgCount: Int? = 0
    private var checkChat = false
    /**
     * Timestamps for the 2-second debounces: firstPressedTime for the back key, 2 for msgCallback,
     * 3 for the send button, 4 and 5 for the voice and text pickers. A tap at 10000 ms stores
     * 10000; one at 11500 is ignored because 1500 is not over 2000; one at 12100 passes.
     */
    private var firstPressedTime: Long = 0
    private var firstPressedTime2: Long = 0
    private var firstPressedTime3: Long = 0
    private var firstPressedTime4: Long = 0
    private var firstPressedTime5: Long = 0

    /**
     * Zero means no heartbeat time is recorded; onResume skips the 40-second check while it is
     * zero.
     */
    private var lastHeartTime: Long = 0
    /**
     * The item picked in showCustHelloDialog; sendChatUpListSuccess reads its b and c to send the
     * voice message for mSex 0.
     */
    var helloContentList: UserHelloContentVo? = null
    /**
     * The list last shown by showCustHelloDialog, kept so onStop can reset each entry's isplay
     * flag after releasing the player.
     */
    var helloContentList2: HelloContentList? = null
    /**
     * 1 after a tap on the voice picker, 2 after the text picker; getmyHelloContentListV2Success
     * uses it to choose between the b and a lists of the reply.
     */
    private var hello_type = 0
    private var topIndex = 0
    /**
     * Set only inside the TaskManager callback, so initTaskManager keeps re-requesting on each
     * call until the first reply has arrived.
     */
    private var haseInitTaskData = false

    private var heartTime = 0
    /**
     * heartStatus, anchorId and qipao are read and written through the Preference delegate under
     * the keys shown, with the second argument as their default.
     */
    private var heartStatus by Preference("user_heart_status", 0)

    private var anchorId by Preference("anchor_id", 0L)

    private var qipao by Preference("qipao", "")
    private val mHelloPresenter by lazy { HelloPresenter() }
    private var myOrderList: List<Order> = ArrayList()

    /**
     * Last tag passed to updateTopView; onResume sends its home-page tracking only while it is
     * "home".
     */
    private var clickTagName = "home"
    private var bottomTabCheckColor = ""
    /**
     * Copied from the e field of the last chat-up reply; when true, the empty-list prompt in
     * getmyHelloContentListSuccess asks for a voice greeting instead of a generic one.
     */
    private var isShowTextHello = false
    /**
     * The "tuisong" extra of the launching intent, or empty when that extra is absent.
     */
    var tuisongpd = ""

    // 下载打招呼提示音
    val mRunnable = Runnable {
        Log.e(
            "imutilslog",
            "下载结果" + HttpDownloader().downloadFiles(
                "http://assets.example/res/HelloSoundLib/16.mp3",
                "daltavia_music", "tipmusic.mp3"
            ) + Environment.getExternalStorageDirectory() + "/daltavia_music/tipmusic.mp3"
        )
    }

    /**
     * Passed to findFragment through updateSayHello; each onUpdate reloads the chat-up list with
     * the false flag, at most once every 2 seconds, and ignores its argument.
     */
    private val msgCallback = object : MsgCallback {
        override fun onUpdate(i: Int) {
            if (System.currentTimeMillis() - firstPressedTime2 > 2000) {
                firstPressedTime2 = System.currentTimeMillis()
                mPresenter.getChatUpList(Test(CacheData.mUserId), false)
            }
        }
    }

    @SuppressLint("SetTextI18n")
    override fun initData() {
        // FLAG_SECURE makes the system treat this window as secure, so its content is blocked from
        // screenshots and from display on non-secure outputs.
        window.setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE)

        // Both presenters are attached before the first request below, because getVideoEffectCfg
        // and the hello requests answer through this view.
        mHelloPresenter.attachView(this)
        mPresenter.attachView(this)
        getOssCfg()
        // Resets the call-screen flags that onRestart and onDestroy read, so a newly created home
        // screen does not reopen a stale call screen.
        CacheData.iswindow = false
        CacheData.iscall = false
        CacheData.isanswer = false
        CacheData.isLogin = true
        val activity: Activity = this@HomeActivity
        AppUtils.getTitleBarHeight(activity)
        //初始化页面view
        mFragments.add(findFragment)
        mFragments.add(dynamicFragment)
        mFragments.add(HomeFragment.getInstance(2))
        mFragments.add(MineFragmentThree())
        //设置适配器
        mAdapter = MyPagerAdapter(this, mFragments)
        OfflinePushUtils.setOfflinePushToken(activity)
        findViewById<Button>(R.id.zdyzhaohu).setOnClickListener {
            val intent = Intent(this@HomeActivity, CustomHelloActivity::class.java)
            startActivity(intent)
        }
        findViewById<Button>(R.id.qianming).setOnClickListener {
            val intent = Intent(this@HomeActivity, SoundSignActivity::class.java)
            startActivity(intent)
        }
        // mSex 1 gets the free-greeting wording, the "no longer pop up" toggle and a video-effect
        // config request; other values get the plain wording with the toggle hidden.
        if (CacheData.mSex == 1) {
            mPresenter.getVideoEffectCfg(Test(CacheData.mUserId))
            findViewById<RelativeLayout>(R.id.chatup_re2).setBackgroundResource(R.mipmap.chat_up_bg2)
            findViewById<TextView>(R.id.chatup_btn).text = "免费一键打招呼"
            findViewById<LinearLayout>(R.id.chatup_xuanlin).visibility = View.VISIBLE
        } else {

            findViewById<RelativeLayout>(R.id.chatup_re2).setBackgroundResource(R.mipmap.chat_up_bg)
            findViewById<TextView>(R.id.chatup_btn).text = "一键打招呼"
            findViewById<LinearLayout>(R.id.chatup_xuanlin).visibility = View.GONE

        }
        // hello_type is set before the debounce check, so even an ignored tap changes which list a
        // pending reply opens.
        findViewById<TextView>(R.id.home_hello_sound).setOnClickListener {
            hello_type = 1
            if (System.currentTimeMillis() - firstPressedTime4 > 2000) {
                firstPressedTime4 = System.currentTimeMillis()

                mHelloPresenter.getmyHelloContentListV2(Test(CacheData.mUserId))
            }

        }
        findViewById<TextView>(R.id.home_hello_text).setOnClickListener {
            hello_type = 2
            if (System.currentTimeMillis() - firstPressedTime5 > 2000) {
                firstPressedTime5 = System.currentTimeMillis()

                mHelloPresenter.getmyHelloContentListV2(Test(CacheData.mUserId))
            }
        }
        // Both banner requests start here, once per creation of the screen.
        TvBannerData.request(activity)
        ScreenBannerData.request(activity)

    }

    /**
     * Forwards the show flag to findFragment together with msgCallback, through which the fragment
     * can ask for a throttled reload of the chat-up list.
     */
    fun updateSayHello(show: Boolean) {
        var thread = Thread.currentThread()
        LogUtil.d("是否展示一键打招呼2:" + show + " " + thread.name)
        if (findFragment != null) {
            findFragment.updateSayHello(show, msgCallback)
        }

    }

    /**
     * Returns a random Int in [startnum, endNum] inclusive, or 0 when endNum is 0 or less. With
     * endNum 10 and startnum 5, nextInt(6) gives 0..5, so the result is 5..10; endNum must not be
     * below startnum, because nextInt needs a positive bound.
     */
    fun getNum(endNum: Int, startnum: Int): Int {
        if (endNum > 0) {

            var a = Random().nextInt(endNum - startnum + 1) + startnum
            return a
        } else {
            return 0
        }
    }

    /**
     * A new FindPresenter is created for each call; on success the result is cast to OssRespond
     * and cached through DataUtil.cacheConfig, and a failure only logs.
     */
    private fun getOssCfg() {
        FindPresenter().getOssCfg(Test(CacheData.mUserId), object : RequestBack() {
            override fun onSuccess(obj: Any?, msg: String, code: Int, flag: Int) {
                super.onSuccess(obj, msg, code, flag)
                LogUtil.d("获取Oss配置成功：")
                DataUtil.cacheConfig(this@HomeActivity, obj as OssRespond)
            }

            override fun onFail(msg: String, code: Int, flag: Int) {
                super.onFail(msg, code, flag)
                LogUtil.d("获取Oss配置失败")
            }
        })
    }

    // The home screen's helpers, handed out by HomePageData.
    val tvWallHelper by lazy { TvWallHelper() }
    val presenter by lazy { HomePagePresenter(this) }
    val homeInitHelper by lazy { HomeInitHelper() }
    /** The woman's one-tap greeting and the first-recharge offer of the home tab of another version. */
    val quickHelloGirl by lazy { YuanFenGirlNew() }
    val rechargeWebHelper by lazy { RechargeWebHelper(this) }
    val floatScreenHelper by lazy { HomePageFloatScreenHelper() }
    val dailySignHelper by lazy { DailySignHelper() }
    val cashRedPackageHelper by lazy { CashRedPackageHelper() }
    val guideDialogPre by lazy { GuideDialogPre() }
    val familyPresenter by lazy { FamilyHomePresenter() }
    val htmlTaskHelper by lazy { HtmlTaskDialogWeb() }

    /**
     * One lazy instance shared by the pager list, checkLocation's loadNearData call,
     * updateDateByHome's refresh and the greeting and reward-tip forwards.
     */
    private val findFragment by lazy { FindTotalFragment() }

    private val dynamicFragment by lazy { DynamicFragment() }

    /**
     * Forwards both flags to findFragment; onClick calls it with true, true when the mine tab is
     * chosen.
     */
    fun showRewardTaskTip(isShow: Boolean, isViewGone: Boolean) {
        var thread = Thread.currentThread()
        LogUtil.d("是否展示每日任务奖励 tip:" + thread.name + "-" + isShow + "-" + isViewGone)
        if (findFragment != null) {
            findFragment.showRewardTaskTip(isShow, isViewGone)
        }
    }

    /**
     * Runs init on chatFragment, a lazy ChatFragment that is created on its first use.
     */
    fun updateChat() {
        chatFragment.init()
    }

    private fun initBottomTabCheckColor() {
        bottomTabCheckColor = "#FF4C8C"
    }

    /**
     * updateByHome marks isHome, so the next tap on the home tab counts as a repeat and refreshes;
     * then page 0 is shown.
     */
    private fun initTopTabView() {// 初始化顶部tab
        CacheData.activityQiXiShow = false
        updateByHome()
        changeViewPager(0)
    }

    /**
     * Records the tag and shows TopTableManager's bar only for "home"; "dymamic", "chat" and
     * "mine" hide it, and any other string changes only clickTagName.
     */
    private fun updateTopView(flag: String) {
        clickTagName = flag
        if ("home" == flag) {
            TopTableManager.getInstance().show()
        } else if ("dymamic" == flag) {
            TopTableManager.getInstance().hidden()
        } else if ("chat" == flag) {
            TopTableManager.getInstance().hidden()
        } else if ("mine" == flag) {
            TopTableManager.getInstance().hidden()
        }
    }

    /**
     * Shows GetMoneyDialog only when InitConfig allows it, gender is 0 and DataUtil.hasLogin
     * reports no earlier login for this user id.
     */
    private fun showGetMoneyDialog(gender: Int) {
        if (!InitConfig.showGetMoneyDialog() || gender != 0) {
            return
        }
        if (!DataUtil.hasLogin(this, CacheData.mUserId)) {
            GetMoneyDialog(this).show()
        }

    }

    /**
     * Wires the screen once initData has built the adapter: pager, tabs, unread counters, call
     * SDK, permissions, greeting panel and the opening dialogs, with each request's reply arriving
     * later through the matching *Success method.
     */
    override fun initView() {
        EventBus.getDefault().post(Close())
        HomePageData.cacheHomePage(this)
        initBottomTabCheckColor()

        mPresenter_etc.attachView(this)
        initRadioBtn()
        if (intent.getStringExtra("tuisong") != null) {
            tuisongpd = intent.getStringExtra("tuisong").toString()
        }
        HomeEvent.loadBottom(this, homeBottomParent)
        // calendars is read only for its day of month; fixing GMT+8 makes the "no longer pop up"
        // day roll over at midnight in that zone, whatever the device zone is.
        calendars.setTimeZone(TimeZone.getTimeZone("GMT+8:00"));

        // mAdapter comes from initData; had initView run first, the pager would receive null here.
        view_pager.adapter = mAdapter
        // 禁用滑动
        view_pager.isUserInputEnabled = false

        Log.e("usersex", CacheData.mSex.toString())
        initViewClick()
        initMsgCallback()

        if (qipao != "1") {
            Timer().schedule(object : TimerTask() {
                override fun run() {
                    runOnUiThread { }
                }
            }, 5000)
        }
        checkLocation()  // 申请位置权限
        // The reply arrives in getVersionInfoSuccess, which starts an update for any non-zero
        // status; onRestart repeats the check through getVersionInfo2.
        mPresenter.getVersionInfo(VersionCheck("benditcl_vivo_new", AppInfo().getLocalVersionName(this), CacheData.mUserId))
        checkPushSwitchStatus()
        // 登录trtc sdk
        App.sCall().login(TRTC_SDK_APP_ID, CacheData.mUserId.toString(), CacheData.mSig, videoCallActionBack)
        // This activity stays a call listener until onDestroy removes it and destroys the call
        // object.
        App.sCall().addListener(this)

        Log.e("homeshowtoast", "1111111111")
        // Its reply, getHelloCfgV2Success, schedules the hello refresh requests.
        mPresenter.getHelloCfgV2(Test(CacheData.mUserId))
        checkCameraPermission_wz()

        // A stored order list is replayed to pay2. A length over 2 skips "[]" and the empty
        // string; only the first Order's a, b and c are sent, and text that does not parse as a
        // list of Order makes Gson throw.
        if (CacheData.myOrderJson.length > 2) {
            Log.i("myOrderJson", CacheData.myOrderJson)
            val listType = object : TypeToken<MutableList<Order>>() {}.type
            myOrderList = Gson().fromJson(CacheData.myOrderJson, listType)
            Log.i("myOrderJson", myOrderList.toString())
            mPresenter_etc.pay2(GoogleIAPCallBack(CacheData.mUserId, myOrderList[0].a, myOrderList[0].b, myOrderList[0].c))
        }

        val gender = CacheData.mSex
        TIMManager.getInstance().run {
            val list = conversationList
            LogUtil.d("当前对话消息数:${list.size}")
        }
        // Shows the cached unread count before any message callback arrives.
        updateChatNum(CacheData.unReadMsg, "缓存数据更新")
        // Beauty levels start at 0 for mSex 1 and at 9 otherwise.
        if (CacheData.mSex == 1) {
            CacheData.beautyLevel = 0
            CacheData.beautyWhite = 0
            CacheData.beautyRuddy = 0
        } else {
            CacheData.beautyLevel = 9
            CacheData.beautyWhite = 9
            CacheData.beautyRuddy = 9
        }
        // 更新im 昵称，头像
        ImUtils.updateImNick(CacheData.mNick)
        ImUtils.updateImAvatar(CacheData.mAvatar)
        showGetMoneyDialog(gender)
        ImUtils.setMsgListener(this)
        updateTopView("home")

        // Only mSex 1 loads the chat-up list at start; its panel appears later, three seconds
        // after a home-tab tap, through timer2.
        if (CacheData.mSex == 1) {
            mPresenter.getChatUpList(Test(CacheData.mUserId), false)
        }

        // Four columns; the adapter is the lazy mAdapter2 built over chatuplist.
        val gridLayoutManager = GridLayoutManager(this, 4, RecyclerView.VERTICAL, false)
        val recyclerView: RecyclerView = findViewById(R.id.chat_up_rcl)
        recyclerView.isNestedScrollingEnabled = true
        recyclerView.adapter = mAdapter2
        recyclerView.layoutManager = gridLayoutManager
        recyclerView.setHasFixedSize(true)
        // Closing drops any picked greeting and hides both panel layers, chatup_re and chatup_re2.
        findViewById<ImageView>(R.id.chat_up_close).setOnClickListener {
            sound_id = ""
            text_id = ""
            findViewById<RelativeLayout>(R.id.chatup_re).visibility = View.GONE
            findViewById<RelativeLayout>(R.id.chatup_re2).visibility = View.GONE
        }
        // Empty listeners make the panels clickable, so taps on them are consumed instead of
        // reaching the views beneath.
        findViewById<RelativeLayout>(R.id.chatup_re).setOnClickListener { }
        findViewById<RelativeLayout>(R.id.chatup_re2).setOnClickListener { }
        // Sends greetings to every entry of chatuplist whose d is 0; xuantypelist is emptied first
        // so a repeated send does not carry old ids.
        findViewById<TextView>(R.id.chatup_btn).setOnClickListener {
            //拦截重复点击
            if (System.currentTimeMillis() - firstPressedTime3 > 2000) {
                firstPressedTime3 = System.currentTimeMillis()

                if (xuantypelist != null) {
                    xuantypelist.clear()
                }
                // mSex 1 sends without a chosen greeting and hides the panel at once.
                if (CacheData.mSex == 1) {
                    for (value in chatuplist) {
                        if (value.d == 0) {
                            xuantypelist.add(value.a)
                        }
                    }
                    AppUtil.trackEvent(this, "click_SayHelloBT")
                    mPresenter.sendChatUpList(sendchatupHttpResult(CacheData.mUserId, xuantypelist, ""))
                    sound_id = ""
                    text_id = ""
                    findViewById<RelativeLayout>(R.id.chatup_re).visibility = View.GONE
                    findViewById<RelativeLayout>(R.id.chatup_re2).visibility = View.GONE
                } else {

                    // Other values need a voice or text pick; with neither, the tap does nothing
                    // beyond resetting the debounce time.
                    if (sound_id != "" || text_id != "") {
                        for (value in chatuplist) {
                            if (value.d == 0) {
                                xuantypelist.add(value.a)
                            }
                        }

                        AppUtil.trackEvent(this, "click_Sayhello_InFateBox_Female")

                        // A text id of "-1" is sent as an empty string.
                        if (text_id == "-1") {
                            text_id = ""
                        }
                        mPresenter.sendChatUpListV2(sendchatupHttpResultV2(CacheData.mUserId, xuantypelist, sound_id, text_id, 0))
                        sound_id = ""
                        text_id = ""

                        findViewById<RelativeLayout>(R.id.chatup_re).visibility = View.GONE
                        findViewById<RelativeLayout>(R.id.chatup_re2).visibility = View.GONE
                    }
                }
            }

        }
        // Each tap flips the entry's d between 0 and 1 and swaps the check mark and background of
        // its row: d 0 shows chatup_xuan, d 1 hides it. findViewByPosition returns null for rows
        // not laid out, and then only d changes.
        mAdapter2.setOnItemClickListener { _, _, i ->
            AppUtil.trackEvent(this, "click_SelectBT_InSalutationBox_InHomepage")
            if (chatuplist[i].d == 0) {
                findViewById<RecyclerView>(R.id.chat_up_rcl).layoutManager?.findViewByPosition(i)?.findViewById<ImageView>(R.id.chatup_xuan)?.visibility = View.GONE
                findViewById<RecyclerView>(R.id.chat_up_rcl).layoutManager?.findViewByPosition(i)?.findViewById<View>(R.id.chatup_rebg)?.setBackgroundResource(R.mipmap.chat_up_heard_bg2)
                chatuplist[i].d = 1
            } else {
                findViewById<RecyclerView>(R.id.chat_up_rcl).layoutManager?.findViewByPosition(i)?.findViewById<ImageView>(R.id.chatup_xuan)?.visibility = View.VISIBLE
                findViewById<RecyclerView>(R.id.chat_up_rcl).layoutManager?.findViewByPosition(i)?.findViewById<View>(R.id.chatup_rebg)?.setBackgroundResource(R.mipmap.chat_up_heard_bg)
                chatuplist[i].d = 0
            }
        }
        // Stores today's day of month in CacheData.noxuan when ticked and 0 when unticked. Ticked
        // on the 14th, noxuan is 14, so a home-tab tap on the 14th skips the panel, while on the
        // 15th 15 differs from 14 and it shows again.
        findViewById<LinearLayout>(R.id.chatup_xuanlin).setOnClickListener {
            AppUtil.trackEvent(this, "click_NoLongerPopUp")
            if (CacheData.noxuan == 0) {
                calendars.timeInMillis = System.currentTimeMillis()
                findViewById<ImageView>(R.id.chatup_noxuan).setImageResource(R.mipmap.chatup_xuan1)
                CacheData.noxuan = calendars.get(Calendar.DAY_OF_MONTH)
                Log.e("homestop", "" + CacheData.noxuan)
            } else {
                findViewById<ImageView>(R.id.chatup_noxuan).setImageResource(R.mipmap.chatup_xuan2)
                CacheData.noxuan = 0
            }
        }

        // On API 26 and later notifications need a channel; this one is created at
        // IMPORTANCE_DEFAULT before OppoPushAgent starts. checkHomeHeart repeats the same creation
        // after each IM login, and creating an existing channel id again leaves its importance
        // unchanged.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            //创建渠道
            val name: CharSequence = "oppo_push_channel"
            val description = "this is oppoPush"
            val importance = NotificationManager.IMPORTANCE_DEFAULT
            val channel = NotificationChannel("daltavia_oppo", name, importance)
            channel.description = description
            // 获取NotificationManager对象
            val notificationManager: NotificationManager? =
                getSystemService(NotificationManager::class.java)
            // 注册channel到notificationManager
            notificationManager!!.createNotificationChannel(channel)
        }
        OppoPushAgent.init(this)
        // Selects the home tab after the listeners above are in place.
        initTopTabView()
        // The overlay prompt is posted 1.5 seconds later and acts only for mSex 0.
        showRequestOverlayPermissionDialog()
        if (CacheData.mSex == 0) {
            // The request carries the app's versionName from packageName; if that lookup failed,
            // toString turns the null into the text "null".
            mPresenter.getbannerList(bannerRequest(CacheData.mUserId, packageName(this).toString()))
        }
        // Task data is requested here and again on each onResume until the first reply sets
        // haseInitTaskData.
        initTaskManager()
        HeartAppManager.request()
        // The home dialogs, one after another: the man's chain or the woman's.
        if (CacheData.mSex == 1) HomeDialogBoy.showNewbieGiftDialog(this) else HomeDialogGirl.showNewbieGiftDialog(this)
    }

    /**
     * When notifications are on, only device details are logged; when off, the user is sent to the
     * settings page.
     */
    private fun checkPushSwitchStatus() {
        val isOpen = NotificationManagerCompat.from(this).areNotificationsEnabled()
        Log.i(TAG, "isOpen=$isOpen")
        if (isOpen) {
            val info = "通知权限已经被打开\n手机型号:" + Build.MODEL + "\nSDK版本:" + Build.VERSION.SDK_INT +
                    "\n系统版本:" + Build.VERSION.RELEASE + "\n软件包名:" + packageName
            Log.i(TAG, info)
        } else {
            openPushPermission()
        }
    }

    // 跳转到通知权限设置页
    private fun openPushPermission() {
        // On API 26+ the intent targets the app notification settings by package; the app_package
        // and app_uid extras are added on every level. Any exception while starting it is caught
        // and a toast asks the user to open the setting by hand.
        val intent = Intent()
        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                intent.action = "android.settings.APP_NOTIFICATION_SETTINGS"
                intent.putExtra("android.provider.extra.APP_PACKAGE", packageName)
                intent.putExtra("android.provider.extra.CHANNEL_ID", applicationInfo.uid)
            }
            intent.putExtra("app_package", packageName)
            intent.putExtra("app_uid", applicationInfo.uid)
            startActivity(intent)
        } catch (e: Exception) {
            e.printStackTrace()
            showToast(this@HomeActivity, "请去设置界面打开手机权限")
        }
    }

    override fun onError(code: Int, msg: String?) {
        Log.i(TAG, "onError code = ${code},msg= ${msg}")
    }

    override fun onUserLeave(userId: String?) {
        Log.i(TAG, "onUserLeave")
    }

    /**
     * Call events are relayed as VideoStart(user, code): 0 when another user's video or audio
     * becomes available, 6 when video goes away, 1 reject, 2 call end, 3 line busy, 4 timeout, 5
     * cancel and 100 a received gift, whose first argument is the gift message. The availability
     * callbacks drop events about this user's own id.
     */
    override fun onUserVideoAvailable(userId: String?, isVideoAvailable: Boolean) {
        Log.i("trtcallaa", "onUserVideoAvailable = ${isVideoAvailable},user=${userId}")
        if (userId != CacheData.mUserId.toString() && isVideoAvailable == true) {
            EventBus.getDefault().post(VideoStart(userId, 0))
        } else if (userId != CacheData.mUserId.toString() && isVideoAvailable == false) {
            EventBus.getDefault().post(VideoStart(userId, 6))
        }
    }

    override fun onNoResp(userId: String?) {
    }

    /**
     * Stops the foreground service if one was started for the ringing call, and sets isCancel
     * before posting code 5.
     */
    override fun onCallingCancel() {
        if (isBindForeground) unBindForeground()
        isBindForeground = false
        CacheData.bindForeground2 = isBindForeground
        isCancel = true
        EventBus.getDefault().post(VideoStart("", 5))
        Log.i("trtcallaa", "onCallingCancel")
    }

    override fun onUserVoiceVolume(volumeMap: MutableMap<String, Int>?) {
    }

    override fun onReject(userId: String?) {
        EventBus.getDefault().post(VideoStart(userId, 1))
    }

    override fun onCallEnd() {
        Log.i("trtcallaa", "onCallEnd")
        EventBus.getDefault().post(VideoStart("", 2))
    }

    override fun onLineBusy(userId: String?) {
        Log.i("trtcallaa", "onLineBusy")
        EventBus.getDefault().post(VideoStart(userId, 3))
    }

    /**
     * Forwards only when both the sender and the message text are non-empty.
     */
    override fun onReceiveGift(userId: String?, giftMsg: String?) {
        Log.i("收到礼物1", "giftMsg=${giftMsg}")
        if (!TextUtils.isEmpty(userId) && !TextUtils.isEmpty(giftMsg)) {
            Log.i("收到礼物3", "giftMsg=${giftMsg}")
            EventBus.getDefault().post(VideoStart(giftMsg, 100))
        }
    }

    /**
     * Records the caller for onResume, then either opens the answer screen when the app is in the
     * foreground, or starts ReceptionService through bindForeground when it is not.
     */
    override fun onInvited(sponsor: String, callType: Int) {
        mcallType = callType
        usersponsor = sponsor
        Log.i("trtcallaa", "对方来电" + callType)
        var imNick = ImUtils.getImNick(sponsor)
        val imAvatar = ImUtils.getImAvatar(sponsor)
        val gender = ImUtils.getGender(sponsor)
        val isAppForeground = AppInfo().isAppForeground(this)
        if (isAppForeground) {
            if (!TextUtils.isEmpty(sponsor)) {
                Log.i("trtcallaa", "对方来电imAvatar=${imAvatar},imNick=${imNick},isCancel=${isCancel}")
                try {
                    // GlobalScope.launch with no dispatcher runs on Dispatchers.Default; the 100
                    // ms delay comes before isCancel is cleared and the answer screen opened.
                    GlobalScope.launch {
                        delay(100)
                        isCancel = false
                        MFGT.gotoAnswerActivity(this@HomeActivity, imAvatar, imNick, sponsor, callType, gender)
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        } else if (!isAppForeground) {
            // Background path: an empty sponsor still starts the service, while the foreground
            // path above requires one.
            try {
                GlobalScope.launch {
                    bindForeground(sponsor, imNick, imAvatar, callType)
                }
            } catch (e: Exception) {
                e.printStackTrace()
                Log.d("outimg", e.message)
            }
        }

        Log.i("trtcallaa", "对方来电=${sponsor}," + "appForeground=${isAppForeground}")
    }

    override fun onCallingTimeout() {
        Log.i("trtcallaa", "请求通话超时")
        EventBus.getDefault().post(VideoStart("", 4))
    }

    override fun onUserEnter(userId: String?) {
        Log.i("trtcallaa", "onUserEnter=" + userId)
    }

    /**
     * Only the available case posts code 0; losing audio posts nothing.
     */
    override fun onUserAudioAvailable(userId: String?, isVideoAvailable: Boolean) {
        Log.i("trtcallaa", "onUserAudioAvailable = ${isVideoAvailable}")
        if (userId != CacheData.mUserId.toString() && isVideoAvailable == true) {
            EventBus.getDefault().post(VideoStart(userId, 0))
        }
    }

    /**
     * Puts the caller's nick, avatar, id and call type on intentService and starts
     * ReceptionService; the flags set here make onResume open the answer screen and stop the
     * service once the user returns.
     */
    private fun bindForeground(userId: String?, nickname: String?, avatar: String?, callType: Int) {
        Log.i("ReceptionService", "bindForeground")
        isBindForeground = true
        CacheData.bindForeground2 = true
        intentService.putExtra("user_nick", nickname)
        intentService.putExtra("user_avatar", avatar)
        intentService.putExtra("user_id", userId)
        intentService.putExtra("video_type", callType)
        // startForegroundService is used when SDK_INT is 26 or higher. Older levels go
        // through startService. Start failures are caught and only printed.
        if (Build.VERSION.SDK_INT >= 26) {
            if (intentService != null) {
                Log.i("trtcallaa", "后台接通电话=" + (userId))
                try {
                    LogUtil.d("服务：启动前台服务")
                    startForegroundService(intentService)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        } else {
            try {
                startService(intentService)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * Clears both foreground flags and stops ReceptionService; stopService on a service that is
     * not running just returns false, which is the case when onDestroy calls this without a
     * pending call.
     */
    private fun unBindForeground() {
        Log.e("ReceptionService", "unBindForeground")
        isBindForeground = false
        CacheData.bindForeground2 = false
        stopService(intentService)
    }

    override fun attachLayoutRes(): Int {
        return R.layout.activity_home
    }

    /**
     * When the call screen is not shown as a window, reopens CallActivity if iscall is set,
     * otherwise AnswerActivity if isanswer is set. The version recheck through getVersionInfo2
     * acts only on a forced update.
     */
    override fun onRestart() {
        super.onRestart()
        Log.e("homeonress", "onrestart")
        if (!CacheData.iswindow) {
            if (CacheData.iscall) {
                val context: Context = this@HomeActivity
                context.startActivity(Intent(context, CallActivity::class.java))
            } else if (CacheData.isanswer) {
                val context: Context = this@HomeActivity
                context.startActivity(Intent(context, AnswerActivity::class.java))
            }
        }
        mPresenter.getVersionInfo2(
            VersionCheck("benditcl_vivo_new", AppInfo().getLocalVersionName(this), CacheData.mUserId)
        )
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun isBack(isBack: IsBack) {
    }

    /**
     * Looks ids up inside homeBottomParent only, so every id passed here must belong to the bottom
     * bar.
     */
    private fun getView(viewId: Int): View {
        return homeBottomParent.findViewById(viewId)
    }

    private fun getTextView(viewId: Int): TextView {
        return getView(viewId) as TextView
    }

    /**
     * Runs on every return to the screen: tracking, the dynamic unread dots, an IM login if it was
     * lost, the heartbeat check, a pending background call, the mine red dot, the scrolling banner
     * for the dynamic and chat tabs, and the task request.
     */
    override fun onResume() {
        super.onResume()
        SensorsDataUtil.isPointSpClear(this, System.currentTimeMillis())
        if ("home" == clickTagName) {
            TrackerPoint.getInstance().track("HOMEPAGE_DEFAULT_TAB", "进入首页用户 onResume", true)
            SensorsDataUtil.uploadPointTimer("HOMEPAGE_STAY_TIME", "在首页停留超过3分钟", true)
        }
        // Both dynamic dots are shown together while dynamic_unreadNum is positive and hidden
        // together otherwise; the same block recurs in updateDateByHome and the tab updaters.
        if (CacheData.dynamic_unreadNum > 0) {
            getView(com.syvadex.hl.R.id.unReadMsg_unCheck_dynamic).visibility = View.VISIBLE
            getView(com.syvadex.hl.R.id.unReadMsg_check_dynamic).visibility = View.VISIBLE
        } else {
            getView(com.syvadex.hl.R.id.unReadMsg_check_dynamic).visibility = View.GONE
            getView(com.syvadex.hl.R.id.unReadMsg_unCheck_dynamic).visibility = View.GONE
        }

        ZyBaseAgent.cacheActivity(this)
        LogUtil.d("主页 home onResume")
        Log.i("ImUtils", "isLoginIm = ${ImUtils.getImLoginStatus(CacheData.mUserId.toString())}")

        if (!ImUtils.getImLoginStatus(CacheData.mUserId.toString())) {
            ImUtils.loginIm(CacheData.mUserId.toString(), CacheData.mSig, CacheData.mAvatar, CacheData.mNick)
        }
        // Restarts the heartbeat when more than 40 seconds passed since lastHeartTime: 41000 ms
        // gives 41, which is over 40, while 40999 ms gives 40 by integer division and does not.
        if (lastHeartTime != 0L && (System.currentTimeMillis() - lastHeartTime) / 1000 > 40) {
            start()
        }
        Log.e("ReceptionService", "" + isBindForeground)
        // A call that arrived in the background started ReceptionService; on return the answer
        // screen for usersponsor opens after 100 ms, and the service is stopped even when
        // usersponsor is empty.
        if (isBindForeground) {
            if (usersponsor != "") {
                val imNick = ImUtils.getImNick(usersponsor)
                val imAvatar = ImUtils.getImAvatar(usersponsor)
                val gender = ImUtils.getGender(usersponsor)
                try {
                    GlobalScope.launch {
                        delay(100)
                        isCancel = false
                        MFGT.gotoAnswerActivity(
                            this@HomeActivity,
                            imAvatar,
                            imNick,
                            usersponsor,
                            mcallType,
                            gender
                        )
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
            unBindForeground()
        }

        // A completed reward task makes the mine red dot visible, since updateMineRedCircle(false)
        // means not hidden.
        if (DataUtil.hasCompleteRewardTask(this)) {//判断是否完成一步任务
            updateMineRedCircle(false)
        }

        // The scrolling banner is restarted only on the dynamic and chat tabs, the same tabs whose
        // updaters show it; onStop hides it.
        if (Constants.menuTag == "dynamic" || Constants.menuTag == "chat") {
            LogUtil.d("飘屏开始加载 homeOnResume")
            ScreenScrollManager.show(this, screenScroll, true)
        }
        initTaskManager()
    }

    fun getScreenScroll(): HorizontalScrollView {
        return screenScroll
    }

    fun updateScreenScroll() {
    }

    /**
     * Each do*Logic pairs with the matching updateBy* call in onClick: it sets the top bar, logs
     * the tab click and moves the pager to the tab's page, 0 to 3.
     */
    fun doHomeLogic() {
        updateTopView("home")
        AppUtil.trackEvent(this, "click_NearbyTab")
        shuaxinpd = false
        changeViewPager(0)
    }

    fun doDynamicLogic() {
        updateTopView("dymamic")
        shuaxinpd = false
        AppUtil.trackEvent(this, "click_PrivateMessageTab")
        TopTableManager.getInstance().hidden()
        changeViewPager(1)
    }

    fun doChatLogic() {
        updateTopView("chat")
        shuaxinpd = false
        AppUtil.trackEvent(this, "click_PrivateMessageTab")
        TopTableManager.getInstance().hidden()
        changeViewPager(2)
    }

    fun doMineLogic() {
        updateTopView("mine")
        AppUtil.trackEvent(this, "click_MyTab")
        shuaxinpd = false
        TopTableManager.getInstance().hidden()
        changeViewPager(3)
    }

    var lastPosition = -1
    /**
     * Switches without the smooth scroll, and only when position differs from lastPosition.
     */
    private fun changeViewPager(position: Int) {
        if (lastPosition != position) {
            view_pager.setCurrentItem(position, false)
        }
    }

    /**
     * The Int tags are what onClick switches on; a tab view without one falls through every case.
     */
    private fun initViewClick() {
        getView(R.id.menu_home_bottom).tag = 0
        getView(R.id.menu_dynamic_bottom).tag = 1
        getView(R.id.menu_chat_bottom).tag = 2
        getView(R.id.menu_mine_bottom).tag = 3
        getView(R.id.menu_dynamic_bottom).setOnClickListener(this)
        getView(R.id.menu_home_bottom).setOnClickListener(this)
        getView(R.id.menu_chat_bottom).setOnClickListener(this)
        getView(R.id.menu_mine_bottom).setOnClickListener(this)
    }

    /**
     * Counts come from two sources: this MsgManager callback and the UpdateMsgNum event. Until a
     * callback with argument 2 arrives, callbacks only redisplay CacheData.unReadMsg; after that
     * each adds its argument, so with a total of 3 a call with 1 shows 4. A callback right after
     * an UpdateMsgNum event is dropped once through updateUnReadMsg.
     */
    private fun initMsgCallback() {
        MsgManager.setMsgCallback(object : MsgCallback {
            override fun onUpdate(i: Int) {
                if (updateUnReadMsg) {
                    updateUnReadMsg = false
                    return
                }
                if (first) {
                    count++
                    if (i == 2) {
                        first = false
                    }
                    val unreadNum = CacheData.unReadMsg
                    updateChatNum(unreadNum, "新消息触发first_")
                } else {
                    CacheData.unReadMsg += i
                    val unreadNum = CacheData.unReadMsg
                    updateChatNum(unreadNum, "新消息触发")
                }

            }
        })
    }

    /**
     * Replaces the count with the absolute value from the event and marks the next MsgManager
     * callback to be skipped.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun updateUnreadNum(event: UpdateMsgNum) {
        updateUnReadMsg=true
        LogUtil.d("接收到消息：" + event.msgNum)
        CacheData.unReadMsg = event.msgNum
        updateChatNum(CacheData.unReadMsg, "接收到广播更新")
        Log.e("msgnum", "" + CacheData.unReadMsg.toString())
    }

    /**
     * Tag 0 also closes the loading view and may start timer2 for the greeting panel; tag 3 also
     * shows the reward-task tip.
     */
    override fun onClick(v: View?) {
        when (v?.tag) {
            0 -> {
                Log.e("homestop", "点击首页")
                MyLoadViewManager.getInstance().close()
                AppUtil.trackEvent(this, "click_HomeBT")
                updateByHome()
                // The panel needs mSex 1, noxuan unset or from another day, and chatup_num above
                // 0; timer2 then shows it after 3 seconds and sets chatup_num to 0.
                calendars.timeInMillis = System.currentTimeMillis()
                // 当天未勾选不再弹出时，延时展示打招呼弹框
                if (CacheData.mSex == 1
                    && (CacheData.noxuan == 0 || CacheData.noxuan != calendars.get(Calendar.DAY_OF_MONTH))
                    && CacheData.chatup_num > 0
                ) {
                    Log.e("homestop", "开始")
                    timer2.start()
                }
                doHomeLogic()
            }
            1 -> {
                AppUtil.trackEvent(this, "click_MomentsTab")
                updateByDynamic()
                doDynamicLogic()
            }
            2 -> {
                TrackerPoint.getInstance().track("CLICK_NEWS_TAB", "点击首页-聊天Tab", true)
                updateByChat()
                doChatLogic()
            }
            3 -> {
                updateByMine()
                doMineLogic()
                showRewardTaskTip(true, true)
            }
        }
    }

    /**
     * Called from updateByHome. The first home selection after another tab only sets isHome; a tap
     * while isHome is already true refreshes findFragment and the dynamic dots. At start
     * initTopTabView sets isHome, so the very first home tap refreshes.
     */
    private fun updateDateByHome() {
        LogUtil.d("更新首页：updateDateByHome：" + isHome)
        if (!isHome) {
            isHome = true
            return
        }
        AppUtil.trackEvent(this, "click_HomeBTToRefresh")
        changeViewPager(0)
        findFragment.refreshData()
        if (CacheData.dynamic_unreadNum > 0) {
            getView(com.syvadex.hl.R.id.unReadMsg_unCheck_dynamic).visibility = View.VISIBLE
            getView(com.syvadex.hl.R.id.unReadMsg_check_dynamic).visibility = View.VISIBLE
        } else {
            getView(com.syvadex.hl.R.id.unReadMsg_check_dynamic).visibility = View.GONE
            getView(com.syvadex.hl.R.id.unReadMsg_unCheck_dynamic).visibility = View.GONE
        }
    }

    /**
     * Sets the home tab's checked icons and pink label, hides the scrolling banner and closes the
     * chat reminder. checkChat is cleared before updateChatNum, so the badge goes to the unchecked
     * container.
     */
    fun updateByHome() {
        checkChat = false
        Constants.menuTag = "home"
        // MenuManager.tabEvent receives 1 for home, 2 for dynamic, 3 for chat and 4 for mine.
        MenuManager.tabEvent(this, 1)
        ScreenScrollManager.hide(screenScroll)
        DialogUtil.closeChatRemind("home")
        updateDateByHome()
        getView(com.syvadex.hl.R.id.menu_home_unCheck_icon).visibility = View.GONE
        getView(com.syvadex.hl.R.id.menu_home_check_icon).visibility = View.VISIBLE
        getView(com.syvadex.hl.R.id.menu_dynamic_unCheck_icon).visibility = View.VISIBLE
        getView(com.syvadex.hl.R.id.menu_dynamic_check_icon).visibility = View.GONE
        getView(com.syvadex.hl.R.id.menu_chat_unCheck_icon).visibility = View.VISIBLE
        getView(com.syvadex.hl.R.id.menu_chat_check_icon).visibility = View.GONE
        getView(com.syvadex.hl.R.id.mineTabUnCheck).visibility = View.VISIBLE
        getView(com.syvadex.hl.R.id.menu_mine_check_icon).visibility = View.GONE
        getTextView(com.syvadex.hl.R.id.menu_home_tv).setTextColor(Color.parseColor("#FF4C8C"))
        getTextView(com.syvadex.hl.R.id.menu_dynamic_tv).setTextColor(Color.parseColor("#999999"))
        getTextView(com.syvadex.hl.R.id.menu_chat_tv).setTextColor(Color.parseColor("#999999"))
        getTextView(com.syvadex.hl.R.id.menu_mine_tv).setTextColor(Color.parseColor("#999999"))
        updateChatNum(CacheData.unReadMsg, "选中home键更新")

        TopTableManager.getInstance().playAnimation(getView(com.syvadex.hl.R.id.menu_home_check_icon), 2)
        Log.e("homestop", "点击首页按钮" + CacheData.noxuan)
    }

    private val chatFragment by lazy { ChatFragment() }

    /**
     * Same pattern for the dynamic tab; it shows the scrolling banner with false as third
     * argument, while onResume passes true.
     */
    fun updateByDynamic() {
        isHome = false
        checkChat = false
        Constants.menuTag = "dynamic"
        MenuManager.tabEvent(this, 2)
        ScreenScrollManager.show(this, screenScroll, false)
        DialogUtil.closeChatRemind("dynamic")
        getView(com.syvadex.hl.R.id.menu_home_unCheck_icon).visibility = View.VISIBLE
        getView(com.syvadex.hl.R.id.menu_home_check_icon).visibility = View.GONE
        getView(com.syvadex.hl.R.id.menu_dynamic_unCheck_icon).visibility = View.GONE
        getView(com.syvadex.hl.R.id.menu_dynamic_check_icon).visibility = View.VISIBLE
        getView(com.syvadex.hl.R.id.menu_chat_unCheck_icon).visibility = View.VISIBLE
        getView(com.syvadex.hl.R.id.menu_chat_check_icon).visibility = View.GONE
        getView(com.syvadex.hl.R.id.mineTabUnCheck).visibility = View.VISIBLE
        getView(com.syvadex.hl.R.id.menu_mine_check_icon).visibility = View.GONE
        TopTableManager.getInstance().playAnimation(getView(com.syvadex.hl.R.id.menu_dynamic_check_icon1), 1)
        getTextView(com.syvadex.hl.R.id.menu_home_tv).setTextColor(Color.parseColor("#999999"))
        getTextView(com.syvadex.hl.R.id.menu_dynamic_tv).setTextColor(Color.parseColor("#FF4C8C"))
        getTextView(com.syvadex.hl.R.id.menu_chat_tv).setTextColor(Color.parseColor("#999999"))
        getTextView(com.syvadex.hl.R.id.menu_mine_tv).setTextColor(Color.parseColor("#999999"))
        updateChatNum(CacheData.unReadMsg, "选中chat键更新")
        if (CacheData.dynamic_unreadNum > 0) {
            getView(com.syvadex.hl.R.id.unReadMsg_unCheck_dynamic).visibility = View.VISIBLE
            getView(com.syvadex.hl.R.id.unReadMsg_check_dynamic).visibility = View.VISIBLE
        } else {
            getView(com.syvadex.hl.R.id.unReadMsg_check_dynamic).visibility = View.GONE
            getView(com.syvadex.hl.R.id.unReadMsg_unCheck_dynamic).visibility = View.GONE
        }
    }

    /**
     * The only updater that sets checkChat, so the unread badge moves to the checked container
     * while the chat tab is selected; it also shows the chat reminder right after closing it.
     */
    fun updateByChat() {
        isHome = false
        checkChat = true
        Constants.menuTag = "chat"
        MenuManager.tabEvent(this, 3)
        ScreenScrollManager.show(this, screenScroll, false)
        DialogUtil.closeChatRemind("chat")
        DialogUtil.showChatRemind(this)
        getView(com.syvadex.hl.R.id.menu_home_unCheck_icon).visibility = View.VISIBLE
        getView(com.syvadex.hl.R.id.menu_home_check_icon).visibility = View.GONE
        getView(com.syvadex.hl.R.id.menu_dynamic_unCheck_icon).visibility = View.VISIBLE
        getView(com.syvadex.hl.R.id.menu_dynamic_check_icon).visibility = View.GONE
        getView(com.syvadex.hl.R.id.menu_chat_unCheck_icon).visibility = View.GONE
        getView(com.syvadex.hl.R.id.menu_chat_check_icon).visibility = View.VISIBLE
        getView(com.syvadex.hl.R.id.mineTabUnCheck).visibility = View.VISIBLE
        getView(com.syvadex.hl.R.id.menu_mine_check_icon).visibility = View.GONE
        TopTableManager.getInstance().playAnimation(getView(R.id.menu_chat_check_icon1), 3)
        getTextView(com.syvadex.hl.R.id.menu_home_tv).setTextColor(Color.parseColor("#999999"))
        getTextView(com.syvadex.hl.R.id.menu_dynamic_tv).setTextColor(Color.parseColor("#999999"))
        getTextView(com.syvadex.hl.R.id.menu_chat_tv).setTextColor(Color.parseColor("#FF4C8C"))
        getTextView(com.syvadex.hl.R.id.menu_mine_tv).setTextColor(Color.parseColor("#999999"))
        updateChatNum(CacheData.unReadMsg, "选中chat键更新")
        if (CacheData.dynamic_unreadNum > 0) {
            getView(com.syvadex.hl.R.id.unReadMsg_unCheck_dynamic).visibility = View.VISIBLE
            getView(com.syvadex.hl.R.id.unReadMsg_check_dynamic).visibility = View.VISIBLE
        } else {
            getView(com.syvadex.hl.R.id.unReadMsg_check_dynamic).visibility = View.GONE
            getView(com.syvadex.hl.R.id.unReadMsg_unCheck_dynamic).visibility = View.GONE
        }
    }

    /**
     * 更新我的页面按钮状态
     */
    fun updateByMine() {
        // Mine hides the scrolling banner, as home does.
        isHome = false
        checkChat = false
        Constants.menuTag = "mine"
        MenuManager.tabEvent(this, 4)
        ScreenScrollManager.hide(screenScroll)

        DialogUtil.closeChatRemind("mine")
        getView(com.syvadex.hl.R.id.menu_home_unCheck_icon).visibility = View.VISIBLE
        getView(com.syvadex.hl.R.id.menu_home_check_icon).visibility = View.GONE
        getView(com.syvadex.hl.R.id.menu_dynamic_unCheck_icon).visibility = View.VISIBLE
        getView(com.syvadex.hl.R.id.menu_dynamic_check_icon).visibility = View.GONE
        getView(com.syvadex.hl.R.id.menu_chat_unCheck_icon).visibility = View.VISIBLE
        getView(com.syvadex.hl.R.id.menu_chat_check_icon).visibility = View.GONE
        getView(com.syvadex.hl.R.id.mineTabUnCheck).visibility = View.GONE
        getView(com.syvadex.hl.R.id.menu_mine_check_icon).visibility = View.VISIBLE
        TopTableManager.getInstance().playAnimation(getView(com.syvadex.hl.R.id.menu_mine_check_icon), 4)
        getTextView(com.syvadex.hl.R.id.menu_home_tv).setTextColor(Color.parseColor("#999999"))
        getTextView(com.syvadex.hl.R.id.menu_dynamic_tv).setTextColor(Color.parseColor("#999999"))
        getTextView(com.syvadex.hl.R.id.menu_chat_tv).setTextColor(Color.parseColor("#999999"))
        getTextView(com.syvadex.hl.R.id.menu_mine_tv).setTextColor(Color.parseColor("#FF4C8C"))
        updateChatNum(CacheData.unReadMsg, "选中mine键更新")
        if (CacheData.dynamic_unreadNum > 0) {
            getView(com.syvadex.hl.R.id.unReadMsg_unCheck_dynamic).visibility = View.VISIBLE
            getView(com.syvadex.hl.R.id.unReadMsg_check_dynamic).visibility = View.VISIBLE
        } else {
            getView(com.syvadex.hl.R.id.unReadMsg_check_dynamic).visibility = View.GONE
            getView(com.syvadex.hl.R.id.unReadMsg_unCheck_dynamic).visibility = View.GONE
        }

    }


    /**
     * Requested after the location request in checkLocation; a denial that can still show a
     * rationale gets a toast unless InitConfig.isChangeOnePermission is set.
     */
    private fun checkLocationPermission() {
        val rxPermissions = RxPermissions(this)
        rxPermissions.requestEachCombined(
            Manifest.permission.CAMERA,
            Manifest.permission.MODIFY_AUDIO_SETTINGS,
            Manifest.permission.RECORD_AUDIO,
            Manifest.permission.READ_CALL_LOG
        ).subscribe(object : Consumer<Permission> {
            @SuppressLint("SetTextI18n")
            override fun accept(permission: Permission) {
                if (!permission.granted && permission.shouldShowRequestPermissionRationale
                    && !InitConfig.isChangeOnePermission()
                ) {
                    showToast(this@HomeActivity, getString(R.string.location_permission_good))
                }
            }
        })
    }

    /**
     * Stops TvBannerManager while the screen is not in front.
     */
    override fun onPause() {
        super.onPause()
        LogUtil.d("home activity onPause")
        TvBannerManager.getInstance().stop()
    }

    //检测位置权限
    private fun checkLocation() {
        LogUtil.d("申请位置权限1")
        // With isChangeOnePermission set the request runs at most once, as
        // CacheData.permissionHomeLocalStatus is set before asking.
        if (InitConfig.isChangeOnePermission()) {
            if (CacheData.permissionHomeLocalStatus) {
                return
            } else {
                CacheData.permissionHomeLocalStatus = true
            }
        }
        // requestEachCombined emits one Permission for both: granted only when all are granted,
        // and shouldShowRequestPermissionRationale when any denied one can still be asked again.
        val rxPermissions = RxPermissions(this)
        rxPermissions
            .requestEachCombined(
                Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION
            )
            .subscribe(object : Consumer<Permission> {
                @SuppressLint("SetTextI18n")
                override fun accept(permission: Permission) {
                    if (permission.granted) {
                        findFragment.loadNearData()
                    } else if (permission.shouldShowRequestPermissionRationale) {
                        if (!InitConfig.isChangeOnePermission()) {
                            showToast(this@HomeActivity, getString(R.string.location_permission_good))
                        }

                    }
                    // Runs after every answer, so the camera and audio request always follows the
                    // location one.
                    checkLocationPermission()
                }
            })

    }

    /**
     * InitSdkPlat and TrackAgent are initialised on every outcome, granted or not; with
     * isChangeOnePermission set and the request already made once, they are initialised straight
     * away without asking.
     */
    private fun checkCameraPermission_wz() {
        if (InitConfig.isChangeOnePermission()) {
            if (CacheData.permissionHomeStatus) {
                InitSdkPlat.init(this@HomeActivity, 1)
                TrackAgent.init(application, InitConfig.getReYunAppId(), "benditcl_vivo_new")
                return
            } else {
                CacheData.permissionHomeStatus = true
            }
        }
        val rxPermissions = RxPermissions(this)
        rxPermissions
            .requestEachCombined(
                Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.READ_PHONE_STATE,
                Manifest.permission.INTERNET,
                Manifest.permission.ACCESS_WIFI_STATE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE
            )
            .subscribe(object : Consumer<Permission> {
                @SuppressLint("SetTextI18n")
                override fun accept(permission: Permission) {
                    if (permission.granted) {
                        InitSdkPlat.init(this@HomeActivity, 1)
                        TrackAgent.init(application, InitConfig.getReYunAppId(), "benditcl_vivo_new")
                    } else if (permission.shouldShowRequestPermissionRationale) {
                        if (!InitConfig.isChangeOnePermission()) {
                            showToast(this@HomeActivity, "打开位置权限可以让您的交友率提升哦")
                        }
                        InitSdkPlat.init(this@HomeActivity, 1)
                        TrackAgent.init(application, InitConfig.getReYunAppId(), "benditcl_vivo_new")
                    } else {
                        if (!InitConfig.isChangeOnePermission()) {
                            showToast(this@HomeActivity, "打开位置权限可以让您的交友率提升哦")
                        }
                        InitSdkPlat.init(this@HomeActivity, 1)
                        TrackAgent.init(application, InitConfig.getReYunAppId(), "benditcl_vivo_new")
                    }
                }
            })
    }

    /**
     * Clears the call flags, removes the floating view, stops the service, detaches from the call
     * SDK and EventBus, and recycles TopTableManager's resources.
     */
    override fun onDestroy() {

        super.onDestroy()
        if (CacheData.iswindow) {
            CacheData.iswindow = false
            if (CacheData.iscall) {
                CacheData.iscall = false
                CallActivity().finish()
            }
            if (CacheData.isanswer) {
                CacheData.isanswer = false
                AnswerActivity().finish()
            }
        }

        // The floating view exists only after showFloatingWindowView; removeView needs the same
        // view that was added.
        if (aaWindowManager != null && aaWindowManager != null) {
            aaWindowManager!!.removeView(mFloatingLayout)
        }

        CacheData.bindForeground2 = false
        CacheData.iswindow = false
        CacheData.iscall = false
        CacheData.isanswer = false
        weakContext.clear()
        unBindForeground()
        mAdapter = null
        mFragments.clear()
        // The listener is removed before the call object is destroyed.
        App.sCall().removeListener(this)
        App.sCall().destroy()
        EventBus.getDefault().unregister(this)
        Log.i(TAG, "home onDestroy")
        mFragments?.clear()

        TopTableManager.getInstance().recycleRes()
    }

    @SuppressLint("HandlerLeak")
    class handol : Handler() {
        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            when (msg.what) {
                0 -> {

                }
                1 -> {
                }
                2 -> {
                }
            }
        }
    }

    /**
     * Returns early on a null or empty list. Element 0's b and c go to getrefreshHello at once; if
     * a second element exists, its a string gives a random delay and its b and c are sent when
     * that countdown finishes.
     */
    override fun getHelloCfgV2Success(te: HelloCfgList) {
        if (te.a==null){
            return
        }
        if (te.a.size<=0){
            return
        }
        Log.e("homeea", "长度:" + te.a.size)
        var index = 1
        mPresenter.getrefreshHello(
            refreshHelloRequest(
                CacheData.mUserId,
                te.a[0].b, te.a[0].c
            )
        )
        if (te.a.size > 1) {
            // 配置格式为 "最小值-最大值"（秒）
            var ss = te.a[index].a
                .substring(
                    0,
                    te.a[index].a.indexOf("-")
                )
            // ss2 is the part after the dash. With "30-60", ss is "30", ss2 is "60", getNum2(60,
            // 30) picks 30..60 and helloint is 30000..60000; a string without a dash or with
            // non-numeric parts throws here.
            var ss2 = te.a[index].a.substring(
                ss.length + 1,
                te.a[index].a.length
            )
            var helloint = getNum2(ss2.toInt(), ss.toInt()).toLong() * 1000
            Log.e("homeea", "" + helloint.toString())

            var time = object : MyCountDownTime(helloint, 1000) {
                override fun onTick(millisUntilFinished: Long) {
                }

                override fun onFinish() {
                    mPresenter.getrefreshHello(
                        refreshHelloRequest(
                            CacheData.mUserId,
                            te.a[index].b, te.a[index].c
                        )
                    )
                }
            }
            time.start(helloint)
        }
    }



    /**
     * Same as getNum: a random Int from startnum to endNum inclusive, 0 when endNum is 0 or less.
     */
    fun getNum2(endNum: Int, startnum: Int): Int {
        if (endNum > 0) {

            var a = Random().nextInt(endNum - startnum + 1) + startnum
            return a
        } else {
            return 0
        }
    }

    override fun paySuccess2(payData: HttpResult<PayData>) {
        Log.i("myOrderJson", "${payData.msg}")
    }



    /**
     * hello_type 1 offers the b list in the voice dialog, anything else the a list in the text
     * dialog; an empty list opens CustomHelloActivity with request code 123, whose return reloads
     * the chat-up list.
     */
    override fun getmyHelloContentListV2Success(userInfo: HelloContentListV2) {
        if (hello_type == 1) {
            if (userInfo.b.size > 0) {
                mDialogHelper.showHelloSoundDialog(this, "选择语音招呼", userInfo.b, object : CustHelloV2Listener {
                    override fun SendMessage(id: String, content: String) {
                        AppUtil.trackEvent(this@HomeActivity, "click_SendBT_InSalutationBox_InHomepage")
                        sound_id = id

                        findViewById<TextView>(R.id.home_hello_sound).text = content
                        findViewById<TextView>(R.id.home_hello_sound).setTextColor(Color.parseColor("#F457A9"))
                        findViewById<TextView>(R.id.home_hello_sound).setBackgroundResource(R.mipmap.chat_up_btnbg4)
                        // The send button takes chat_up_btnbg once either id is set and
                        // chat_up_btnbg2 while neither is.
                        if (sound_id != "" || text_id != "") {
                            findViewById<TextView>(R.id.chatup_btn).setBackgroundResource(R.mipmap.chat_up_btnbg)
                        } else {
                            findViewById<TextView>(R.id.chatup_btn).setBackgroundResource(R.mipmap.chat_up_btnbg2)
                        }
                    }

                }

                )
            } else {
                val intent = Intent(this, CustomHelloActivity::class.java)
                startActivityForResult(intent, 123)
            }
        } else {

            if (userInfo.a.size > 0) {
                mDialogHelper.showHelloTextDialog(this, "选择文字招呼", userInfo.a, object : CustHelloV2Listener {
                    override fun SendMessage(id: String, content: String) {
                        AppUtil.trackEvent(this@HomeActivity, "click_SendBT_InSalutationBox_InHomepage")
                        this@HomeActivity.text_id = id
                        findViewById<TextView>(R.id.home_hello_text).text = content
                        findViewById<TextView>(R.id.home_hello_text).setTextColor(Color.parseColor("#F457A9"))
                        findViewById<TextView>(R.id.home_hello_text).setBackgroundResource(R.mipmap.chat_up_btnbg4)
                        if (this@HomeActivity.sound_id != "" || this@HomeActivity.text_id != "") {
                            findViewById<TextView>(R.id.chatup_btn).setBackgroundResource(R.mipmap.chat_up_btnbg)
                        } else {
                            findViewById<TextView>(R.id.chatup_btn).setBackgroundResource(R.mipmap.chat_up_btnbg2)
                        }
                    }

                }

                )
            } else {
                val intent = Intent(this, CustomHelloActivity::class.java)
                startActivityForResult(intent, 123)
            }
        }

    }

    /**
     * Keeps the list for onStop and sends a chat-up with the picked id to the users in
     * xuantypelist; an empty list prompts the user to upload a greeting first, with the title
     * chosen by isShowTextHello.
     */
    override fun getmyHelloContentListSuccess(userInfo: HelloContentList) {


        if (userInfo.a.size > 0) {
            helloContentList2 = userInfo
            mDialogHelper.showCustHelloDialog(this, userInfo.a, object : CustHelloListener {
                override fun SendMessage(id: String, userHelloContentVo: UserHelloContentVo) {
                    AppUtil.trackEvent(this@HomeActivity, "click_SendBT_InSalutationBox_InHomepage")
                    helloContentList = userHelloContentVo
                    mPresenter.sendChatUpList(sendchatupHttpResult(CacheData.mUserId, xuantypelist, id))
                }

            }

            )
        } else {
            var title = "请上传打招呼后使用"
            if (isShowTextHello) {
                title = "请上传语音招呼后使用"
            }
            // Of the LiveRoomListener callbacks only exitLiveRoom acts, opening
            // CustomHelloActivity without a request code.
            DialogHelper().showCloseDialog(this, title, "取消", "立即上传", object : LiveRoomListener {
                override fun exitLiveRoom() {
                    val intent = Intent(this@HomeActivity, CustomHelloActivity::class.java)
                    startActivity(intent)
                }

                override fun openLiveRed() {
                }

            })
        }
    }

    override fun getHelloContentAdviceListSuccess(userInfo: HelloContentAdviceList) {
    }

    override fun getaddHelloContentSuccess(userInfo: refreshHello) {
    }

    override fun geteditHelloContentSuccess(userInfo: refreshHello) {
    }

    override fun getdelHelloContentSuccess(userInfo: refreshHello) {
    }

    override fun getuploadVoiceSignSuccess(userInfo: refreshHello) {
    }

    /**
     * Sends the refresh for element 0; the second element's range is only parsed and its upper
     * bound logged in milliseconds, with no timer started.
     */
    override fun getHelloCfgSuccess(te: HelloCfgList) {
        mPresenter.getrefreshHello(
            refreshHelloRequest(
                CacheData.mUserId,
                te.a[0].b, te.a[0].c
            )
        )
        if (te.a.size > 1) {
            var ss = te.a[1].a
                .substring(
                    0,
                    te.a[1].a.indexOf("-")
                )
            var ss2 = te.a[1].a.substring(
                ss.length + 1,
                te.a[1].a.length
            )
            Log.e("homeea", "" + ss2.toLong() * 1000)
        }
    }

    override fun getrefreshHelloSuccess(te: refreshHello) {
    }

    override fun getrefreshVideoEffectSuccess(test: refreshHello) {
    }

    override fun getlikeDynamicSuccess(test: refreshHello) {
    }


    override fun getdynamicPlazaSuccess(test: PersonaDynamicRespondList) {
    }

    /**
     * Calls updateIsShowAdvertiseWoman for mSex 0 and updateIsShowAdvertiseMan otherwise, then
     * downloads the home advertising through FishInitManager.
     */
    override fun getbannerListSuccess(banner: bannerList, i: Int) {

        LogUtil.d(TAG, "首页加载活动数据---${banner}")
        if (CacheData.mSex == 0) {
            AppUtil.updateIsShowAdvertiseWoman(this, banner)
        } else {
            AppUtil.updateIsShowAdvertiseMan(this, banner)
        }

        FishInitManager.getInstance().downLoadAdvertiseHome(this, banner)
    }

    /**
     * Parses element 0's range as getHelloCfgV2Success does and starts a countdown of that length
     * whose finish only logs.
     */
    override fun getVideoEffectCfgSuccess(te: HelloCfgList) {
        var index = 0
        if (te.a.size > 0) {
            var ss = te.a[index].a
                .substring(
                    0,
                    te.a[index].a.indexOf("-")
                )
            var ss2 = te.a[index].a.substring(
                ss.length + 1,
                te.a[index].a.length
            )
            var helloint2 = getNum2(ss2.toInt(), ss.toInt()).toLong() * 1000
            Log.e("getVideoEffectCfgnum", "" + helloint2.toString())

            var time = object : MyCountDownTime(helloint2, 1000) {
                override fun onTick(millisUntilFinished: Long) {
                }

                override fun onFinish() {
                    Log.e("getVideoEffectCfgnum", "$index:$ss-$ss2")
                }
            }
            time.start(helloint2)
        }
    }


    /**
     * Non-cancelable; pressing the start button clears the guard, dismisses the dialog and starts
     * LoginManger's flow with the arguments shown.
     */
    fun showRealPersonVerifyGirlDialog() {
        if (!showVerifyDialog) {
            showVerifyDialog = true
            var dialog = YuJDialog(this@HomeActivity, R.layout.dialog_real_person_verify)
            dialog.setOnClick(R.id.btn_start_verify, View.OnClickListener {
                showVerifyDialog = false
                dialog.dismiss()
                LoginManger.startActivity(this@HomeActivity, 15, false, false, "HomeActivity")
            })
            dialog.setCancelable(false)
            dialog.show()
        }
    }


    /**
     * Shows the insufficient-coins dialog whenever a callRoom event is posted.
     */
    @SuppressLint("CheckResult")
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun updateNoticeStatus(event: callRoom) {
        DialogHelper().showCloseDialog(this, "您的金币不足哦", "取消", "前往充值")
    }

    /**
     * A verifyHomeEvent re-runs the delayed overlay prompt.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun verifyHomeEvent_(event: verifyHomeEvent) {
        showRequestOverlayPermissionDialog()
    }

    /**
     * Posted on ZyBaseAgent.HANDLER with a 1500 ms delay; acts only for mSex 0, always for
     * verifyType 0 and for verifyType 1 only when showVerifyGirlDialog is set.
     */
    fun showRequestOverlayPermissionDialog() {
        ZyBaseAgent.HANDLER.postDelayed({
            if (CacheData.mSex == 0) {
                if (CacheData.verifyType == 0) {
                    LogUtil.e(TAG, "权限弹框0-是否显示认证弹框-" + CacheData.showVerifyGirlDialog)
                    // The log line itself calls requestOverlayPermission, so it runs twice; the
                    // showOverlayPermissionDialog guard keeps it to one dialog.
                    LogUtil.d(TAG, "权限弹框0" + requestOverlayPermission())
                    requestOverlayPermission()
                } else if (CacheData.verifyType == 1 && CacheData.showVerifyGirlDialog) {
                    LogUtil.e(TAG, "权限弹框1-是否显示认证弹框-" + CacheData.showVerifyGirlDialog)
                    LogUtil.d(TAG, "权限弹框1" + requestOverlayPermission())
                    requestOverlayPermission()
                }
            }
        }, 1500)
    }

    fun showActivityQiXiDialog() {
        ActivityQiXiDialog().activityQiXiDialog(this, CacheData.mUserId, object : MsgCallback {
            override fun onUpdate(i: Int) {
            }
        })
    }

    /**
     * Only mSex 1 requests task data.
     */
    private fun initTaskManager() {
        LogUtil.d("初始化首页任务数据--" + CacheData.mSex + "--" + haseInitTaskData)
        if (CacheData.mSex == 1) {
            if (haseInitTaskData) {
                return
            }
            TaskManager.request(this, CacheData.mUserId, object : MsgCallback {
                override fun onUpdate(i: Int) {
                    haseInitTaskData = true
                }
            })
        }
    }

    private fun initRadioBtn() {
    }

    /**
     * Exits only when the second press comes within 2 seconds; firstPressedTime starts at 0, so
     * the first press always shows the toast.
     */
    override fun onBackPressed() {
        if (System.currentTimeMillis() - firstPressedTime < 2000) {
            super.onBackPressed()
        } else {
            showToast(this@HomeActivity, "再按一次退出")
            firstPressedTime = System.currentTimeMillis()
        }
    }

    /**
     * Cancels the pending greeting panel, detaches the IM message listener, releases any preview
     * player and clears the isplay flags so play icons reset, and hides the banner.
     */
    override fun onStop() {
        super.onStop()
        Log.e("homestop", "homestop")
        timer2.cancel()
        ImUtils.removeMsgListener()

        if (mDialogHelper != null && mDialogHelper.madapter != null) {
            if (mDialogHelper.madapter?.mMediaPlayer != null) {
                mDialogHelper.madapter?.mMediaPlayer?.release()

                if (helloContentList2 != null && helloContentList2?.a != null && helloContentList2?.a?.size!! > 0) {
                    for (a in helloContentList2!!.a) {
                        a.isplay = false
                    }

                    mDialogHelper.madapter?.notifyDataSetChanged()
                }
            }
        }
        ScreenScrollManager.hide(screenScroll)
    }


    /**
     * Shared by the day-of-month checks; its time zone is set to GMT+8 in initView.
     */
    var calendars: Calendar = Calendar.getInstance()
    /**
     * Built over chatuplist; that list is cleared and refilled in place and never reassigned, so
     * the object handed to the adapter is the one updated before each notifyDataSetChanged.
     */
    private val mAdapter2 by lazy { chat_up_adapter(chatuplist) }

    /**
     * Returns the app's versionName from PackageManager, or null when the lookup throws
     * NameNotFoundException.
     */
    fun packageName(context: Context): String? {
        val manager = context.packageManager
        var name: String? = null
        try {
            val info = manager.getPackageInfo(context.packageName, 0)
            name = info.versionName
        } catch (e: PackageManager.NameNotFoundException) {
            e.printStackTrace()
        }
        return name
    }

    /**
     * 解析OPPO收到的离线消息
     */
    fun parseOfflineMessage(intent: Intent?): OfflineMessageBean? {
        if (intent == null) {
            return null
        }
        // Continues only when extKey is present and empty; then the value under "entity" is parsed
        // as an OfflineMessageBean, and any other case returns null.
        val intentBundle = intent.extras
        var customContentString: String? = null
        if (intentBundle != null) {
            customContentString = intentBundle.getString("extKey")
        }
        if (customContentString != null && TextUtils.isEmpty(customContentString)) {
            Log.e("zdynr", "${customContentString}自定义内容")
            val OPPOMessage = getOPPOMessage(intentBundle!!) ?: return null
            return getOfflineMessageBean(OPPOMessage)
        } else {
            return null
        }
    }

    /**
     * 获取离线消息
     */
    private fun getOfflineMessageBean(ext: String): OfflineMessageBean? {
        if (TextUtils.isEmpty(ext)) {
            return null
        }
        // Gson throws JsonSyntaxException for text that is not valid JSON for the bean.
        var bean: OfflineMessageBean? =
            Gson().fromJson<OfflineMessageBean>(ext, OfflineMessageBean::class.java)
        bean = offlineMessageBeanValidCheck(bean)
        return bean
    }

    /**
     * 获取anroid oppo接收到的内容
     *
     * @param bundle
     * @return
     */
    private fun getOPPOMessage(bundle: Bundle): String? {
        // Returns the string form of the value stored under "entity", or null when the bundle has
        // no such key.
        val keySet = bundle.keySet()
        if (keySet != null) {
            for (key in keySet) {
                val `object` = bundle.get(key)
                if (TextUtils.equals("entity", key)) {
                    return `object`.toString()
                }
            }
        }

        return null
    }

    /**
     * Returns null only for null input; any other bean comes back unchanged.
     */
    private fun offlineMessageBeanValidCheck(bean: OfflineMessageBean?): OfflineMessageBean? {
        if (bean == null) {
            return null
        }
        if (bean.version == 1 && bean.action != 1) {
            val action = bean.action
        }
        return bean
    }


    /**
     * Set by showFloatingWindowView and moved by FloatViewMoveListener, which needs it non-null.
     */
    var mParams: WindowManager.LayoutParams? = null

    /**
     * 浮层
     */
    @SuppressLint("ClickableViewAccessibility")
    fun showFloatingWindowView() {
        // Inflated with the application context and added through the application's WindowManager
        // as a separate overlay window; onDestroy removes it.
        val inflater = LayoutInflater.from(applicationContext)
        mFloatingLayout = inflater.inflate(R.layout.call_mach, null)
        //设置LayoutParam
        aaWindowManager = applicationContext.getSystemService(Context.WINDOW_SERVICE) as WindowManager
        mParams = params_2
        if (aaWindowManager != null) {
            aaWindowManager!!.addView(mFloatingLayout, mParams)
        }
    }

    /**
     * 创建浮动窗口设置布局参数的对象
     *
     * @return
     */
    private val params_2: WindowManager.LayoutParams
        /**
         * A new LayoutParams is built on each read. On API 26+ overlays must use
         * TYPE_APPLICATION_OVERLAY, older levels use TYPE_SYSTEM_ALERT, and both need the overlay
         * permission asked for in requestOverlayPermission. NOT_FOCUSABLE with NOT_TOUCH_MODAL
         * lets keys and touches outside the view reach the windows behind.
         */
        private get() {
            val params = WindowManager.LayoutParams()
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                params.type = WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY
            } else {
                params.type = WindowManager.LayoutParams.TYPE_SYSTEM_ALERT
            }
            params.flags =
                WindowManager.LayoutParams.FLAG_WATCH_OUTSIDE_TOUCH or
                        WindowManager.LayoutParams.FLAG_LAYOUT_INSET_DECOR or
                        WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN or
                        WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL or
                        WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE
            params.format = PixelFormat.TRANSLUCENT
            // Fixed pixel size, 850 by 260, at the left edge and vertically centred.
            params.width = 850
            params.height = 260
            params.gravity = Gravity.LEFT or Gravity.CENTER_VERTICAL
            return params
        }

    /**
     * 请求悬浮窗权限
     */
    fun requestOverlayPermission(): Boolean {
        // Returns true when the overlay permission is not granted, whether or not the dialog was
        // shown this time, and false when it is granted or below API 23, where no runtime check is
        // made.
        if (Build.VERSION.SDK_INT >= 23) {
            //查询是否开启悬浮窗权限
            if (!Settings.canDrawOverlays(this)) {
                //申请悬浮窗权限
                if (!showOverlayPermissionDialog) {
                    showOverlayPermissionDialog = true
                    LogUtil.d("展示浮层")
                    val dialog = YuJDialog(this, R.layout.dialog_home_quanxian)
                    dialog.setOnClick(com.syvadex.hl.R.id.btn_sure, View.OnClickListener {
                        dialog.dismiss()
                        showOverlayPermissionDialog = false
                        try {
                            val intent = Intent(
                                Settings.ACTION_MANAGE_OVERLAY_PERMISSION,
                                Uri.parse("package:" + packageName)
                            )
                            // Request code 122 brings the user back to onActivityResult, which
                            // asks again for mSex 0 until the permission is granted.
                            startActivityForResult(intent, 122)
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    })
                    dialog.setCancelable(false)
                    dialog.show()
                }
                return true
            }
        }
        return false
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == 122 && CacheData.mSex == 0) {
            LogUtil.e(TAG, "权限弹框-222是否显示认证弹框-" + CacheData.showVerifyGirlDialog)
            LogUtil.d(TAG, "权限弹框122" + requestOverlayPermission())
            requestOverlayPermission()
        }
        if (requestCode == 123) {
            mPresenter.getChatUpList(Test(CacheData.mUserId), true)
        }
    }

    /**
     * true hides the dot, false shows it.
     */
    fun updateMineRedCircle(isHidden: Boolean) {
        if (isHidden) {
            getView(R.id.mineRed).visibility = View.GONE
        } else {
            getView(R.id.mineRed).visibility = View.VISIBLE
        }
    }

    /**
     * Drags the floating view vertically only. DOWN records raw and local coordinates; each MOVE
     * adds the raw Y change to mParams.y, so from rawY 400 to 430 the window moves down 30 px and
     * 430 becomes the new start. A local shift of 5 px or more in x or y marks a drag, and
     * returning isMove then consumes the gesture, leaving plain taps to click handling.
     */
    inner class FloatViewMoveListener : View.OnTouchListener {
        private var mTouchStartX = 0
        private var mTouchStartY = 0
        private var mStartX = 0;
        private var mStartY = 0;
        private var isMove = false;
        override fun onTouch(view: View?, event: MotionEvent): Boolean {
            var action = event.action
            var x: Int = event.x.toInt()
            var y: Int = event.y.toInt()
            Log.e("callmove", "start" + action + isMove)
            when (action) {
                MotionEvent.ACTION_MOVE -> {
                    var moveY: Int = event.rawY.toInt()
                    mParams!!.y += moveY - mTouchStartY
                    if (aaWindowManager != null) aaWindowManager!!.updateViewLayout(
                        mFloatingLayout, mParams!!
                    )
                    mTouchStartY = moveY
                    val dx: Float = x.toFloat() - mStartX
                    val dy = y.toFloat() - mStartY
                    Log.e("callmove", "MOVE_" + mTouchStartX + "||||" + mParams!!.x)
                    if (Math.abs(dx) >= 5 || Math.abs(dy) >= 5) {
                        isMove = true
                    }
                }
                MotionEvent.ACTION_DOWN -> {
                    Log.e("callmove", "DOWN_111" + isMove)
                    isMove = false
                    //记录按下时的坐标
                    mTouchStartX = event.rawX.toInt()
                    mTouchStartY = event.rawY.toInt()
                    mStartX = x
                    mStartY = y
                }
                MotionEvent.ACTION_UP -> {
                    Log.e("callmove", "UP_222" + isMove)
                }
            }
            return isMove
        }

    }


    companion object {
        // TRTC SDKAppID
        private const val TRTC_SDK_APP_ID = 0

        /**
         * Lives in the companion, so it holds no reference to an activity; both login results are
         * ignored.
         */
        private val videoCallActionBack = object : ITRTCVideoCall.ActionCallBack {
            override fun onSuccess() {

            }

            override fun onError(code: Int, msg: String?) {

            }
        }
    }

    /**
     * Uses the path and code fields set just before by the version callbacks: path as update text
     * and code as forceUpdate, 1 meaning forced. An empty url shows nothing.
     */
    override fun startUpdate(url: String) {
        if (!TextUtils.isEmpty(url)) {
            val appUpdate = AppUpdate.Builder()
                .newVersionUrl(url).isSilentMode(false)
                .updateInfo(path).updateResourceId(R.layout.dialog_update)
                .forceUpdate(code)
                .build()
            UpdateManager().startUpdate(this, appUpdate)
        }
    }


    private fun actionHeart() {
    }

    /**
     * Type 0 does nothing, 3 logs into IM, 4 requests a new IM sig, 5 marks the IM login done and
     * sets up the push channel and agent; every other type restarts the heartbeat when it is more
     * than 40 seconds old.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun checkHomeHeart(event: CheckHomeHeart) {
        if (event.type == 0) {
            //心跳
        } else if (event.type == 3) {
            ImUtils.loginIm(CacheData.mUserId.toString(), CacheData.mSig, CacheData.mAvatar, CacheData.mNick)
        } else if (event.type == 4) {
            // imIsLogin lets only one sig request run until the sig arrives, an error is reported
            // or a type 5 event sets it back to true. Type 4 events arriving in the meantime are
            // ignored.
            if (imIsLogin) {

                imIsLogin = false
                mPresenter.getImSig(User(CacheData.mUserId))
            }
        } else if (event.type == 5) {
            imIsLogin = true
            Log.e("imutilslog", "im登录成功")
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                //创建渠道
                val name: CharSequence = "oppo_push_channel"
                val description = "this is oppoPush"
                val importance = NotificationManager.IMPORTANCE_DEFAULT
                val channel = NotificationChannel("daltavia_oppo", name, importance)
                channel.description = description
                // 获取NotificationManager对象
                val notificationManager: NotificationManager? =
                    getSystemService(NotificationManager::class.java)
                // 注册channel到notificationManager
                notificationManager!!.createNotificationChannel(channel)
            }
            OppoPushAgent.init(this)
        } else {
            // With lastHeartTime still 0 the difference is the whole clock time, so this is true
            // until a heartbeat time is recorded.
            var heartOvertime = (System.currentTimeMillis() - lastHeartTime) / 1000 > 40
            if (heartOvertime) {
                start()
            }
        }
    }


    override fun showError2(code: Int, msg: String) {
    }

    override fun start() {
    }

    override fun uploadHeartSuccess(time: Int, b: Boolean) {
    }

    override fun uploadHeartFail() {

    }

    override fun receiveMsgSuccess(msg: MessageBean) {

    }

    override fun receiveGiftMsgSuccess(giftItem: SendGiftBean) {

    }

    override fun joinGroupSuccess() {

    }

    override fun anchorClose(groupId: String) {

    }

    override fun updateMembers() {

    }

    override fun updatePermission(flag: Int) {

    }

    override fun sureExitRoom() {

    }

    override fun LiveWarn(str: String) {

    }

    override fun anchorRuleDeal(type: Int, reason: String) {

    }

    override fun getGroupMembers(num: Long) {

    }

    override fun followSuccess() {

    }

    override fun followOther(userId: Long) {

    }

    /**
     * msgCount only feeds the log line. A positive count shows the badge in the checked container
     * when the chat tab is selected and in the unchecked one otherwise; 0 or less hides both, and
     * both text views always get the same text.
     */
    private fun updateChatNum(chatNum: Long, tag: String) {
        msgCount = if (msgCount != null) msgCount!!.plus(1) else null
        var thread: Thread = Thread.currentThread()
        LogUtil.d("开始更新消息记录:" + chatNum + " name:" + thread.name + " tag:" + tag + " msg:" + msgCount)
        if (chatNum > 0) {
            if (checkChat) {
                LogUtil.d("开始更新消息记录1_")
                getView(R.id.unReadMsg_unCheck_container).visibility = View.GONE
                getView(R.id.unReadMsg_check_container).visibility = View.VISIBLE
            } else {
                LogUtil.d("开始更新消息记录2_")
                getView(R.id.unReadMsg_check_container).visibility = View.GONE
                getView(R.id.unReadMsg_unCheck_container).visibility = View.VISIBLE
            }
        } else {
            getView(R.id.unReadMsg_check_container).visibility = View.GONE
            getView(R.id.unReadMsg_unCheck_container).visibility = View.GONE
        }
        LogUtil.d("开始更新消息记录_:" + chatNum + "条")
        // Counts above 99 show "99+": 150 gives "99+", 99 gives "99".
        if (chatNum > 99) {
            getTextView(R.id.chat_unCheck_unRead_num).text = "99+"
            getTextView(R.id.chat_check_unRead_num).text = "99+"
        } else {
            getTextView(R.id.chat_check_unRead_num).text = chatNum.toString()
            getTextView(R.id.chat_unCheck_unRead_num).text = chatNum.toString()
        }

        LogUtil.d("开始更新消息记录_:" + chatNum + " ccc:" + getTextView(R.id.chat_unCheck_unRead_num).text.toString())
    }


    /**
     * Fires once, 3 seconds after start. It shows the greeting panel only if the list has entries,
     * then zeroes chatup_num, so later home taps do not start it again until a new chat-up reply
     * sets chatup_num.
     */
    val timer2 = object : CountDownTimer(3000, 1000) {

        override fun onFinish() {

            Log.e("homestop", "三秒")
            if (chatuplist.size > 0) {
                mAdapter2!!.notifyDataSetChanged()
                findViewById<RelativeLayout>(R.id.chatup_re2).visibility = View.VISIBLE
                findViewById<RelativeLayout>(R.id.chatup_re).visibility = View.VISIBLE
                CacheData.chatup_num = 0


            }

        }

        override fun onTick(millisUntilFinished: Long) {

        }

    }
    /**
     * Entries shown in the greeting grid; an entry's d decides inclusion, and the a values of
     * entries with d 0 go into xuantypelist on send.
     */
    private var chatuplist: MutableList<ChatUpUser> = ArrayList<ChatUpUser>()
    /**
     * Ids collected for one send; cleared before collecting, after each send reply and when a new
     * chat-up list arrives.
     */
    private var xuantypelist: MutableList<Long> = ArrayList<Long>()
    private val mPresenter: HomePresenter by lazy { HomePresenter() }
    private val mPresenter_etc: EtcPresenter by lazy { EtcPresenter() }
    private val mPresenter2: HotPresenter by lazy { HotPresenter() }

    /**
     * Stores the new sig in CacheData.mSig before logging in with it, and frees the guard for the
     * next type 4 event.
     */
    override fun getImSigSuccess(imSig: ImSig) {
        imIsLogin = true
        CacheData.mSig = imSig.a
        ImUtils.loginIm(CacheData.mUserId.toString(), CacheData.mSig, CacheData.mAvatar, CacheData.mNick)
    }

    override fun getImSigSuccess2(imSig: ImSig) {
    }

    /**
     * Subscribes to every String posted on the default bus; each '%' is replaced by the word 百分比
     * before the text is stored in bundleData.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun updateBundle(event: String) {
        bundleData = event.replace("%", "百分比")
        Log.i("bundleData", event)
    }

    /**
     * A status of 0 means no update; 2 makes it forced with code 1, and any other non-zero value
     * optional with code 0. path must be set before startUpdate, which reads it.
     */
    override fun getVersionInfoSuccess(versionInfo: VersionInfo) {

        LogUtil.d("版本更新xx:$versionInfo")

        if (versionInfo.a != 0) {
            path = versionInfo.b
            if (versionInfo.a == 2) {
                code = 1
                startUpdate(versionInfo.c)
            } else {
                code = 0
                startUpdate(versionInfo.c)
            }
        }
    }

    /**
     * Only a status of 2 starts an update here, so the recheck from onRestart never offers an
     * optional one.
     */
    override fun getVersionInfoSuccess2(versionInfo: VersionInfo) {
        if (versionInfo.a != 0) {
            path = versionInfo.b
            if (versionInfo.a == 2) {
                code = 1
                startUpdate(versionInfo.c)
            }
        }
    }

    /**
     * Replaces chatuplist, clears the ids, and stores chatup_num, custHello and isShowTextHello.
     * For mSex 0 it resets both picker labels by the f and g flags and shows the panel at once, or
     * toasts when the list is empty; other values only hide the two pickers.
     */
    override fun getChatUpListSuccess(test: ChatUpUserList) {
        xuantypelist.clear()
        chatuplist.clear()
        CacheData.chatup_num = test.b
        chatuplist.addAll(test.a)
        CacheData.custHello = test.c;
        isShowTextHello = test.e;
        LogUtil.d("文案类型2:" + isShowTextHello)
        if (CacheData.mSex == 0) {
            if (chatuplist.size > 0) {
                sound_id = ""
                text_id = ""
                if (test.f) {
                    findViewById<TextView>(R.id.home_hello_sound).text = "选择语音招呼"
                    findViewById<TextView>(R.id.home_hello_sound).setTextColor(Color.parseColor("#B857F4"))
                    findViewById<TextView>(R.id.home_hello_sound).setBackgroundResource(R.mipmap.chat_up_btnbg3)
                } else {
                    findViewById<TextView>(R.id.home_hello_sound).text = "去录制语音招呼"
                    findViewById<TextView>(R.id.home_hello_sound).setTextColor(Color.parseColor("#ffffff"))
                    findViewById<TextView>(R.id.home_hello_sound).setBackgroundResource(R.mipmap.chat_up_btnbg)
                }
                if (test.g) {

                    findViewById<TextView>(R.id.home_hello_text).text = "选择文字招呼"
                    findViewById<TextView>(R.id.home_hello_text).setTextColor(Color.parseColor("#B857F4"))

                    findViewById<TextView>(R.id.home_hello_text).setBackgroundResource(R.mipmap.chat_up_btnbg3)
                } else {

                    findViewById<TextView>(R.id.home_hello_text).text = "去添加文字招呼"
                    findViewById<TextView>(R.id.home_hello_text).setTextColor(Color.parseColor("#ffffff"))
                    findViewById<TextView>(R.id.home_hello_text).setBackgroundResource(R.mipmap.chat_up_btnbg)
                }


                findViewById<TextView>(R.id.chatup_btn).setBackgroundResource(R.mipmap.chat_up_btnbg2)
                mAdapter2!!.notifyDataSetChanged()
                findViewById<RelativeLayout>(R.id.chatup_re2).visibility = View.VISIBLE
                findViewById<RelativeLayout>(R.id.chatup_re).visibility = View.VISIBLE
            } else {
                showToast(this@HomeActivity, "没有可打招呼对象")
            }
        } else {
            findViewById<TextView>(R.id.home_hello_text).visibility = View.GONE
            findViewById<TextView>(R.id.home_hello_sound).visibility = View.GONE
        }
    }

    /**
     * Like getChatUpListSuccess, but leaves chatuplist, chatup_num and xuantypelist alone and
     * restyles a picker only while nothing is picked in it, so the label of a choice made before
     * the reload stays.
     */
    override fun getChatUpListSuccess2(test: ChatUpUserList) {
        if (CacheData.mSex == 0) {
            if (chatuplist.size > 0) {
                if (sound_id == "") {
                    if (test.f) {
                        findViewById<TextView>(R.id.home_hello_sound).text = "选择语音招呼"
                        findViewById<TextView>(R.id.home_hello_sound).setTextColor(Color.parseColor("#B857F4"))
                        findViewById<TextView>(R.id.home_hello_sound).setBackgroundResource(R.mipmap.chat_up_btnbg3)
                    } else {
                        findViewById<TextView>(R.id.home_hello_sound).text = "去录制语音招呼"
                        findViewById<TextView>(R.id.home_hello_sound).setTextColor(Color.parseColor("#ffffff"))
                        findViewById<TextView>(R.id.home_hello_sound).setBackgroundResource(R.mipmap.chat_up_btnbg)
                    }
                }
                if (text_id == "") {
                    if (test.g) {

                        findViewById<TextView>(R.id.home_hello_text).text = "选择文字招呼"
                        findViewById<TextView>(R.id.home_hello_text).setTextColor(Color.parseColor("#B857F4"))

                        findViewById<TextView>(R.id.home_hello_text).setBackgroundResource(R.mipmap.chat_up_btnbg3)
                    } else {

                        findViewById<TextView>(R.id.home_hello_text).text = "去添加文字招呼"
                        findViewById<TextView>(R.id.home_hello_text).setTextColor(Color.parseColor("#ffffff"))
                        findViewById<TextView>(R.id.home_hello_text).setBackgroundResource(R.mipmap.chat_up_btnbg)
                    }
                }
                findViewById<TextView>(R.id.chatup_btn).setBackgroundResource(R.mipmap.chat_up_btnbg2)
                mAdapter2!!.notifyDataSetChanged()
                findViewById<RelativeLayout>(R.id.chatup_re2).visibility = View.VISIBLE
                findViewById<RelativeLayout>(R.id.chatup_re).visibility = View.VISIBLE
            } else {
                showToast(this@HomeActivity, "没有可打招呼对象")
            }
        } else {
            findViewById<TextView>(R.id.home_hello_text).visibility = View.GONE
            findViewById<TextView>(R.id.home_hello_sound).visibility = View.GONE
        }
    }


    /**
     * Hides the panel only when ids were sent. For mSex 0, a picked item whose b is 1 is also sent
     * as a voice message, built from CacheData.mOssPath plus its c, to the same ids; xuantypelist
     * is cleared only afterwards, since that call reads it.
     */
    override fun sendChatUpListSuccess(test: refreshHello) {
        if (xuantypelist.size > 0) {
            findViewById<RelativeLayout>(R.id.chatup_re).visibility = View.GONE
            findViewById<RelativeLayout>(R.id.chatup_re2).visibility = View.GONE
        }
        if (CacheData.mSex == 0) {
            if (mDialogHelper != null && mDialogHelper.madapter != null && mDialogHelper.madapter?.mMediaPlayer != null) {
                mDialogHelper.madapter?.mMediaPlayer!!.release()
            }
            if (helloContentList != null && helloContentList?.b == 1) {
                ImUtils.sendC2CSoundMsg(CacheData.mOssPath + helloContentList?.c, xuantypelist)
            }

        }
        xuantypelist.clear()
        showToast(this@HomeActivity, test.msg)
    }

    /**
     * Clears both picks and the id list and shows the server's message.
     */
    override fun sendChatUpListV2Success(test: refreshHello) {
        sound_id = ""
        text_id = ""
        if (xuantypelist.size > 0) {
            findViewById<RelativeLayout>(R.id.chatup_re).visibility = View.GONE
            findViewById<RelativeLayout>(R.id.chatup_re2).visibility = View.GONE
        }

        xuantypelist.clear()
        showToast(this@HomeActivity, test.msg)
    }

    override fun showLoading() {
    }

    override fun hideLoading() {
    }

    /**
     * Frees the sig guard so a later type 4 event can retry, then hands the error to SettingUtil.
     */
    override fun showError(code: Int, msgCode: Int, msg: String) {
        imIsLogin = true
        SettingUtil.dealWithError(code, msgCode, this, msg)
    }

    /**
     * Message 1001 from the WeakHandler calls start(); other messages are only logged.
     */
    override fun handleMsg(msg: Message?) {
        if (msg != null) {
            Log.i(TAG, "handleMsg msg=${msg}")
            if (msg.what == 1001) {
                start()
            }
        }
    }

}
