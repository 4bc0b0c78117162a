package zyxd.fish.live.ui.activity

import android.os.Environment
import android.os.Handler
import android.text.TextUtils
import android.util.Log
import android.view.View
import android.view.WindowManager
import com.callenia.baselibrary.bean.GiftItem
import com.callenia.baselibrary.bean.HelloContentList
import com.callenia.baselibrary.bean.LiveAct
import com.callenia.baselibrary.bean.PersonaDynamicRequest
import com.callenia.baselibrary.bean.Test2
import com.callenia.baselibrary.bean.UserHelloContentVo
import com.callenia.baselibrary.bean.UserVideoInfo
import com.callenia.baselibrary.bean.impageinfo
import com.callenia.baselibrary.dialog.AlertDialog
import com.callenia.baselibrary.utils.AppUtils
import com.opensource.svgaplayer.SVGACallback
import com.tencent.imsdk.TIMCustomElem
import com.tencent.imsdk.TIMElemType
import com.tencent.imsdk.TIMMessageListener
import com.tencent.qcloud.tim.uikit.modules.chat.base.AbsChatLayout
import com.tencent.qcloud.tim.uikit.modules.chat.base.ChatInfo
import com.tencent.qcloud.tim.uikit.modules.chat.layout.message.MessageLayout
import com.tencent.qcloud.tim.uikit.modules.message.MessageInfo
import java.text.SimpleDateFormat
import zyxd.fish.live.R
import zyxd.fish.live.base.BaseActivity
import zyxd.fish.live.data.CacheData
import zyxd.fish.live.mvp.contract.ChatContract
import zyxd.fish.live.mvp.contract.HelloContract
import zyxd.fish.live.mvp.contract.MsgContract
import zyxd.fish.live.mvp.presenter.ChatPresenter
import zyxd.fish.live.mvp.presenter.FindPresenter
import zyxd.fish.live.mvp.presenter.HelloPresenter
import zyxd.fish.live.mvp.presenter.MsgPresenter
import zyxd.fish.live.utils.AppUtil
import zyxd.fish.live.utils.DialogHelper
import zyxd.fish.live.utils.GiftClickCallBack
import zyxd.fish.live.utils.HttpDownloader
import zyxd.fish.live.utils.MFGT
import zyxd.fish.live.utils.Preference
import zyxd.fish.live.utils.VideoChatListener
import zyxd.fish.live.utils.showToast

/**
 * This is the chat screen. It handles presenter callbacks, message clicks, gift clicks, incoming
 * messages and animation callbacks for one conversation with otherId.
 */
class ChatActivity : BaseActivity(), ChatContract.View, HelloContract.View, VideoChatListener,
    AbsChatLayout.OnItemClickListener, GiftClickCallBack, TIMMessageListener, SVGACallback,
    MsgContract.View {
    private var giftItem: GiftItem? = null
    var list = mutableListOf<String>()
    private var myThread: Thread? = null
    private var myThread2: Thread? = null
    private val mHelloPresenter by lazy { HelloPresenter() }
    private val mPresenter by lazy { ChatPresenter() }
    private val mfindPresenter by lazy { FindPresenter() }
    private val mMsgPresenter by lazy { MsgPresenter() }
    private val mReportDialog: AlertDialog by lazy {
        AlertDialog.Builder(this@ChatActivity)
            .setContentView(R.layout.dialog_report)
            .setCancelable(true)
            .fullWidth()
            .location()
            .create()
    }

    private val mDialogHelper by lazy { DialogHelper() }
    var Auserid: Long = 0
    var Buserid: Long = 0
    var msgsize = 0
    var chatfirst = false
    var chatfirst_man = false

    private lateinit var handler: Handler
    private lateinit var chatInfo: ChatInfo
    private var sendmsg: LiveAct? = null
    var time = ""
    var time1 = ""
    var oldDiff = 0
    private var firstPressedTime = 0.toLong()
    private var otherId = ""
    private var count = 0

    override fun initData() {

        Log.e("chatdestroy", "initdata")
        AppUtil.setWatchManSwitch(true, 1)
        // 禁止截屏
        window.setFlags(
            WindowManager.LayoutParams.FLAG_SECURE,
            WindowManager.LayoutParams.FLAG_SECURE
        )
    }


    private var type2 = 0
    private var isplay = false
    private var ispd = true
    private var isStartWhatMan = true

    // Downloads the greeting audio into external storage and logs the result
    private val mRunnable = Runnable {
        Log.e(
            "imutilslog",
            "下载结果" + HttpDownloader().downloadFiles(
                CacheData.mOssPath + getHelloContentList()?.c,
                "daltavia_music",
                "tipmusic.mp3"
            ) + Environment.getExternalStorageDirectory() + "/daltavia_music/tipmusic.mp3"
        )
    }
    private var helloContentList: UserHelloContentVo? = null
    private var helloContentList2: HelloContentList? = null
    private var mUserVideoInfo: UserVideoInfo? = null

    /**
     * This placeholder keeps iminfo non-null before real data arrives.
     */
    private var iminfo: impageinfo? = impageinfo(
        0L, true, 0L, 0L, 0L, 0L, "", 0, false, 0, "", 0, 0, "", "", false, 0L, 0, 0, 0, 0, 0L,
        0, 0L, "", "", false, false, "", "", null, 0, 10, true, false, false, "", false
    )

    private var messageInfo2: MessageInfo? = null
    /**
     * These handlers receive clicks from the message list. The tip and contact-card actions are
     * chosen by the message text.
     */
    private val itemClickListener = object : MessageLayout.OnItemClickListener {


        override fun onMessagechatClick(view: View?, i: Int, messageInfo: MessageInfo?) {

            // When updateViewTime(2000) returns false, the click is ignored, which suppresses
            // repeated taps.
            if (!AppUtils.updateViewTime(2000)) {

                return
            }

            // Only the first element of the message is checked, and only custom elements react to
            // this click.
            if (messageInfo?.timMessage?.getElement(0)?.type == TIMElemType.Custom) {
                val element = messageInfo.timMessage.getElement(0) as TIMCustomElem
                val data = element.data
                val s = String(data)
                // The payload is matched as raw text rather than parsed, so the "action" value
                // must appear with no space after the colon. Each branch also needs the
                // "chatcontact" marker.
                if (s.contains("chatcontact") && s.contains("\"action\":9")) {
                    AppUtils.startActivity(this@ChatActivity, SetContactInformationActivity::class.java, false)
                    AppUtil.trackEvent(this@ChatActivity, "click_GoToFill_InInviteFill_InMsgPage")
                } else if (s.contains("chatcontact") && (s.contains("\"action\":10"))) {
                    // Both instants go through format and parse, so milliseconds are dropped and
                    // the difference is in whole seconds. timestamp() is in seconds, hence the
                    // multiplication by 1000 below.
                    val sdf1 = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
                    val d1 = sdf1.format(System.currentTimeMillis())
                    val d2 = sdf1.format(messageInfo.timMessage.timestamp() * 1000)
                    val sdf = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
                    val date1 = sdf.parse(d1)
                    val date2 = sdf.parse(d2)
                    val diff = date1.time - date2.time
                    // Integer division rounds down, so any age from 24 hours up counts as expired.
                    // For example, a diff of 90,000,000 ms gives 1 day, while 86,399,000 ms gives
                    // 0.
                    val days = diff / (1000 * 60 * 60 * 24)
                    if (days > 0) {
                        this@ChatActivity.showToast("24小时未处理交换联系方式请求，请求已过期")
                    } else {
                        mPresenter.getexchangeContactDetails(
                            PersonaDynamicRequest(
                                CacheData.mUserId,
                                AppUtil.toLong(otherId),
                                1
                            )
                        )
                    }

                    Log.e(
                        "shijianchuo",
                        "d1=" + System.currentTimeMillis() + "  d2=" + messageInfo.timMessage.timestamp() * 1000 + "   diff=" + diff + "   days=" + days
                    )
                    AppUtil.trackEvent(
                        this@ChatActivity,
                        "click_AgreeExchange_ExchangeContactDetails_InMsgPage"
                    )
                } else if (s.contains("chatcontact") && (s.contains("\"action\":11"))) {
                    mPresenter.getviewContactDetails(
                        Test2(
                            CacheData.mUserId, AppUtil.toLong(otherId)
                        )
                    )
                    AppUtil.trackEvent(
                        this@ChatActivity,
                        "click_ViewContactDetailsBT_ExchangeContactDetails_InMsgPage"
                    )
                }

            }
        }

        override fun onMessageTipClick(p0: View?, p1: Int, messageInfo: MessageInfo?) {
            if (!AppUtils.updateViewTime(2000)) {
                return
            }
            Log.e("chatdynamic", messageInfo?.extra.toString())
            // The checks run in order and the first matching phrase wins, so a tip containing
            // several phrases takes the earliest branch.
            if (messageInfo?.extra.toString().contains("视频看看ta")) {
                doVideoLogic()
            } else if (messageInfo?.extra.toString().contains("剩余聊天次数")) {
                // Only CacheData.mSex == 1 opens this screen; other values do nothing.
                if (CacheData.mSex == 1) {
                    MFGT.gotoEtcActivity(this@ChatActivity)
                }
            } else if (messageInfo?.extra.toString().contains("您还有系统赠送的免费视频金币")) {
                if (CacheData.mSex == 1) {
                    doVideoLogic()
                }
            } else if (messageInfo?.extra.toString().contains("快给他拨打视频吧")) {
                // This phrase starts a video call only when CacheData.mSex == 0, the opposite of
                // the branch above.
                if (CacheData.mSex == 0) {
                    doVideoLogic()
                }
            } else if (messageInfo?.extra.toString().contains("最新朋友圈动态&")) {
                AppUtil.trackEvent(
                    this@ChatActivity,
                    "click_ViewM_InMsgPage"
                )
                // The delegate is keyed by otherId, so the assignment below goes through
                // Preference under that key.
                var friendsId: String by Preference(otherId, "")
                // The !! throws if getIminfo() returns null or has no dynamicObj.
                friendsId = getIminfo()?.dynamicObj!!.a
                Log.e("chatdynamic", otherId)
                val map: MutableMap<String, Any> = HashMap()
                map["userId"] = AppUtil.toLong(otherId)
                map["nickName"] = chatInfo.chatName
                AppUtils.startActivity(this@ChatActivity, DynamicPersonPage::class.java, map, false)
            } else if (messageInfo?.extra.toString().contains("交换联系方式服务协议")) {
                MFGT.gotoWebAgentActivity(this@ChatActivity, 9)
            }


        }

        override fun onMessageLongClick(view: View?, i: Int, messageInfo: MessageInfo?) {
            // Only messages with msgType 0 are copied; long presses on other types do nothing.
            if (messageInfo != null && messageInfo.msgType == 0) {
                copyText(messageInfo.extra.toString())
            }
        }

        override fun onUserIconClick(view: View?, i: Int, messageInfo: MessageInfo?) {
            Log.i("Chat点击", "view = " + view?.id)
            when (view?.id) {
                R.id.left_user_icon_view -> {
                    Log.i("Chat点击", "左")
                    if ((!TextUtils.isEmpty(otherId))) {
                        MFGT.gotoUserInfoActivity(this@ChatActivity, AppUtil.toLong(otherId))
                        // The chat closes when opening the other user's profile, but stays open
                        // for the user's own profile.
                        finish()
                    }
                }
                R.id.right_user_icon_view -> {
                    Log.i("Chat点击", "右")

                    MFGT.gotoUserInfoActivity(this@ChatActivity, CacheData.mUserId)
                }
            }
        }


    }
}
