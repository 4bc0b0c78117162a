/*
 * Runs one one-to-one IM conversation with the user in otherId. What the current user may send or
 * start (text, images, voice, calls, photos) depends on the impageinfo that onStart requests and
 * getImPageInfoSuccess stores in iminfo. initView attaches three presenters and reads the ChatInfo
 * extra. It also scans the ten latest history messages to set the first-chat flags and queue
 * unread animated gifts, then registers for incoming IM messages. A typed message is first
 * reported with getsendImMessage; only when getsendImMessageSuccess arrives is the pending
 * messageInfo2 put in the chat list, followed by local msgType 260 tips and an intimacy check.
 * Sent and received gifts add SVGA URLs to list, which plays one animation at a time and advances
 * in onFinished, while EventBus events reopen dialogs, refresh intimacy or open the album.
 */
package zyxd.fish.live.ui.activity

import android.app.Activity
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.Rect
import android.media.RingtoneManager
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.os.Handler
import android.os.Message
import android.text.Spannable
import android.text.SpannableString
import android.text.TextUtils
import android.text.style.ForegroundColorSpan
import android.util.Base64
import android.util.Log
import android.view.View
import android.view.ViewTreeObserver
import android.view.WindowManager
import android.widget.HorizontalScrollView
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import com.bumptech.glide.Glide
import com.callenia.baselibrary.bean.GiftItem
import com.callenia.baselibrary.bean.GiftList
import com.callenia.baselibrary.bean.GiftMsg
import com.callenia.baselibrary.bean.Gold
import com.callenia.baselibrary.bean.HelloContentAdviceList
import com.callenia.baselibrary.bean.HelloContentList
import com.callenia.baselibrary.bean.HelloContentListV2
import com.callenia.baselibrary.bean.LiveAct
import com.callenia.baselibrary.bean.Msg
import com.callenia.baselibrary.bean.PersonaDynamicRequest
import com.callenia.baselibrary.bean.QuickTipsRequest
import com.callenia.baselibrary.bean.SendGift
import com.callenia.baselibrary.bean.SystemMsgResponse
import com.callenia.baselibrary.bean.Test
import com.callenia.baselibrary.bean.Test2
import com.callenia.baselibrary.bean.UserHelloContentVo
import com.callenia.baselibrary.bean.UserMoney
import com.callenia.baselibrary.bean.UserVideoInfo
import com.callenia.baselibrary.bean.VideoCall
import com.callenia.baselibrary.bean.bannerList
import com.callenia.baselibrary.bean.bannerRequest
import com.callenia.baselibrary.bean.chatgiftMsg
import com.callenia.baselibrary.bean.giftMsgBean
import com.callenia.baselibrary.bean.impageinfo
import com.callenia.baselibrary.bean.refreshHello
import com.callenia.baselibrary.bean.sendImMessageRequest
import com.callenia.baselibrary.bean.sendchatupHttpResult
import com.callenia.baselibrary.bean.sendchatupHttpResultV2
import com.callenia.baselibrary.bean.viewContactDetails
import com.callenia.baselibrary.dialog.AlertDialog
import com.callenia.baselibrary.utils.AppUtils
import com.callenia.baselibrary.utils.DisplayManager
import com.callenia.baselibrary.utils.LogUtil
import com.google.gson.Gson
import com.luck.picture.lib.PictureSelector
import com.luck.picture.lib.config.PictureConfig
import com.luck.picture.lib.config.PictureMimeType
import com.luck.picture.lib.entity.LocalMedia
import com.m7.imkfsdk.utils.permission.PermissionXUtil
import com.m7.imkfsdk.utils.permission.callback.OnRequestCallback
import com.opensource.svgaplayer.SVGACallback
import com.opensource.svgaplayer.SVGAParser
import com.opensource.svgaplayer.SVGAVideoEntity
import com.tencent.imsdk.TIMCustomElem
import com.tencent.imsdk.TIMElem
import com.tencent.imsdk.TIMElemType
import com.tencent.imsdk.TIMManager
import com.tencent.imsdk.TIMMessage
import com.tencent.imsdk.TIMMessageListener
import com.tencent.imsdk.v2.V2TIMManager
import com.tencent.imsdk.v2.V2TIMMessage
import com.tencent.imsdk.v2.V2TIMValueCallback
import com.tencent.qcloud.tim.uikit.base.IUIKitCallBack
import com.tencent.qcloud.tim.uikit.modules.chat.ChatLayout
import com.tencent.qcloud.tim.uikit.modules.chat.base.AbsChatLayout
import com.tencent.qcloud.tim.uikit.modules.chat.base.ChatInfo
import com.tencent.qcloud.tim.uikit.modules.chat.layout.input.InputLayout
import com.tencent.qcloud.tim.uikit.modules.chat.layout.inputmore.InputMoreActionUnit
import com.tencent.qcloud.tim.uikit.modules.chat.layout.message.MessageLayout
import com.tencent.qcloud.tim.uikit.modules.message.CallModel
import com.tencent.qcloud.tim.uikit.modules.message.MessageInfo
import com.tencent.qcloud.tim.uikit.modules.message.MessageInfoUtil
import com.to.aboomy.pager2banner.Banner
import id.zelory.compressor.Compressor
import java.io.File
import java.io.FileInputStream
import java.io.IOException
import java.io.InputStream
import java.net.MalformedURLException
import java.net.URL
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.UUID
import kotlin.text.Charsets
import kotlinx.android.synthetic.main.activity_chat.*
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import zyxd.fish.live.R
import zyxd.fish.live.base.BaseActivity
import zyxd.fish.imnewlib.IMBaseActivity
import zyxd.fish.live.data.CacheData
import zyxd.fish.live.event.Opengift
import zyxd.fish.live.event.callRoom
import zyxd.fish.live.event.calltolog
import zyxd.fish.live.event.tipchatmsg
import zyxd.fish.live.event.zptsevent
import zyxd.fish.live.manager.ChatScrollManager
import zyxd.fish.live.manager.ChatTaskManager
import zyxd.fish.live.manager.InitConfig
import zyxd.fish.live.mvp.bean.User
import zyxd.fish.live.mvp.contract.ChatContract
import zyxd.fish.live.mvp.contract.HelloContract
import zyxd.fish.live.mvp.contract.MsgContract
import zyxd.fish.live.mvp.presenter.ChatPresenter
import zyxd.fish.live.mvp.presenter.FindPresenter
import zyxd.fish.live.mvp.presenter.HelloPresenter
import zyxd.fish.live.mvp.presenter.MsgPresenter
import zyxd.fish.live.trakerpoint.SensorsDataUtil
import zyxd.fish.live.ui.view.BaseView
import zyxd.fish.live.ui.view.RechargeCoinsDialog
import zyxd.fish.live.utils.AppInfo
import zyxd.fish.live.utils.AppUtil
import zyxd.fish.live.utils.CustHelloListener
import zyxd.fish.live.utils.DataUtil
import zyxd.fish.live.utils.DialogHelper
import zyxd.fish.live.utils.GiftClickCallBack
import com.callenia.baselibrary.utils.GlideEngine
import zyxd.fish.live.utils.HttpDownloader
import zyxd.fish.live.utils.ImUtils
import zyxd.fish.live.utils.ImageLoader
import zyxd.fish.live.utils.LiveRoomListener
import zyxd.fish.live.utils.MFGT
import zyxd.fish.live.utils.Preference
import zyxd.fish.live.utils.SettingUtil
import zyxd.fish.live.utils.VideoChatListener
import zyxd.fish.live.utils.showToast

/**
 * desc : 聊天详情页面
 * This is the chat screen. It handles presenter callbacks, message clicks, gift clicks, incoming
 * messages and animation callbacks for one conversation with otherId.
 */
class ChatActivity : IMBaseActivity(), ChatContract.View, HelloContract.View, VideoChatListener,
    AbsChatLayout.OnItemClickListener, GiftClickCallBack, TIMMessageListener, SVGACallback,
    MsgContract.View {
    /**
     * Set by clickGift before the gift request goes out and read with !! in sendGiftSuccess, so
     * that callback expects a clickGift earlier in the same activity.
     */
    private var giftItem: GiftItem? = null
    //SVG播放 列表
    var list = mutableListOf<String>()
    /**
     * When started it sleeps 1000 ms and then posts what = 11 to handler. run() reads handler only
     * after the sleep, which is why initView can build this thread before it assigns handler.
     */
    private lateinit var myThread: Thread
    /**
     * Works like myThread but posts what = 12; showIntimacy starts it. A Thread object can be
     * started only once, and a second start() on the same object throws
     * IllegalThreadStateException.
     */
    private lateinit var myThread2: Thread
    /**
     * The presenters are created on first use and are attached to this view in initView before any
     * request is made.
     */
    private val mHelloPresenter by lazy { HelloPresenter() }
    val mPresenter by lazy { ChatPresenter() }
    private val mfindPresenter by lazy { FindPresenter() }
    private val mMsgPresenter by lazy { MsgPresenter() }
    /**
     * Built lazily, so the report dialog's layout is inflated only the first time something reads
     * this property.
     */
    val mReportDialog: AlertDialog by lazy {
        AlertDialog.Builder(this@ChatActivity)
            .setContentView(R.layout.dialog_report)
            .setCancelable(true)
            .fullWidth()
            .location()
            .create()
    }

    /**
     * One helper is kept so later code can reach the dialog and adapter it created:
     * sendGiftSuccess and showError2 dismiss mDialogHelper.dialog, and onStop and
     * sendChatUpListSuccess release the player of madapter. Dialogs opened through a fresh
     * DialogHelper() cannot be reached this way.
     */
    private val mDialogHelper by lazy { DialogHelper() }
    var Auserid: Long = 0
    var Buserid: Long = 0
    /**
     * Counts the user's own messages in the fetched history plus one per getsendImMessageSuccess.
     * That method compares it with 2 for the free-video tip and with 3 for chatfirst.
     */
    var msgsize = 0
    /**
     * Written by the history scan, but getsendImMessageSuccess overwrites it on every accepted
     * message before reading it. At the point where the safety tips are checked, only msgsize == 3
     * makes it true.
     */
    var chatfirst = false
    /**
     * Set by the second history loop. It is true when the first own message in list order is a
     * text containing "打招呼消息". When there is no own message, it is true if the list is empty or
     * holds partner messages. getsendImMessageSuccess shows the real-person notice once while it
     * is true and then clears it.
     */
    var chatfirst_man = false

    /**
     * Created in initView with the no-argument constructor, so messages 11 and 12 are handled on
     * the main thread's looper.
     */
    private lateinit var handler: Handler
    /**
     * Assigned only when the intent carries a "chat_info" extra. Without it, onResume,
     * getImPageInfoSuccess and the moment-card click read an uninitialized lateinit and throw.
     */
    lateinit var chatInfo: ChatInfo
    /**
     * Last LiveAct from getsendImMessageSuccess. Message 11 builds its text from g and h of
     * whatever value is here when the message is handled.
     */
    var sendmsg: LiveAct? = null
    var time = ""
    var time1 = ""
    /**
     * Last window height difference seen by the banner layout listener; any change against it
     * forces the banner visible.
     */
    var oldDiff = 0
    /**
     * Kept so getbannerListSuccess, which runs after every onResume, can remove the previous
     * layout listener before adding a new one instead of stacking them.
     */
    private var bannerLayoutListener: ViewTreeObserver.OnGlobalLayoutListener? = null
    /**
     * One timestamp is shared by the video, voice, gift and voice-greeting buttons, so a tap on
     * one blocks them all for 2000 ms. It starts at 0, so the first tap always gets through.
     */
    private var firstPressedTime: Long = 0
    /**
     * The partner's IM user id. It stays empty until initView reads ChatInfo, and most requests
     * convert it with AppUtil.toLong.
     */
    var otherId = ""
    /**
     * Gift count from the latest clickGift, copied into the GiftMsg that sendGiftSuccess builds.
     */
    private var count = 0

    /**
     * Turns on the watch switch for page type 1, which toSendImMessage turns off after the first
     * send. FLAG_SECURE keeps the window's content out of screenshots and non-secure displays.
     */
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
    /**
     * True from the first onStep frame of an SVGA animation until onFinished. New gifts start
     * playing at once only while it is false; otherwise they wait in list.
     */
    private var isplay = false
    private var ispd = true
    /**
     * True until the first toSendImMessage, so only the first message sent from this screen
     * carries a token from AppUtil.getWatchManToken.
     */
    private var isStartWhatMan = true

    // Downloads the greeting audio into external storage and logs the result
    private val mRunnable = Runnable {
        // Runs synchronously on whichever thread calls it and blocks until downloadFiles returns;
        // sendChatUpListSuccess calls it from a new thread. The remote path is read at run time
        // from helloContentList, so it uses the greeting chosen last. The target file is the same
        // path that sendChatUpListSuccess turns into an audio message.
        Log.e(
            "imutilslog",
            "下载结果" + HttpDownloader().downloadFiles(
                CacheData.mOssPath + helloContentList?.c,
                "daltavia_music",
                "tipmusic.mp3"
            ) + Environment.getExternalStorageDirectory() + "/daltavia_music/tipmusic.mp3"
        )
    }
    /**
     * The greeting picked in the greeting dialog. sendChatUpListSuccess treats b == 1 as a voice
     * greeting. It downloads mOssPath + c and passes e × 1000 as the audio duration, so e = 6
     * gives 6000.
     */
    private var helloContentList: UserHelloContentVo? = null
    /**
     * Kept so onStop can reset the isplay flag of every listed greeting after releasing the
     * preview player.
     */
    private var helloContentList2: HelloContentList? = null
    /**
     * Filled by getUserVideoInfoSuccess. dealCall starts no call while it is null, and
     * sureStartChat compares the balance with its c and d.
     */
    private var mUserVideoInfo: UserVideoInfo? = null

    /**
     * Set at the end of getImPageInfoSuccess. Click handlers that return on null stay inert until
     * then. doVoiceLogic, doVideoLogic, dealCall and several callbacks dereference it with !!.
     */
    var iminfo: impageinfo? = null

    /**
     * The outgoing message waiting to be shown. The send handler and onActivityResult set it, and
     * getsendImMessageSuccess puts it in the chat list. sendGiftSuccess, showError2 and the
     * low-version branch also overwrite it, so whichever wrote last is what a later success shows.
     */
    private var messageInfo2: MessageInfo? = null
    /**
     * 聊天窗口事件监听
     * These handlers receive clicks from the message list. The tip and contact-card actions are
     * chosen by the message text.
     */
    private val itemClickListener = object : MessageLayout.OnItemClickListener {
        // A type 32 message with status 3 gets the failure dialog, and any other type 32 gets the
        // list's own pop menu. Both return before the read-state update, which only other types
        // reach.
        override fun onMessageClick(view: View?, position: Int, messageInfo: MessageInfo?) {
            if (messageInfo?.getMsgType()?.toInt() == 32) {
                if (messageInfo.status == 3) {
                    showStatusDialog(position, messageInfo)
                } else {
                    chat_layout.messageLayout.showItemPopMenu(position, messageInfo, view)
                }
                return
            }
            // 更新消息已读状态
            ImUtils.otherMsgRead()
        }

        override fun onAudioClick(position: Int, messageInfo: MessageInfo?) {}
        override fun onReEditMessageLongClick(view: View?, position: Int, messageInfo: MessageInfo?) {
        }

        override fun onMessagechatClick(view: View?, i: Int, messageInfo: MessageInfo?) {

            // When AppUtils.updateViewTime(2000) returns false, the tap is ignored.
            if (!AppUtils.updateViewTime(2000)) {

                return
            }

            // Only the first element is checked. The custom payload is decoded as UTF-8 text and
            // matched by substring on "chatcontact" plus the action number that sendwechatmsg or
            // contactClick put in the CallModel JSON. Action 9 opens the contact form, 10 agrees
            // to an exchange and 11 asks to view details.
            if (messageInfo?.timMessage?.getElement(0)?.type == TIMElemType.Custom) {
                val element = messageInfo.timMessage.getElement(0) as TIMCustomElem
                val data = element.data
                val s = String(data)
                if (s.contains("chatcontact") && s.contains("\"action\":9")) {
                    AppUtils.startActivity(this@ChatActivity, SetContactInformationActivity::class.java, false)
                    AppUtil.trackEvent(this@ChatActivity, "click_GoToFill_InInviteFill_InMsgPage")
                } else if (s.contains("chatcontact") && (s.contains("\"action\":10"))) {
                    // Both instants are formatted to whole seconds and parsed back, so
                    // milliseconds drop out before the difference is taken. timestamp() counts
                    // seconds, hence the × 1000.
                    val sdf1 = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
                    val d1 = sdf1.format(System.currentTimeMillis())
                    val d2 = sdf1.format(messageInfo.timMessage.timestamp() * 1000)
                    val sdf = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
                    val date1 = sdf.parse(d1)
                    val date2 = sdf.parse(d2)
                    val diff = date1.time - date2.time
                    // Integer division by 86 400 000 ms. At 23 h 59 min the result is 0 and the
                    // exchange request still goes out; at 24 h or more it is at least 1 and the
                    // expired toast shows. A message stamped in the future gives a negative diff
                    // and also goes through.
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
                    // The answer arrives in getviewContactDetailsSuccess, which fills and shows
                    // the contact panel.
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

        // Tips are routed by substrings of their extra text, and the first match wins. The phrases
        // match tips built on this screen: "视频看看ta" ends the intimacy tip and "剩余聊天次数" starts the
        // remaining-chats tip. The free-coins and "快给他拨打视频吧" tips come from
        // getsendImMessageSuccess and getImPageInfoSuccess, and "最新朋友圈动态&" is the moment card. A
        // null extra becomes the text "null" and matches nothing.
        override fun onMessageTipClick(p0: View?, p1: Int, messageInfo: MessageInfo?) {
            if (!AppUtils.updateViewTime(2000)) {
                return
            }
            Log.e("chatdynamic", messageInfo?.extra.toString())
            if (messageInfo?.extra.toString().contains("视频看看ta")) {
                doVideoLogic()
            } else if (messageInfo?.extra.toString().contains("剩余聊天次数")) {
                if (CacheData.mSex == 1) {
                    MFGT.gotoEtcActivity(this@ChatActivity)
                }
            } else if (messageInfo?.extra.toString().contains("您还有系统赠送的免费视频金币")) {
                if (CacheData.mSex == 1) {
                    doVideoLogic()
                }
            } else if (messageInfo?.extra.toString().contains("快给他拨打视频吧")) {
                if (CacheData.mSex == 0) {
                    doVideoLogic()
                }
            } else if (messageInfo?.extra.toString().contains("最新朋友圈动态&")) {
                AppUtil.trackEvent(
                    this@ChatActivity,
                    "click_ViewM_InMsgPage"
                )
                // The Preference delegate is keyed by the partner id. getImPageInfoSuccess
                // compares the moment id stored here with the current one, so a tapped card is not
                // posted again for the same moment.
                var friendsId: String by Preference(otherId, "")
                // The !! throws if iminfo is null or has no dynamicObj.
                friendsId = iminfo?.dynamicObj!!.a
                Log.e("chatdynamic", otherId)
                val map: MutableMap<String, Any> = HashMap()
                map["userId"] = AppUtil.toLong(otherId)
                map["nickName"] = chatInfo.chatName
                AppUtils.startActivity(this@ChatActivity, DynamicPersonPage::class.java, map, false)
            } else if (messageInfo?.extra.toString().contains("交换联系方式服务协议")) {
                MFGT.gotoWebAgentActivity(this@ChatActivity, 9)
            }


        }

        // Delegates to this screen's own menu rather than the list's pop menu used in
        // onMessageClick.
        override fun onMessageLongClick(view: View?, position: Int, messageInfo: MessageInfo?) {
            //处理长按
            showItemPopMenu(position, messageInfo)
        }

        // The left avatar opens the partner's profile and closes this chat. The right avatar opens
        // the user's own profile and keeps the chat on the back stack.
        override fun onUserIconClick(view: View?, i: Int, messageInfo: MessageInfo?) {
            Log.i("Chat点击", "view = " + view?.id)
            when (view?.id) {
                R.id.left_user_icon_view -> {
                    Log.i("Chat点击", "左")
                    if ((!TextUtils.isEmpty(otherId))) {
                        MFGT.gotoUserInfoActivity(this@ChatActivity, AppUtil.toLong(otherId))
                        finish()
                    }
                }
                R.id.right_user_icon_view -> {
                    Log.i("Chat点击", "右")

                    MFGT.gotoUserInfoActivity(this@ChatActivity, CacheData.mUserId)
                }
            }
        }

        override fun onUserIconLongClick(view: View?, position: Int, messageInfo: MessageInfo?) {
        }

        override fun onReadReceiptClick(view: View?, position: Int, messageInfo: MessageInfo?) {

            // 已读回执
        }
    }

    /**
     * The order matters here. The presenters are attached before the first request, because their
     * callbacks report to this view, and initDefault runs before setChatInfo binds the
     * conversation. handler is assigned before any posting thread can be started.
     */
    override fun initView() {
        mPresenter.attachView(this)
        mHelloPresenter.attachView(this)
        mMsgPresenter.attachView(this)

        findViewById<ChatLayout>(R.id.chat_layout).initDefault()

        val chatInfo2 = intent.getSerializableExtra("chat_info")
        if (chatInfo2 != null) {
            chatInfo = chatInfo2 as ChatInfo
            otherId = chatInfo.id
            findViewById<ChatLayout>(R.id.chat_layout).setChatInfo(chatInfo)
            findViewById<TextView>(R.id.tv_nick).text = chatInfo.chatName
        }
        initClickListener()
        // The result lands in getUserVideoInfoSuccess; until it does, dealCall starts no call.
        mPresenter.getUserVideoInfo(VideoCall(CacheData.mUserId, AppUtil.toLong(otherId), 0, ""))

        // Fetches up to ten of the latest one-to-one messages with the partner; passing null as
        // the last message starts from the newest.
        V2TIMManager.getMessageManager()
            .getC2CHistoryMessageList(
                otherId,
                10,
                null,
                object : V2TIMValueCallback<List<V2TIMMessage>> {
                    override fun onSuccess(msglist: List<V2TIMMessage>?) {
                        Log.e("chatactivi", "${msglist?.size}")
                        // The !! throws if the list is null. With fewer than two messages the scan
                        // is skipped, so msgsize and chatfirst keep their current values and no
                        // history gift is queued.
                        if (msglist?.size!!.toInt() >= 2) {
                            if (msglist != null) {
                                for (j in msglist) {

                                    Log.e(
                                        "chatisread",
                                        "消息类型：" + j.elemType + "是否已读：" + j.isRead
                                    )
                                    // Only unread custom messages from the partner are replayed. A
                                    // "chatGift" payload is parsed as giftMsgBean, its videoGift
                                    // string is parsed again as chatgiftMsg, and giftType 2
                                    // appends giftUrl + giftId + ".svga" to the end of list.
                                    if (!j.isRead && j.elemType == V2TIMMessage.V2TIM_ELEM_TYPE_CUSTOM) {
                                        if (j.sender != CacheData.mUserId.toString()) {
                                            val v2TIMCustomElem = j.customElem
                                            if (String(
                                                    v2TIMCustomElem.data,
                                                    Charsets.UTF_8
                                                ).contains("chatGift")
                                            ) {
                                                val msg =
                                                    Gson().fromJson(
                                                        String(
                                                            v2TIMCustomElem.data,
                                                            Charsets.UTF_8
                                                        ), giftMsgBean::class.java
                                                    )
                                                val giftinfo =
                                                    Gson().fromJson(
                                                        msg.videoGift,
                                                        chatgiftMsg::class.java
                                                    )
                                                Log.e("chatimmsg", msg.toString())
                                                if (giftinfo.data != null) {
                                                    Log.e(
                                                        "chatimmsg",
                                                        giftinfo.data.giftUrl
                                                    )
                                                    if (giftinfo.data.giftType == 2) {
                                                        list.add(giftinfo.data.giftUrl + giftinfo.data.giftId + ".svga")
                                                        Log.e("chatisread", "添加礼物" + list.size)
                                                    }
                                                }
                                            }
                                        }
                                    }

                                    Log.e("chatactivi", j.userID)
                                    // msgsize counts own messages, while chatfirst keeps the value
                                    // set for the last message in list order.
                                    if (j.sender != CacheData.mUserId.toString()) {
                                        chatfirst = true
                                        Log.e("chatactivi", j.sender + "true")
                                    } else {
                                        msgsize++
                                        Log.e("chatactivi", j.sender + "false")
                                        chatfirst = false

                                    }
                                }
                            }
                        }
                        Log.e("chatfrestc", "2---" + chatfirst)
                        Log.e("chatisread", "礼物list=" + list.size)
                        // Plays the last queued entry; onFinished removes it and moves on to the
                        // next.
                        if (list != null && list.size > 0) {
                            loadAnimation(list[list.size - 1])
                        }
                        if (msglist!!.size == 0) {
                            chatfirst_man = true;

                        }
                        // Scans in list order. Partner messages set chatfirst_man and continue,
                        // and the first own message decides it and returns from onSuccess. For
                        // example, partner, partner, own text "hi" gives true, true, then false.
                        // An own text containing "打招呼消息" would leave it true.
                        if (msglist != null) {
                            for (j in msglist) {
                                Log.e("chatactivi", j.userID)
                                if (j.sender != CacheData.mUserId.toString()) {
                                    chatfirst_man = true;
                                    Log.e("chatactivi", j.sender + "true")
                                } else {
                                    Log.e("chatactivi", j.sender + "false")
                                    if (j.elemType == 1) {
                                        if (j.textElem.text.contains("打招呼消息")) {
                                            chatfirst_man = true;
                                        } else {
                                            chatfirst_man = false;
                                        }

                                    } else {
                                        chatfirst_man = false;
                                    }
                                    return
                                }
                            }
                        }
                        Log.e("chatisread", "礼物list2" + list.size)
                    }

                    override fun onError(code: Int, desc: String?) {
                        Log.e("chatactivi", desc)
                    }
                })
        chatHelloClick()
        chatSendGiftClick()
        chatSetPhoneClick()
        myThread = object : Thread() {
            override fun run() {
                super.run()
                try {
                    sleep(1000)
                    handler.sendEmptyMessage(11)
                } catch (e: InterruptedException) {
                }
            }
        }
        myThread2 = object : Thread() {
            override fun run() {
                super.run()
                try {
                    sleep(1000)
                    handler.sendEmptyMessage(12)
                } catch (e: InterruptedException) {
                }
            }
        }
        // Messages 11 and 12 insert text into the partner's local history as if this user sent it,
        // without delivering it. Both texts are built when the message is handled, from sendmsg
        // and iminfo at that moment. The insert callbacks ignore the result.
        handler = object : Handler() {
            override fun handleMessage(msg: Message) {
                super.handleMessage(msg)
                if (msg != null && msg.what == 11) {
                    val userMessage: V2TIMMessage =
                        V2TIMManager.getMessageManager()
                            .createTextMessage(
                                "剩余聊天次数：" + sendmsg?.g + ", 赠送金币只能和每个女嘉宾发" + sendmsg?.h + "条消息,充值后无限制聊天,前往充值优惠首充!"
                            )
                    V2TIMManager.getMessageManager().insertC2CMessageToLocalStorage(
                        userMessage,
                        otherId,
                        CacheData.mUserId.toString(), object : V2TIMValueCallback<V2TIMMessage> {
                            override fun onSuccess(message: V2TIMMessage?) {
                            }

                            override fun onError(code: Int, desc: String?) {
                            }
                        }
                    )
                }
                if (msg != null && msg.what == 12) {
                    val userMessage: V2TIMMessage =
                        V2TIMManager.getMessageManager()
                            .createTextMessage("恭喜你们亲密度已达" + iminfo?.t+"°C，解锁语音和视频通话啦，试试拨打 视频通话或语音通话吧～视频看看ta")
                    V2TIMManager.getMessageManager().insertC2CMessageToLocalStorage(
                        userMessage,
                        otherId,
                        CacheData.mUserId.toString(), object : V2TIMValueCallback<V2TIMMessage> {
                            override fun onSuccess(message: V2TIMMessage?) {
                            }

                            override fun onError(code: Int, desc: String?) {
                            }
                        }
                    )
                }

            }
        }
        // Paired with removeMessageListener in onDestroy; onNewMessages receives incoming messages
        // while this registration holds.
        TIMManager.getInstance().addMessageListener(this)

        contactClick()
    }

    private fun openAlbum() {
        // Picks one gallery image, with the camera offered per InitConfig.openCamera, cropped to
        // 876:1000. Compression is off when SettingUtil.isHuaweiQ is true. Request code 188 is the
        // one onActivityResult checks.
        val openGallery = PictureSelector.create(this)
            .openGallery(PictureMimeType.ofImage())
            .isCamera(InitConfig.openCamera)
            .selectionMode(PictureConfig.SINGLE)
            .maxVideoSelectNum(1)
            .compress(!SettingUtil.isHuaweiQ)
            .enableCrop(true)
            .withAspectRatio(876, 1000)
            .loadImageEngine(GlideEngine.createGlideEngine())
        openGallery.forResult(188)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only the first picked path is used. The image goes straight through compressorImage,
        // without the getsendImMessage request that typed messages go through.
        if (resultCode == Activity.RESULT_OK && requestCode == 188){
            val updatePath: List<LocalMedia> = PictureSelector.obtainMultipleResult(data)
            val picPath = SettingUtil.getPicPath(updatePath)
            if (picPath.size != 0) {
                messageInfo2 = MessageInfoUtil.buildImageMessage(picPath[0], false)
                compressorImage(picPath[0], System.currentTimeMillis().toString() + "")
            }
        }
    }

    override fun onResume() {
        super.onResume()
        SensorsDataUtil.uploadPointTimer("NEWSPAGE_STAY_TIME", "在消息详情页停留超过3分钟",true)
        Log.e("chatdestroy","onresume")
        // Re-binds ChatInfo and refreshes the adapter on each resume. The banner list is also
        // requested each time, so getbannerListSuccess runs after every resume.
        if (findViewById<ChatLayout>(R.id.chat_layout).messageLayout != null) {
            findViewById<ChatLayout>(R.id.chat_layout).setChatInfo(chatInfo);
            findViewById<ChatLayout>(R.id.chat_layout)?.messageLayout?.adapter?.notifyDataSetChanged()
            Log.i("ChatActivity", "onResume==" + (findViewById<ChatLayout>(R.id.chat_layout)?.messageLayout?.adapter == null));
        }
        mMsgPresenter?.getbannerList(bannerRequest(CacheData.mUserId, AppInfo().getLocalVersionName(this)))
        ChatScrollManager.show(this, findViewById<HorizontalScrollView>(com.syvadex.hl.R.id.screenScroll),false)
    }


    /**
     * Only mSex == 1 is checked against money. If cached coins plus iminfo.y are below iminfo.d, a
     * positive w shows the gifted-coins dialog and otherwise the recharge dialog. For example,
     * coins 40, y 0 and d 60 give 40 < 60, so a dialog shows. In every other case it goes on to
     * the permission check with type 1.
     */
    private fun doVoiceLogic() {
        if (CacheData.mSex == 1) {
            if (AppUtils.getMyMoney(this) + iminfo?.y!! < iminfo?.d!!) {
                if (iminfo!!.w.toInt() > 0) {
                    DialogHelper().showPresentCoinsDialog(
                        this,
                        "赠送金币无法使用语音通话\n充值金币可无限制使用"
                    )
                } else {
                    mDialogHelper.showCloseDialog(
                        this,
                        "金币不足,请先充值",
                        "取消",
                        "前往充值"
                    )
                }
            } else {
                checkUserPermission(1)
            }
        } else {
            checkUserPermission(1)
        }
    }


    /**
     * Same rule as doVoiceLogic, with iminfo.e as the bar and type 2. The recharge case uses
     * RechargeCoinsDialog, where callback 0 closes it and 1 opens the recharge screen and closes
     * it. iminfo must be non-null: videolook and tip clicks call this without checking.
     */
    private fun doVideoLogic() {
        if (CacheData.mSex == 1) {
            if (AppUtils.getMyMoney(this) + iminfo?.y!! < iminfo?.e!!) {
                if (iminfo!!.w.toInt() > 0) {
                    DialogHelper().showPresentCoinsDialog(
                        this,
                        "赠送金币无法使用视频通话\n充值金币可无限制使用"
                    )
                } else {
                    Log.e("chataa", "视频弹窗" + CacheData.mSex)
                    RechargeCoinsDialog(this, "金币不足,请先充值").apply {
                        show()
                        setCallback(object : BaseView.Callback {
                            override fun onCallback(type: Int) {
                                when (type) {
                                    0 -> {//取消
                                        dismiss()
                                    }
                                    1 -> {//充值
                                        MFGT.gotoEtcActivity(this@ChatActivity)
                                        dismiss()
                                    }
                                }
                            }
                        })
                    }
                }
            } else {
                checkUserPermission(2)
            }
        } else {
            checkUserPermission(2)
        }
    }

    /**
     * Runs on every start, so returning from recharge or another screen refreshes iminfo and
     * reruns getImPageInfoSuccess, which may post its tips again.
     */
    override fun onStart() {
        super.onStart()
        mPresenter.getImPageInfo(QuickTipsRequest(CacheData.mUserId, AppUtil.toLong(otherId)))
    }

    /**
     * 初始化界面
     */
    private fun initClickListener() {


        // Styles the input and message list, hides the built-in title bar and pushes the cached
        // avatar and nick to the IM profile.
        chat_layout.inputLayout.inputText.setHintTextColor(Color.parseColor("#ffffff"))
        chat_layout.messageLayout.setBackgroundColor(Color.parseColor("#F7F7F7"))
        chat_layout.titleBar.visibility = View.GONE
        ImUtils.updateImAvatar(CacheData.mAvatar)
        ImUtils.updateImNick(CacheData.mNick)

        chat_layout.messageLayout.avatarRadius = DisplayManager.dip2px(2f)!!
        chat_layout.messageLayout.chatContextFontSize = 16
        chat_layout.messageLayout.leftChatContentFontColor = Color.parseColor("#333333")
        chat_layout.messageLayout.rightChatContentFontColor = Color.parseColor("#ffffff")

        layout_back.setOnClickListener {
            finish()
        }

        // 设置消息监听器
        chat_layout.messageLayout.onItemClickListener = itemClickListener

        //语音视频通话
        val voiceUnit = InputMoreActionUnit()
        // voiceUnit carries the video icon and calls doVideoLogic, while voiceUnit2 is the voice
        // action. Both need page info and intimacy r at least threshold t. For example, r = 30 and
        // t = 50 shows the unlock dialog instead of a call.
        voiceUnit.iconResId = R.mipmap.video_chat_icon
        voiceUnit.setTitleId(R.string.video_chat)
        voiceUnit.onClickListener = object : View.OnClickListener {

            override fun onClick(v: View?) {
                if (iminfo == null) {
                    return
                }

                if (System.currentTimeMillis() - firstPressedTime > 2000) {
                    firstPressedTime = System.currentTimeMillis()

                    if (iminfo!!.r >= iminfo!!.t) {
                        // 如果亲密度达到限制,允许视频通话
                        doVideoLogic()
                    } else {
                        mDialogHelper.showCloseDialog2(
                            this@ChatActivity,
                            "亲密度达${iminfo?.t}解锁语音视频通话功能哦,  快去和ta聊天或送礼物增加亲密度吧",
                            "送礼物", "去聊天"
                        )
                    }
                }
            }
        }

        val voiceUnit2 = InputMoreActionUnit()
        voiceUnit2.iconResId = R.mipmap.voice_chat_icon
        voiceUnit2.setTitleId(R.string.sound_chat)
        voiceUnit2.onClickListener = object : View.OnClickListener {
            override fun onClick(v: View?) {
                if (iminfo == null) {
                    return
                }
                if (System.currentTimeMillis() - firstPressedTime > 2000) {
                    firstPressedTime = System.currentTimeMillis()

                    if (iminfo!!.r >= iminfo!!.t) {
                        // 如果亲密度达到限制,允许语音通话
                        doVoiceLogic()
                    } else {
                        mDialogHelper.showCloseDialog2(
                            this@ChatActivity,
                            "亲密度达${iminfo?.t}解锁语音视频通话功能哦,  快去和ta聊天或送礼物增加亲密度吧",
                            "送礼物", "去聊天"
                        )
                    }
                }
            }
        }

        chat_layout.inputLayout.addAction(voiceUnit2)
        chat_layout.inputLayout.addAction(voiceUnit)

        layout_report.setOnClickListener(ChatInitClickListener(this))

        // Decides how each outgoing message is handled, keeping info in messageInfo2 so
        // getsendImMessageSuccess can show it later. The sendType codes used are 1 for text, 2 for
        // an image without a local path and 3 for voice. If iminfo.b is false the partner cannot
        // receive, so the message is only shown locally.
        chat_layout.inputLayout.setMessageHandler(object : InputLayout.MessageHandler {
            override fun sendMessage(info: MessageInfo?) {
                Log.e("chatactivity", "111111")
                if (iminfo == null) {
                    return
                }
                messageInfo2 = info
                // Charges apply only when the own sex equals iminfo.h. A positive a sends for
                // free; otherwise f must reach c, and f = 20 with c = 30 shows the low-coins
                // dialog. When the sex differs, every message goes through.
                if (iminfo!!.b) {
                    val sex: Int = CacheData.mSex
                    if (iminfo != null && sex == iminfo!!.h) {
                        //  如果是男性
                        if (iminfo?.a!! > 0) {
                            // Images with a local path skip the server request and go to
                            // compressorImage; images without one use sendType 2.
                            if (info!!.extra == "[图片]") {
                                if (info.dataPath != null) {
                                    val dataPath = info.dataPath
                                    compressorImage(
                                        dataPath,
                                        System.currentTimeMillis().toString() + ""
                                    )
                                } else {
                                    toSendImMessage(2)
                                }
                            } else {
                                if (info.extra == "[语音]") {
                                    // 主叫和被叫拦截发送语音
                                    if (CacheData.iswindow) {
                                        // While iswindow is set, a voice message is never sent.
                                        // The busy toast appears only when iscall or isanswer is
                                        // also set; otherwise the tap does nothing.
                                        if (CacheData.iscall || CacheData.isanswer) {
                                            showToast(this@ChatActivity, "正在通话中，请稍后再试")
                                        }
                                    } else {
                                        toSendImMessage(3)
                                    }
                                    Log.e("joker", "发送语音消息")
                                } else {
                                    toSendImMessage(1)
                                }
                            }
                        } else {
                            if (iminfo!!.f >= iminfo!!.c) {
                                //  如果男性,有足够的金币继续聊天
                                if (info!!.extra == "[图片]") {
                                    if (info.dataPath != null) {
                                        val dataPath = info.dataPath
                                        compressorImage(
                                            dataPath,
                                            System.currentTimeMillis().toString() + ""
                                        )
                                    } else {
                                        toSendImMessage(2)
                                    }
                                } else {
                                    if (info.extra == "[语音]") {
                                        if (CacheData.iswindow) {
                                            if (CacheData.iscall || CacheData.isanswer) {
                                                showToast(this@ChatActivity, "正在通话中，请稍再在试")
                                            }
                                        } else {
                                            Log.e("joker", "发送语音消息")
                                            toSendImMessage(3)
                                        }
                                    } else {
                                        toSendImMessage(1)
                                    }
                                }
                            } else {
                                Log.e("chataa", "aaaa弹窗")
                                //  如果没有足够的金币
                                mDialogHelper.showCloseDialog(
                                    this@ChatActivity,
                                    "您的金币不足哦",
                                    "取消",
                                    "前往充值"
                                )
                            }
                        }
                    } else  //  如果是女性
                    {
                        if (info!!.extra == "[图片]") {
                            if (info.dataPath != null) {
                                val dataPath = info.dataPath
                                compressorImage(
                                    dataPath,
                                    System.currentTimeMillis().toString() + ""
                                )
                            } else {
                                toSendImMessage(2)
                            }
                        } else {
                            if (info.extra == "[语音]") {

                                Log.e("joker", "女性发送语音消息")
                                if (CacheData.iswindow) {
                                    if (CacheData.iscall || CacheData.isanswer) {
                                        showToast(this@ChatActivity, "正在通话中，请稍后再试")
                                    }
                                } else {
                                    toSendImMessage(3)
                                }
                            } else {
                                toSendImMessage(1)
                            }
                        }
                    }
                } else {
                    // Status 3 marks the message as failed before it enters the list, and the
                    // following 260 tip explains why. No server request is made on this path.
                    info!!.setStatus(3)
                    chat_layout.sendMessage(info, true, ImSendCallback())
                    messageInfo2 = MessageInfoUtil.buildTextMessage("对方版本太低,无法接收私信消息")
                    messageInfo2?.msgType = 260
                    chat_layout.sendMessage(messageInfo2, true, ImSendFailCallback())
                }
            }
        })


        tv_nick.setOnClickListener {
            Log.i("Chat点击", "top")
            if (!TextUtils.isEmpty(otherId)) {
                MFGT.gotoUserInfoActivity(this, AppUtil.toLong(otherId))
                finish()
            }
        }

        //显示更多输入面板
        chat_layout.inputLayout.showInputMoreLayout()

        left_headimg.setOnClickListener {
            MFGT.gotoUserInfoActivity(this@ChatActivity, AppUtil.toLong(otherId))
            finish()
        }

        //点击自己头像跳转资料页面
        right_headimg.setOnClickListener {
            MFGT.gotoUserInfoActivity(this@ChatActivity, CacheData.mUserId)
        }
        // 点击亲密度图标显示亲密度弹窗
        chat_intmacy_img.setOnClickListener {
            // Works only after page info arrived. It passes r, both avatars and this activity as
            // the listener.
            iminfo?.let {
                mDialogHelper.showintmacyDialog(
                    this@ChatActivity,
                    it?.r.toString(),
                    ImUtils.getImAvatar(otherId),
                    CacheData.mAvatar,
                    CacheData.mSex,
                    1,
                    this@ChatActivity
                )
            }
        }
    }

    private fun checkUserPermission(type: Int) {
        // dealCall runs only from requestSuccess, after camera and microphone are both granted; no
        // other outcome is handled here.
        PermissionXUtil.check(this, object : OnRequestCallback {
            override fun requestSuccess() {
                dealCall(type)
            }
        }, "android.permission.CAMERA", "android.permission.RECORD_AUDIO")
    }

    // A tapped image that failed to send (status 3) tells so; the chat has no resend.
    private fun showStatusDialog(position: Int, messageInfo: MessageInfo) {
        android.app.AlertDialog.Builder(this)
            .setMessage("消息发送失败")
            .setPositiveButton("确定", null)
            .show()
    }

    // The long-press menu of this screen has one action: copying a text message.
    private fun showItemPopMenu(position: Int, messageInfo: MessageInfo?) {
        if (messageInfo != null && messageInfo.msgType == 0) {
            copyText(messageInfo.extra.toString())
        }
    }

    private fun dealCall(type: Int) {
        // While a call window is shown nothing starts, and the busy toast appears only if a call
        // is in progress. Otherwise a call screen opens only after mUserVideoInfo has arrived. It
        // gets iminfo.e for video (type 2) or iminfo.d for voice, plus iminfo.h.
        if (CacheData.iswindow) {
            if (CacheData.iscall || CacheData.isanswer) {
                showToast(this@ChatActivity, "正在通话中，请稍后再试")
            }
        } else {
            var mHead = ImUtils.getImAvatar(otherId)
            if (type == 2) {
                if (mUserVideoInfo != null) {
                    Log.e("trtcallaa", "头像:$mHead")
                    Log.e("trtcallaa", "名字:" + findViewById<TextView>(R.id.tv_nick).text.toString())
                    MFGT.gotoCallActivity(
                        this@ChatActivity,
                        mHead,
                        findViewById<TextView>(R.id.tv_nick).text.toString(),
                        AppUtil.toLong(otherId),
                        type,
                        iminfo!!.e,
                        iminfo!!.h,
                        ""
                    )
                }
            } else {
                if (mUserVideoInfo != null) {
                    MFGT.gotoCallActivity(
                        this@ChatActivity,
                        mHead,
                        findViewById<TextView>(R.id.tv_nick).text.toString(),
                        AppUtil.toLong(otherId),
                        type,
                        iminfo!!.d,
                        iminfo!!.h,
                        ""
                    )
                }
            }
        }

        findViewById<ChatLayout>(R.id.chat_layout).messageLayout.leftBubble
    }

    override fun onDestroy() {
        super.onDestroy()
        Log.e("chatdestroy", "chat销毁")
        // Interrupting wakes a thread still in its 1000 ms sleep, so it leaves through the catch
        // without posting. removeMessages drops any 11 or 12 already queued, so no tip is inserted
        // after the screen closes.
        if (myThread != null) {
            myThread.interrupt()
            handler.removeCallbacks(myThread)
            handler.removeMessages(11)
        }
        if (myThread2 != null) {
            myThread2.interrupt()
            handler.removeCallbacks(myThread2)
            handler.removeMessages(12)
        }
        if (dialog != null) {
            dialog.hide()
        }
        // Leaves the IM conversation and clears the item listener that captures this activity.
        if (findViewById<ChatLayout>(R.id.chat_layout) != null) {
            findViewById<ChatLayout>(R.id.chat_layout).exitChat()
            findViewById<ChatLayout>(R.id.chat_layout).messageLayout.setOnItemClickListener(null)
        }
        ChatScrollManager.onDestroy()
        // Pairs with addMessageListener in initView, so incoming messages stop reaching this
        // activity after destroy.
        TIMManager.getInstance().removeMessageListener(this)
    }

    /**
     * 黑名单接口请求回调
     */
    override fun addBlackListSuccess() {
        // Add and remove share this callback. iminfo.q holds the current blacklist state and is
        // flipped here, which decides the toast and event that follow.
        if (iminfo!!.q) {
            iminfo!!.q = false
            showToast(this@ChatActivity, "已解除黑名单")
            AppUtil.trackEvent(
                this@ChatActivity,
                "click_RemoveBlacklist_InMsgPage"
            )
        } else {
            AppUtil.trackEvent(
                this@ChatActivity,
                "click_AddToBlacklist_InMsgPage"
            )
            iminfo!!.q = true
            showToast(this@ChatActivity, "已成功加入黑名单")
        }
    }

    override fun getUserVideoInfoSuccess(userVideoInfo: UserVideoInfo) {
        mUserVideoInfo = userVideoInfo
    }

    /**
     * Applies a fresh impageinfo to the screen and stores it in iminfo only at the end, so code
     * that returns on a null iminfo stays inert until the first call finishes. Each call may post
     * the moment card and the reward tip into the list again.
     */
    override fun getImPageInfoSuccess(im: impageinfo) {

        if (im.vipA) {
            ImUtils.updateVip(1)
        } else {
            ImUtils.updateVip(0)
        }
         // The moment id the user last tapped for this partner, written by the tip click; empty
         // means none is stored.
         val friendsId:String by Preference(otherId,"")
        Log.e("friendsId", friendsId.toString()+"   "+otherId)
        if (im.z != null) {
            Glide.with(this).load(im.z)
                    .into(contact_head);
        }
        if (im.isOnline) {
            chat_onling_img.visibility = View.VISIBLE
        } else {
            chat_onling_img.visibility = View.GONE
        }

        // The card is posted when nothing is stored or when the stored id differs from
        // dynamicObj.a. The id is stored only when the card is tapped, so an untapped card is
        // posted again after every onStart.
        if (friendsId == "") {
            if (im.dynamicObj != null) {
                val info = MessageInfoUtil.buildTextMessage("最新朋友圈动态&")
                info?.msgType = 260
                info?.content = im.dynamicObj?.b
                info?.imgpath = im.dynamicObj?.c
                info?.datetime = im.dynamicObj?.d
                chat_layout.sendMessage(info, true, object : IUIKitCallBack {
                    override fun onSuccess(data: Any?) {
                    }

                    override fun onError(module: String?, errCode: Int, errMsg: String?) {
                    }
                })
            }
        } else {
            if (im.dynamicObj != null ){
                if( friendsId != im.dynamicObj?.a){
                    val info = MessageInfoUtil.buildTextMessage("最新朋友圈动态&")
                    info?.msgType = 260
                    info?.content = im.dynamicObj?.b
                    info?.imgpath = im.dynamicObj?.c
                    info?.datetime = im.dynamicObj?.d
                    chat_layout.sendMessage(info, true, object : IUIKitCallBack {
                        override fun onSuccess(data: Any?) {
                        }

                        override fun onError(module: String?, errCode: Int, errMsg: String?) {
                        }
                    })
                }
            }
        }

        CacheData.custHello = im.isHaveHelloContent

        // rew holds values separated by '#' that fill the placeholders of rewStr. For example,
        // "100#5" splits into two parts and gives String.format(rewStr, "100", "5"). With more
        // than eight parts str stays empty and the tip is only the suffix. A rewStr with more
        // placeholders than parts throws MissingFormatArgumentException, while surplus parts are
        // ignored.
        if (im.rew != "" && im.rew != null ) {
             var str:String=""
            val size = im.rew.split("#")
            when (size.size) {
                1 -> {
                    str = String.format(im.rewStr, size.get(0))
                }
                2 -> {
                    str = String.format(im.rewStr, size.get(0), size.get(1))
                }
                3 -> {
                    str = String.format(im.rewStr, size.get(0), size.get(1), size.get(2))
                }
                4 -> {
                    str = String.format(im.rewStr, size.get(0), size.get(1), size.get(2), size.get(3))
                }
                5 -> {
                    str = String.format(im.rewStr, size.get(0), size.get(1), size.get(2),
                        size.get(3), size.get(4))
                }
                6 -> {
                    str = String.format(im.rewStr, size.get(0), size.get(1), size.get(2),
                        size.get(3), size.get(4), size.get(5))
                }
                7 -> {
                    str = String.format(im.rewStr, size.get(0), size.get(1), size.get(2),
                        size.get(3), size.get(4), size.get(5), size.get(6))
                }
                8 -> {
                    str = String.format(im.rewStr, size.get(0), size.get(1), size.get(2),
                        size.get(3), size.get(4), size.get(5), size.get(6), size.get(7))
                }
            }

            Log.e("strimpage", str+"   "+size.toString())

                // This uses the same msgType 260 as the moment card. The text gets the formatted
                // reward and a fixed suffix.
                val info = MessageInfoUtil.buildTextMessage(str+",快给他拨打视频吧")
                info?.msgType = 260
                chat_layout.sendMessage(info,true,object :IUIKitCallBack{
                    override fun onSuccess(data: Any?) {
                    }

                    override fun onError(module: String?, errCode: Int, errMsg: String?) {
                    }

                });

        }

        // x == 1 shows the forbid view.
        if (im.x == 1) {
            val dialogHelper = DialogHelper() // 创建实例
            dialogHelper.showForbidView(this, "")

        }
        // sureStartChat compares this balance with c and d of mUserVideoInfo.
        CacheData.mUserBalance = im.f
        Log.e("impageinfo", "" + im.toString())
        LogUtil.d("免费发送消息条数:" + im.a + "性别:" + im.h + " id:")
        if (im.z != null) {
            ImageLoader.load(this, im.z, left_headimg) //对方头像
        }
        ImageLoader.load(this, CacheData.mAvatar, right_headimg) /* 我自己的头像*/

        // Shows intimacy r followed by °C.
        chat_intmacy_text.text=im.r.toString()+"°C"  /*互动值*/

        if (im.isHaveHelloContent) {
            chat_layout.inputLayout.chat_voice_check.text = "选择语音招呼"
        } else {
            chat_layout.inputLayout.chat_voice_check.text = "去录制语音招呼"
        }
        // The captured im decides the branch, so the button follows the page info from the time
        // this listener was set. Each later page-info load replaces the listener.
        chat_layout.inputLayout.chat_voice_check.setOnClickListener(object :View.OnClickListener{
            override fun onClick(v: View?) {
                    //防止快速点击
                    if (System.currentTimeMillis() - firstPressedTime > 2000) {
                        firstPressedTime = System.currentTimeMillis()

                if (im.isHaveHelloContent) {
                    //有音频
                    AppUtil.trackEvent(this@ChatActivity, "click_ChooseVoiceSalutationBT_InMsgPage")
                    mHelloPresenter.getmyHelloContentListV2(Test(CacheData.mUserId))
                } else {
                    //没有音频
                    AppUtil.trackEvent(this@ChatActivity, "click_RecordVoiceSalutationBT_InMsgPage")
                    val intent = Intent(this@ChatActivity, CustomHelloActivity::class.java)
                    startActivity(intent)
                }
                    }
            }

        })

        chat_layout.inputLayout.firstchatmsg(im.j)

        // With a > 0 the input shows the free-message count. Otherwise the pay button leading to
        // recharge appears only when c exceeds both f and w and y is not positive, for example a
        // 0, c 30, f 10, w 0, y 0. Every other case uses tvpay2.
        if (im.a > 0) {
            //免费聊天
            chat_layout.inputLayout.tvpay2()
            chat_layout.inputLayout.inputText.setHintTextColor(Color.parseColor("#A3A3A3"))
            chat_layout.inputLayout.inputText.hint = " 免费消息剩余" + im.a + "条"
        } else {
            if (im.c > im.f) {
                if (im.c > im.w && im.y <= 0) {
                    chat_layout.inputLayout.tvpay(View.OnClickListener {
                        //跳转充值界面
                        MFGT.gotoEtcActivity(this@ChatActivity)
                    })
                } else {
                    chat_layout.inputLayout.tvpay2()
                }
            } else {
                chat_layout.inputLayout.tvpay2()
            }
        }

        // Stored after the widgets above, which read only im.
        iminfo = im
        chat_layout.noticeLayout.alwaysShow(true)
        chat_layout.noticeLayout.content.text = im.g
        chat_layout.noticeLayout.content.setTextColor(Color.parseColor("#FF5454"))
        chat_layout.noticeLayout.contentExtra.visibility = View.GONE
        chat_layout.noticeLayout.getcardname().text = chatInfo.chatName
        ImageLoader.load(this, im.z, chat_layout.noticeLayout.getcardimg())

        chat_layout.noticeLayout.getcardage().text = im.k.toString() + "岁"
        chat_layout.noticeLayout.getcardcity().text = im.l
        chat_layout.noticeLayout.getcarduser_level().text = im.n.toString()
        chat_layout.noticeLayout.getcardML_level().text = im.m.toString()

        chat_layout.noticeLayout.getcardsig().text = im.o

        chat_layout.noticeLayout.getchat_notice_cardlin().setOnClickListener(View.OnClickListener {
            //跳转到个人页面
            MFGT.gotoUserInfoActivity(this@ChatActivity, AppUtil.toLong(otherId))
            finish()
        })

        // hideLev 0 shows the level row; any other value hides it.
        if (im.hideLev == 0) {
            //显示
            chat_layout.noticeLayout.card_level_lin.visibility = View.VISIBLE
        } else {
            //隐藏
            chat_layout.noticeLayout.card_level_lin.visibility = View.GONE
        }

        // The location icon and city are shown only when mSex is 0.
        if (CacheData.mSex == 0) {
            chat_layout.noticeLayout.getcard_dwic().visibility = View.VISIBLE
            chat_layout.noticeLayout.getcardcity().visibility = View.VISIBLE
        } else {
            chat_layout.noticeLayout.getcard_dwic().visibility = View.GONE
            chat_layout.noticeLayout.getcardcity().visibility = View.GONE
        }

        AppUtils.cacheMyMoney(this, iminfo?.f)
        AppUtils.cacheTextPri(this, iminfo?.c)
        //是否显示特权标签
        if (im.isSuperUser) {
            chat_layout.noticeLayout.cardPrivilege.visibility = View.VISIBLE
        } else {
            chat_layout.noticeLayout.cardPrivilege.visibility = View.GONE
        }
    }

    /**
     * Does nothing for a non-positive threshold. Otherwise, once per partner as DataUtil tracks
     * it, it adds a 260 tip with the current intimacy and starts myThread2. One second later that
     * thread also writes the unlock text, built from iminfo.t, into local IM history. Callers
     * invoke it only once the new value has reached t.
     */
    private fun showIntimacy(intimacy: Long,threshold:Int){
        if(threshold<=0){
            return
        }
        val showIntimacy1 = DataUtil.isShowIntimacy(this,otherId)
        LogUtil.d("展示亲密度，show:$showIntimacy1")
        if(!showIntimacy1){
            DataUtil.updateShowIntimacyState(this,otherId)
            val intimacyMsg = MessageInfoUtil.buildTextMessage("恭喜你们亲密度已达${intimacy}°C，解锁语音和视频通话啦，试试拨打 视频通话或语音通话吧～视频看看ta")
            intimacyMsg?.msgType = 260
            findViewById<ChatLayout>(R.id.chat_layout).sendMessage(intimacyMsg,true,object : IUIKitCallBack {
                override fun onSuccess(data: Any?) {}
                override fun onError(module: String?, errCode: Int, errMsg: String?) {}
            })
            myThread2.start()
        }
    }


    /**
     * Returning to this screen while a call is active and no floating window is shown reopens the
     * caller or answer screen.
     */
    override fun onRestart() {
        super.onRestart()
        if (!CacheData.iswindow) {
            if (CacheData.iscall) {
                val intentcall = Intent(this@ChatActivity, CallActivity::class.java)
                startActivity(intentcall)
            } else if (CacheData.isanswer) {
                val intentanswer = Intent(this@ChatActivity, AnswerActivity::class.java)
                startActivity(intentanswer)
            }
        }
    }



    /**
     * Runs after the server accepts a message. It updates counters, intimacy (iminfo.r from e),
     * iminfo.w from f and the input state, then shows messageInfo2, and after that send succeeds
     * it adds the follow-up tips. The first-contact tips come next, then the notification sound
     * and the intimacy check.
     */
    override fun getsendImMessageSuccess(userVideoInfo: LiveAct) {
        msgsize += 1
        Log.e("chatfrestc", "2---$chatfirst" + "sendvideo--" + msgsize + "---" + userVideoInfo.i +"---"+iminfo!!.e)
        // chatfirst is true only on the send that brings msgsize to 3. For example, with one own
        // message in history, the second send here makes it true. Because this runs before the
        // check below, the value from the history scan never reaches it.
        if (msgsize == 3) {
            chatfirst = true} else {
            chatfirst = false}
        iminfo?.w = userVideoInfo.f
        sendmsg = userVideoInfo
        Log.e("chatac", userVideoInfo.d.toString())
        LogUtil.d("免费发送消息条数——:" + userVideoInfo.a + " 性别:" + iminfo!!.h)
        iminfo!!.r = userVideoInfo.e
        if (CacheData.mSex == 1) {
            // Same pay-state rule as in getImPageInfoSuccess, but with LiveAct fields: c is
            // compared with b and f, plus iminfo.y.
            if (userVideoInfo.a > 0) { //免费聊天条数 >0 的话
                findViewById<ChatLayout>(R.id.chat_layout).inputLayout.tvpay2()
                findViewById<ChatLayout>(R.id.chat_layout)
                    .inputLayout.inputText.setHintTextColor(Color.parseColor("#A3A3A3"))
                findViewById<ChatLayout>(R.id.chat_layout)
                    .inputLayout.inputText.hint = " 免费消息剩余" + userVideoInfo.a + "条"
            } else {
                if (userVideoInfo.c > userVideoInfo.b) {
                    if (userVideoInfo.c > userVideoInfo.f && iminfo!!.y <= 0) {
                        findViewById<ChatLayout>(R.id.chat_layout).inputLayout.tvpay { MFGT.gotoEtcActivity(this@ChatActivity) };
                    } else {
                        findViewById<ChatLayout>(R.id.chat_layout).inputLayout.tvpay2();
                    }
                } else {
                    findViewById<ChatLayout>(R.id.chat_layout).inputLayout.tvpay2()
                }
            }
        }
        val views = findViewById<TextView>(R.id.chat_intmacy_text)
        views.text = userVideoInfo.e.toString() + "°C"
        findViewById<ChatLayout>(R.id.chat_layout)
            .sendMessage(messageInfo2, true, object : IUIKitCallBack {
                override fun onSuccess(data: Any) {
                    // msgsize is read when the send completes. On the send that makes it 2 and for
                    // mSex 1, the free-video tip appears once i has reached iminfo.e.
                    if (msgsize == 2 && CacheData.mSex == 1) {
                        if (userVideoInfo.i >= iminfo!!.e) {
                            val giftMsg = MessageInfoUtil.buildTextMessage("您还有系统赠送的免费视频金币可以使用，试试给她拨打视频看看吧")
                            giftMsg?.msgType = 260
                            findViewById<ChatLayout>(R.id.chat_layout)
                                .sendMessage(giftMsg, true, object : IUIKitCallBack {
                                    override fun onSuccess(data: Any?) {}
                                    override fun onError(module: String?, errCode: Int, errMsg: String?) {}
                                })
                        }
                    }

                    // g == -1 means no remaining-chats line. Otherwise the tip is shown in the
                    // list, and message 11 also writes it to local IM history.
                    if (userVideoInfo.g != -1L && CacheData.mSex == 1) {
                        val countMsg = MessageInfoUtil.buildTextMessage("剩余聊天次数：" + userVideoInfo.g + ", 赠送金币只能和每个女嘉宾发" + userVideoInfo.h + "条消息,充值后无限制聊天,前往充值优惠首充!")
                        countMsg?.msgType = 260
                        findViewById<ChatLayout>(R.id.chat_layout)
                            .sendMessage(countMsg, true, object : IUIKitCallBack {
                                override fun onSuccess(data: Any?) {}
                                override fun onError(module: String?, errCode: Int, errMsg: String?) {}
                            })
                        handler.sendEmptyMessage(11)
                    }

                }

                override fun onError(module: String, errCode: Int, errMsg: String) {
                    Log.e("ABSchatmsg","消息发送失败啦")
                }
            })
        if (CacheData.mSex == 1) {
            if (iminfo != null) {
                // For mSex 1, the real-person notice shows when iminfo.h is 0 and chatfirst_man is
                // set. Clearing the flag keeps it to one per screen. The tip style set here
                // applies to the message layout as a whole.
                if (iminfo!!.h == 0 && chatfirst_man) {
                    findViewById<ChatLayout>(R.id.chat_layout)
                        .messageLayout.setTipsMessageFontSize(12)
                    findViewById<ChatLayout>(R.id.chat_layout)
                        .messageLayout.setTipsMessageFontColor(Color.parseColor("#FF5454"))
                    if (Build.VERSION.SDK_INT >= 21) {
                        findViewById<ChatLayout>(R.id.chat_layout)
                            .messageLayout.setTipsMessageBubble(getDrawable(R.drawable.chat_tip_textbg))
                    }
                    val conMsgInfo = MessageInfoUtil.buildTextMessage("对方已真人认证，可放心交友，愿她是你的有缘人")
                    conMsgInfo?.msgType = 260
                    findViewById<ChatLayout>(R.id.chat_layout)
                        .sendMessage(conMsgInfo, true, object : IUIKitCallBack {
                            override fun onSuccess(data: Any?) {}
                            override fun onError(module: String?, errCode: Int, errMsg: String?) {}
                        })
                    chatfirst_man = false
                }
            }
            if (userVideoInfo.a > 0) {
                findViewById<ChatLayout>(R.id.chat_layout)
                    .inputLayout.inputText.setHintTextColor(Color.parseColor("#A3A3A3"))
                findViewById<ChatLayout>(R.id.chat_layout)
                    .inputLayout.inputText.hint = " 免费消息剩余" + userVideoInfo.a + "条"
            } else {
                findViewById<ChatLayout>(R.id.chat_layout)
                    .inputLayout.inputText.hint = ""
            }
        } else { //女提示消息
            if (iminfo != null) {
                // For other users, the two safety tips show when iminfo.h is 1 and chatfirst is
                // true, and then the flag is cleared. Below that, iminfo.j switches off the
                // first-chat prompt after one send.
                if (iminfo!!.h == 1 && chatfirst) {
                    findViewById<ChatLayout>(R.id.chat_layout)
                        .messageLayout.setTipsMessageFontSize(12)
                    findViewById<ChatLayout>(R.id.chat_layout)
                        .messageLayout.setTipsMessageFontColor(Color.parseColor("#999999"))
                    val warningMsg = MessageInfoUtil.buildTextMessage("如果对方存在广告、诱导您去其他平台等行为，请立刻右上角 举报哦！")
                    warningMsg?.msgType = 260
                    findViewById<ChatLayout>(R.id.chat_layout)
                        .sendMessage(warningMsg, true, object : IUIKitCallBack {
                            override fun onSuccess(data: Any?) {}
                            override fun onError(module: String?, errCode: Int, errMsg: String?) {}
                        })
                    val safetyMsg = MessageInfoUtil.buildTextMessage("聊天过程中请勿相信加微信、QQ、电话号码等联系方式或金钱 转账、谨防上当受骗！")
                    safetyMsg?.msgType = 260
                    findViewById<ChatLayout>(R.id.chat_layout)
                        .sendMessage(safetyMsg, true, object : IUIKitCallBack {
                            override fun onSuccess(data: Any?) {}
                            override fun onError(module: String?, errCode: Int, errMsg: String?) {}
                        })
                    chatfirst = false
                }
            }
            if (iminfo!!.j) {
                iminfo?.j = false
                findViewById<ChatLayout>(R.id.chat_layout).inputLayout.firstchatmsg(false)
            }
        }
        // Plays the default notification sound after every accepted message.
        val notification = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION)
        val r = RingtoneManager.getRingtone(this, notification)
        r.play()
        // 亲密度达到阈值时提示
        if(userVideoInfo.e>=iminfo!!.t) {
            // Reached only once the reported intimacy e has reached t.
            showIntimacy(userVideoInfo.e, iminfo!!.t)
        }

    }

    // 发送礼物成功给其他人展示
    override fun sendGiftSuccess(gold: Gold) {
        // Runs after the server accepts a gift chosen in clickGift. It updates intimacy, then
        // sends the gift to the partner as a custom IM message. The GiftMsg is wrapped in Msg(3,
        // …) and stored as JSON in CallModel.videoGift with businessID "chatGift" and action 8,
        // which onNewMessages matches. Type 2 gifts also close the gift dialog and queue the SVGA
        // URL f + a + ".svga".
        if (giftItem!!.e == 2) {
            mDialogHelper.dialog?.dismiss()
        }
        iminfo!!.r = gold.f
        var chatintxt = findViewById<TextView>(R.id.chat_intmacy_text)
        chatintxt.text = gold.f.toString() + "°C"
        Log.e("chatsendgift", gold.toString() + "礼物类型：" + giftItem!!.e)

        val msg =
            GiftMsg(
                giftItem!!.a,
                giftItem!!.c,
                count,
                CacheData.mUserId.toString(),
                CacheData.mAvatar,
                otherId.toString(),
                "0",
                CacheData.mNick,
                giftItem!!.e,
                giftItem!!.f,
                CacheData.mUserLv,
                CacheData.mUserAvatarLv,
                giftItem!!.g,
                0,
                1,

                gold.e.toString(),
                chatInfo!!.chatName)
        val gson = Gson().toJson(Msg(3, msg))
        val model = CallModel()
        model.requestUser = otherId
        model.businessID = "chatGift"
        model.duration = ""
        model.videoGift = gson
        model.callType = 0
        model.action = 8
        model.roomId=CacheData.mUserId.toInt()
        // The URL is inserted at index 0 because playback takes the last element. The new gift
        // waits behind the queued ones and starts at once only when nothing is playing.
        if (giftItem!!.e == 2) {
            list.add(
                0,
                giftItem!!.f.toString() + giftItem!!.a.toString() + ".svga"
            )
            if (isplay == false) {
                loadAnimation(
                    giftItem!!.f.toString() + giftItem!!.a.toString() + ".svga"
                )
            }
        }

        // messageInfo2 is reused for the gift message and replaces any pending text.
        messageInfo2 = MessageInfoUtil.buildCustomMessage(Gson().toJson(model))
        findViewById<ChatLayout>(R.id.chat_layout).sendMessage(
            messageInfo2,
            true,
            object : IUIKitCallBack {
                override fun onSuccess(data: Any?) {
                }

                override fun onError(module: String?, errCode: Int, errMsg: String?) {
                }
            }
        )



        if(gold.f>=iminfo!!.t){
            //亲密度达到阈值
            showIntimacy(iminfo!!.r, iminfo!!.t)
        }
    }


    //发送联系方式消息给对方
    fun sendwechatmsg() {
        // Sends a custom "chatcontact" message with action 9, which the partner's
        // onMessagechatClick turns into opening the contact form.
        val model = CallModel()
        model.requestUser = otherId
        model.businessID = "chatcontact"
        model.action = 9
        ImUtils.sendC2CMsg3(Gson().toJson(model), otherId)
    }


    /**
     * 礼物列表
     */
    override fun getGiftListSuccess(giftList: GiftList) {
        // The dialog reports the picked gift back through clickGift.
        mDialogHelper.showGiftDialog(this, giftList, this, CacheData.mSex)
    }

    // 获取亲密度
    override fun getIntimacySuccess(giftList: Test) {
        // Compares the freshly fetched intimacy with the threshold.
        if (giftList.a >= iminfo!!.t) {
            //亲密度达到阈值
            showIntimacy(giftList.a, iminfo!!.t)
        }
        // The unlock check above runs with the fetched value itself, before iminfo.r is updated
        // here.
        var chatintxt = findViewById<TextView>(R.id.chat_intmacy_text)
        chatintxt.text = giftList.a.toString() + "°C"
        iminfo?.r = giftList.a
    }

    //发送语音招呼
    override fun sendChatUpListSuccess(test: refreshHello) {
        // For a voice greeting (b == 1) it releases the dialog's preview player and downloads the
        // file on a new thread. It then builds an audio message from the local copy on the UI
        // thread and sends it, hiding the hello icon only after that send succeeds. Any other
        // greeting hides the icon at once.
        if (helloContentList != null && helloContentList!!.b == 1) {//语音打招呼
            if (mDialogHelper != null && mDialogHelper.madapter != null) {
                if (mDialogHelper.madapter?.mMediaPlayer != null) {
                    mDialogHelper.madapter?.mMediaPlayer?.release()
                }
            }
            var path =
                Environment.getExternalStorageDirectory().toString() + "/daltavia_music/tipmusic.mp3"
            Thread {
                mRunnable.run()
                // The chat layout may be touched only on the main thread. helloContentList is read
                // again here, after the download has finished.
                runOnUiThread {
                    val info: MessageInfo =
                        MessageInfoUtil.buildAudioMessage(path, helloContentList!!.e * 1000)
                    findViewById<ChatLayout>(R.id.chat_layout)
                        .sendMessage(info, true, object : IUIKitCallBack {
                            override fun onSuccess(data: Any?) {
                                var chatic = findViewById<ImageView>(R.id.chat_helloic)
                                chatic.visibility = View.GONE
                                Log.e(
                                    "chat_sound",
                                    "发送成功" + CacheData.mOssPath + helloContentList?.c + "   " + helloContentList?.e
                                )
                            }

                            override fun onError(module: String?, errCode: Int, errMsg: String?) {
                                Log.e("chat_sound", "发送失败" + errMsg)
                            }
                        })
                }
            }.start()
        } else {
            var chatic = findViewById<ImageView>(R.id.chat_helloic)
            chatic.visibility = View.GONE
        }
    }

    //发送文字招呼
    override fun sendChatUpListV2Success(test: refreshHello) {
        // The text greeting was accepted, so the first-chat prompt is switched off and the server
        // message is shown.
        findViewById<ChatLayout>(R.id.chat_layout).inputLayout.firstchatmsg(false)
        showToast(this, test.msg)
    }

    //同意交换微信号/手机号，能看到了
    override fun getviewContactDetailsSuccess(test: viewContactDetails) {
        // a and b each fill their line only when non-empty and hide it otherwise; the panel is
        // shown in every case.
        if (test.a != null && test.a != "") {
            findViewById<TextView>(R.id.contact_phone_num).visibility = View.VISIBLE
            findViewById<TextView>(R.id.contact_phone_num).text = "手机号:" + test.a
        } else {
            findViewById<TextView>(R.id.contact_phone_num).visibility = View.GONE
        }
        if (test.b != null && test.b != "") {
            findViewById<TextView>(R.id.contact_wechat_num).visibility = View.VISIBLE
            findViewById<TextView>(R.id.contact_wechat_num).text = "微信号:" + test.b
        } else {
            findViewById<TextView>(R.id.contact_wechat_num).visibility = View.GONE
        }
        findViewById<RelativeLayout>(R.id.contact_re).visibility = View.VISIBLE
    }

    //同意交换联系方式
    override fun getexchangeContactDetailsSuccess(test: refreshHello) {
        // After the server accepts an exchange, this notice is put into the chat list as an
        // ordinary text message.
        val info =
            MessageInfoUtil.buildTextMessage("同意交换或查看即代表你同意《交换联系方式服务协议》，请勿相信任何转账、发红包等金钱交易，谨防上当受骗！在平台以外发生的任何事情，本平台不承担任何责任")
        findViewById<ChatLayout>(R.id.chat_layout).sendMessage(
            info, true,
            object : IUIKitCallBack {
                override fun onSuccess(data: Any?) {
                }

                override fun onError(module: String?, errCode: Int, errMsg: String?) {
                }
            }
        )
    }

    /**
     * Opens the greeting picker for list b. A pick stores the greeting and calls sendChatUpListV2
     * with type 1, whose result arrives in sendChatUpListV2Success. An empty list only shows a
     * toast.
     */
    override fun getmyHelloContentListV2Success(userInfo: HelloContentListV2) {
        if (userInfo.b.size > 0) {
            mDialogHelper.showCustHelloDialog(
                this, userInfo.b,
                object : CustHelloListener {
                    override fun SendMessage(id: String, userHelloContentVo:UserHelloContentVo) {
                        helloContentList = userHelloContentVo
                        var aaID_list = ArrayList<Long>()
                        aaID_list.add(AppUtil.toLong(otherId))

                        AppUtil.trackEvent(
                            this@ChatActivity,
                            "click_SendBT_InSalutationBox_InMsgPage"
                        )
                        mPresenter.sendChatUpListV2(
                            sendchatupHttpResultV2(
                                CacheData.mUserId,
                                aaID_list,
                                id,
                                "",
                                1
                            )
                        )
                    }
                })
        } else {
            showToast(this, "暂无数据")
        }

    }

    /**
     * Lists a, and a pick goes through sendChatUpList and ends in sendChatUpListSuccess. With no
     * items, b chooses between the voice-greeting and greeting upload prompts, and both confirm
     * buttons open CustomHelloActivity.
     */
    override fun getmyHelloContentListSuccess(userInfo: HelloContentList) {

        helloContentList2 = userInfo
        if (userInfo.a.size > 0) {
            mDialogHelper.showCustHelloDialog(
                this, userInfo.a,
                object : CustHelloListener {
                    override fun SendMessage(id: String, userHelloContentVo: UserHelloContentVo) {
                        helloContentList = userHelloContentVo

                        var aaID_list = ArrayList<Long>()
                        aaID_list.add(AppUtil.toLong(otherId))
                        AppUtil.trackEvent(
                            this@ChatActivity,
                            "click_SendBT_InSalutationBox_InMsgPage"
                        )
                        mPresenter.sendChatUpList(
                            sendchatupHttpResult(
                                CacheData.mUserId,
                                aaID_list,
                                id
                            )
                        )
                    }
                })
        } else if (userInfo.b) {
            //提示上传语音招呼
            mDialogHelper.showCloseDialog(
                this,
                "请上传语音招呼后使用", "取消", "立即上传",
                object : LiveRoomListener {
                    override fun exitLiveRoom() {
                        startActivity(
                            Intent(
                                this@ChatActivity,
                                CustomHelloActivity::class.java
                            )
                        )
                    }

                    override fun openLiveRed() {

                    }
                }
            )

        } else {
            //提示上传打招呼
            mDialogHelper.showCloseDialog(
                this,
                "请上传打招呼后使用", "取消", "立即上传",
                object : LiveRoomListener {
                    override fun exitLiveRoom() {
                        startActivity(
                            Intent(
                                this@ChatActivity,
                                CustomHelloActivity::class.java
                            )
                        )
                    }

                    override fun openLiveRed() {
                    }
                }
            )
        }
    }

    /**
     * Shows the task banner only when banner.c has entries, then replaces the layout listener.
     * heightDiff is the window height minus the visible frame height; for example, 2000 − 1200 =
     * 800 > 200 counts as keyboard open, which is only logged. When heightDiff changes and the
     * input state is not 2, the banner is made visible. The emoji toggle hides it in state 2 and
     * shows it otherwise.
     */
    override fun getbannerListSuccess(banner: bannerList, i: Int) {
        LogUtil.d(
            "聊天页获取活动运营数据---" + banner.c + "---" + banner.toString()
        )
        val beans: MutableList<Any> = ArrayList()
        val chatTaskBannerLl = findViewById<LinearLayout>(zyxd.fish.live.R.id.chatTaskBannerLl)
        val chat_layout = findViewById<ChatLayout>(zyxd.fish.live.R.id.chat_layout)
        val chatTaskBanner = findViewById<Banner>(zyxd.fish.live.R.id.chatTaskBanner)
        if (banner.c.size > 0) {
            chatTaskBannerLl.visibility = View.VISIBLE
            ChatTaskManager.load(this, banner.c)
        } else {
            chatTaskBannerLl.visibility = View.GONE
        }

        val activityRoot = window.decorView
        val r = Rect()
        bannerLayoutListener?.let { chatTaskBannerLl.viewTreeObserver.removeOnGlobalLayoutListener(it) }
        bannerLayoutListener = ViewTreeObserver.OnGlobalLayoutListener {
            activityRoot.getWindowVisibleDisplayFrame(r)
            val heightDiff = activityRoot.rootView.height - r.height()
            val isOpen = heightDiff > 200
            if (heightDiff != oldDiff && chat_layout.inputLayout.mCurrentState != 2) {
                Log.e("chatpd", "隐藏2")
                Log.d("keyboard", "keyboard open: $isOpen")
                oldDiff = heightDiff
                chatTaskBanner.visibility = View.VISIBLE//判断显示隐藏
            } else {
                Log.d("keyboard", "keyboard colse: $isOpen")
            }
        }
        chatTaskBannerLl.viewTreeObserver.addOnGlobalLayoutListener(bannerLayoutListener)

        //点击表情显示隐藏banner
        chat_layout.inputLayout.setEnmoj {
            chat_layout.inputLayout.isEnmojPd()
            if (chat_layout.inputLayout.mCurrentState == 2) {
                Log.e("chatpd", "隐藏1")
                chatTaskBanner.visibility = View.GONE
            } else {
                Log.e("chatpd", "显示")
                chatTaskBanner.visibility = View.VISIBLE
            }
        }
    }

    override fun showLoading() {
        showLoadingDialog()
    }

    override fun hideLoading() {
        hideLoadingDialog()
    }

    override fun showError(code: Int, msgCode: Int, msg: String) {
        SettingUtil.dealWithError(code, msgCode, this, msg)
    }

    /**
     * Code 6 shows the gift-gold dialog, coloured when msg contains "单个" and has at least five
     * characters. For other codes, "余额不足" shows the recharge dialog and, when iminfo.y is not
     * positive, the pay button. Code 27 adds a local "*****" message before the toast. The !! on
     * iminfo throws if page info has not arrived.
     */
    override fun showError2(code: Int, msg: String) {
        if (code == 6) {
            if (msg.contains("单个") && msg.length >= 5) {
                val builder = SpannableString(msg)
                //设置指定位置的文字颜色
                val span = ForegroundColorSpan(0xFFFF0000.toInt())
                // The end index is exclusive, so characters 0–1 and 3–4 are coloured; shorter
                // messages take the plain dialog below.
                builder.setSpan(ForegroundColorSpan(span.foregroundColor), 0, 2, Spannable.SPAN_INCLUSIVE_INCLUSIVE)
                builder.setSpan(span, 3, 5, Spannable.SPAN_INCLUSIVE_INCLUSIVE)
                mDialogHelper.showgiftgoldDialog(this, builder, "好的", object :
                    LiveRoomListener {
                    override fun openLiveRed() {
                        mDialogHelper.dialog?.dismiss()
                    }

                    override fun exitLiveRoom() {

                    }
                })
            } else {
                mDialogHelper.showgiftgoldDialog(this, msg, "好的", object : LiveRoomListener {
                    override fun openLiveRed() {
                        mDialogHelper.dialog?.dismiss()
                    }

                    override fun exitLiveRoom() {

                    }
                })
            }
        } else {
            val chat_layout = findViewById<ChatLayout>(zyxd.fish.live.R.id.chat_layout)
            if (msg == "余额不足") {
                if (iminfo!!.y <= 0) {
                    chat_layout.inputLayout.tvpay {
                        MFGT.gotoEtcActivity(this)
                    }
                }
                Log.e("chataa", "错误视频弹窗")
                mDialogHelper.showCloseDialog(this, "您的金币不足哦", "取消", "前往充值")
            } else {
                Log.e("chatcodess", code.toString())
                if (code == 27) {
                    messageInfo2 = MessageInfoUtil.buildTextMessage("*****")
                    chat_layout.sendMessage(
                        messageInfo2,
                        true,
                        object : IUIKitCallBack {
                            override fun onSuccess(data: Any?) {
                            }

                            override fun onError(module: String?, errCode: Int, errMsg: String?) {
                            }
                        }
                    )
                }
                showToast(this, msg)
            }
        }
    }

    override fun followOther(userId: Long) {
    }

    /**
     * 退出结束聊天
     */
    override fun sureExitRoom() {
    }

    /**
     * 发起语音/视频聊天成功
     *
     * @param type 语音：1 视频：2
     */
    override fun sureStartChat(type: Int) {
        // Compares the cached balance with c for voice and d for video, and only shows the no-gold
        // dialog. Nothing happens while mUserVideoInfo is null.
        mUserVideoInfo?.let {
            val img = ImUtils.getImAvatar(otherId)
            if (type == 1) {
                if (CacheData.mUserBalance < it.c) {
                    mDialogHelper.showNoGoldDialog(
                        this,
                        getString(
                            zyxd.fish.live.R.string.no_gold_sound_chat
                        )
                    )
                }
            } else if (type == 2) {
                if (CacheData.mUserBalance < it.d) {
                    mDialogHelper.showNoGoldDialog(
                        this,
                        getString(
                            zyxd.fish.live.R.string.no_gold_video_chat
                        )
                    )
                }
            }
        }
    }

    /**
     * Reaches doVideoLogic, which dereferences iminfo with !!.
     */
    override fun videolook() {
        doVideoLogic()
    }

    override fun onClick() {
        Log.e("bbbb", "bbbbb")
    }


    // 把图片转换成Base64
    fun imageToBase64(path: String?): String? {
        // Returns null for an empty path or any read error. Otherwise it reads the file into one
        // array sized by available() and encodes it with the URL-safe flag. The stream is closed
        // in finally.
        if (TextUtils.isEmpty(path)) {
            return null
        }
        var `is`: InputStream? = null
        var data: ByteArray? = null
        var result: String? = null
        try {
            `is` = FileInputStream(path)
            //创建一个字符流大小的数组。
            data = ByteArray(`is`.available())
            //写入数组
            `is`.read(data)
            //用URL安全的格式进行编码
            result = Base64.encodeToString(data, Base64.URL_SAFE)
        } catch (e: Exception) {
            e.printStackTrace()
        } finally {
            if (null != `is`) {
                try {
                    `is`.close()
                } catch (e: IOException) {
                    e.printStackTrace()
                }
            }
        }
        return result
    }

    /**
     * GlobalScope.launch without a dispatcher runs on Dispatchers.Default, so compression happens
     * off the main thread, and withContext(Main) returns there to build and send the image. Errors
     * inside the coroutine go to its exception handler; the surrounding try only sees errors
     * raised by launch itself.
     */
    private fun compressorImage(filePath: String, fileName: String) {
        try {
            GlobalScope.launch(CoroutineExceptionHandler { _, e -> e.printStackTrace() }) {
                val compressors = Compressor.compress(this@ChatActivity, File(filePath))
                Log.e("chatpp", compressors.path)
                // 压缩完成后回到主线程发送图片消息
                withContext(Dispatchers.Main) {
                    val imageMessage = MessageInfoUtil.buildImageMessage(Uri.fromFile(compressors), true)
                    findViewById<ChatLayout>(zyxd.fish.live.R.id.chat_layout).sendMessage(
                        imageMessage,
                        false,
                        object : IUIKitCallBack {
                            override fun onSuccess(data: Any?) {
                            }

                            override fun onError(module: String?, errCode: Int, errMsg: String?) {
                            }
                        }
                    )
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * EventBus calls both Opengift_ handlers on the main thread and tells them apart by event
     * type; this one shows the refused-calls notice.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun Opengift_(event: calltolog) {
        LogUtil.d("禁止弹窗 chatActivity")
        mDialogHelper.showintimacySoundVideoDialog(
            this,
            "对方已多次拒绝你的通话请\n求，请先发消息，对方回复\n你后再拨打哦", "2"
        )
    }

    //打开礼物弹框
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun Opengift_(event: Opengift) {
        // Requests the gift list; getGiftListSuccess then opens the gift dialog.
        val i = User()
        i.a = CacheData.mUserId
        mPresenter.getGiftList(i)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun ZPtsevent(event: zptsevent) {
        openAlbum()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun updatecall(event: callRoom) {
        Log.e("chataa", "room视频弹窗")
        mDialogHelper.showCloseDialog(this, "您的金币不足哦", "取消", "前往充值")
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun TIPchatmsg(event: tipchatmsg) {
        // 发给后台刷新亲密度
        mPresenter.getIntimacy(Test2(CacheData.mUserId, AppUtil.toLong(otherId)))
    }

    /**
     * Stores count and giftItem for sendGiftSuccess, then requests one entry of the form
     * "a:count". For example, a = "12" with count 3 gives "12:3".
     */
    override fun clickGift(position: Int, giftItem: GiftItem, count: Int) {
        this.count = count
        this.giftItem = giftItem
        val gifis: MutableList<String> =
            java.util.ArrayList()
        gifis.add(giftItem.a + ":" + count)
        mPresenter.sendGift(
            SendGift(
                CacheData.mUserId,
                gifis, AppUtil.toLong(otherId), 0
            )
        )
    }

    /**
     * Only the first message of a batch and its first element are checked. A "chatGift" payload
     * from otherId is parsed twice, as in the history scan, and giftType 2 puts its URL at index 0
     * of list. Playback starts only when idle. Returning false lets later listeners receive the
     * same batch.
     */
    override fun onNewMessages(msgs: MutableList<TIMMessage>?): Boolean {
        msgs?.let {
            if (msgs.isNotEmpty()) {
                val element: TIMElem? = msgs[0].getElement(0)
                if (element != null && element.type == TIMElemType.Custom) {
                    val elem = element as TIMCustomElem
                    if (String(elem.data).contains("chatGift")) {
                        Log.e("chatimmsg222", String(elem.data) + "是否已读：" + msgs[0].isRead)
                        if (msgs[0].sender == otherId) {
                            val bean = Gson().fromJson(
                                String(elem.data),
                                giftMsgBean::class.java
                            )
                            val msgimg = Gson().fromJson(bean.videoGift, chatgiftMsg::class.java)
                            Log.e("chatimmsg", bean.toString())
                            if (msgimg.data != null) {
                                Log.e("chatimmsg", msgimg.data.giftUrl)
                                if (msgimg.data.giftType == 2) {
                                    list.add(
                                        0,
                                        msgimg.data.giftUrl + msgimg.data.giftId + ".svga"
                                    )
                                    if (!isplay) {
                                        loadAnimation(msgimg.data.giftUrl + msgimg.data.giftId + ".svga")
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        return false
    }

    fun getScreenScroll(): HorizontalScrollView {
        return findViewById(R.id.screenScroll)
    }

    //圖片禮物svg

    private fun loadAnimation(str: String) {
        // URL(str) throws MalformedURLException for a bad string, caught below, and decode errors
        // are ignored. On success the animation plays once with this activity as callback, so
        // onStep and onFinished drive the queue.
        try {
            SVGAParser.shareParser().init(this)
            SVGAParser.shareParser().decodeFromURL(URL(str), object : SVGAParser.ParseCompletion {
                override fun onComplete(videoItem: SVGAVideoEntity) {
                    Log.d("##", "onComplete")
                    svga_view.setVideoItem(videoItem)
                    svga_view.setLoops(1)//循环播放一次：1，循环播放无限次：0
                    svga_view.callback = this@ChatActivity
                    svga_view.startAnimation()
                }

                override fun onError() {}
            })//开始播放
        } catch (e: MalformedURLException) {
            e.printStackTrace()
        }
    }

    private fun copyText(str: String) {
        val clipboardManager =
                getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager //获取剪贴板管理器
        val mClipData = ClipData.newPlainText("simple text", str)
        // 将ClipData内容放到系统剪贴板里。
        clipboardManager.setPrimaryClip(mClipData)
        showToast(
                this,
                getString(R.string.copy_success_clipboard)
        )

    }

    /**
     * Removes the entry just played from the end of list and starts the new last one. For example,
     * [C, B, A] plays A; on finish the list becomes [C, B] and B plays.
     */
    override fun onFinished() {
        isplay = false
        if (list != null) {
            if (list?.size!! > 0) {
                list?.remove(list!![list!!.size.minus(1)])
                if (list != null) {
                    if (list?.size!! > 0)
                        loadAnimation(list!![list!!.size.minus(1)])
                }
            }
        }
        Log.e("chatisread", "动画结束")
    }

    override fun onRepeat() {
        Log.e("chatisread", "动画2222")
    }

    /**
     * Set on every frame, so isplay stays true for the whole run.
     */
    override fun onStep(frame: Int, percentage: Double) {
        isplay = true
        Log.e("chatisread", "动画33333")
    }

    public override fun onPause() {
        super.onPause()
    }

    /**
     * Releases the greeting dialog's preview player and clears isplay on each item of
     * helloContentList2.a. It then refreshes the adapter so no item still looks playing.
     */
    override fun onStop() {
        super.onStop()
        if (mDialogHelper.madapter != null) {
            if (mDialogHelper.madapter?.mMediaPlayer != null) {
                mDialogHelper.madapter?.mMediaPlayer?.release()
                if (helloContentList2 != null && helloContentList2?.a != null) {
                    if (helloContentList2?.a?.size!! > 0) {
                        for (item in helloContentList2!!.a!!) {
                            item.isplay = false
                        }
                        mDialogHelper.madapter?.notifyDataSetChanged()
                    }
                }
            }
        }
    }

    //打招呼点击事件
    private fun chatHelloClick() {
        // A tap requests the greeting list for the current user.
        chat_helloic.setOnClickListener {
            val user = User().apply {
                a = CacheData.mUserId
            }
            mHelloPresenter.getHelloContentList(user)
        }
    }

    private fun chatSendGiftClick() {
        // Shares firstPressedTime with the call and voice-greeting buttons.
        chat_layout.inputLayout.sendgift(View.OnClickListener { v ->
            if (System.currentTimeMillis() - firstPressedTime > 2000) {
                firstPressedTime = System.currentTimeMillis()
                val user = User().apply {
                    a = CacheData.mUserId
                }
                mPresenter.getGiftList(user)
            }
        })
    }

    //选择图片
    private fun chatSetPhoneClick() {
        // Returns until page info has arrived. When the feature is unlocked, chat_img_tag "1"
        // shows a warning dialog with that tag instead of the album, and any other value opens the
        // album.
        chat_layout.inputLayout.setphoto(View.OnClickListener {
            if (iminfo == null) {
                return@OnClickListener
            }
            iminfo!!.r
            iminfo!!.u
            // Picking photos is unlocked only when r is at least u. Below that, the dialog shows u
            // as the threshold to reach. iminfo must be non-null here or the !! throws.
            if (iminfo!!.r >= iminfo!!.u) {
                if (CacheData.chat_img_tag == "1") {
                    mDialogHelper.showintimacySoundVideoDialog2(this@ChatActivity, "照片请勿作假，涉黄，如被举报并核实，系统将会自动禁用图片功能， 严重者冻结账号。", CacheData.chat_img_tag, object : LiveRoomListener {
                        override fun onUpdate(type: Int) {}
                    })
                } else {
                    openAlbum()
                }
            } else {
                mDialogHelper.showCloseDialog2(
                        this,
                        "亲密度达" + iminfo?.u + "解锁发图片功能哦," + "  快去和ta聊天或送礼物增加亲密度吧",
                        "送礼物",
                        "去聊天"
                )
            }
        })
    }

    private fun contactClick() {
        // send_1, send_2 and send_3 send "chatcontact" with actions 9, 10 and 11, matching the
        // branches of onMessagechatClick on the receiving side.
        send_1.setOnClickListener {
            sendwechatmsg()
        }

        send_2.setOnClickListener {
            val callModel = CallModel()
            callModel.requestUser = otherId
            callModel.businessID = "chatcontact"
            callModel.action = 10
            val callModelEntity: String = Gson().toJson(callModel)
            ImUtils.sendC2CMsg3(callModelEntity, otherId)
        }

        send_3.setOnClickListener {
            val callModel = CallModel()
            callModel.requestUser = otherId
            callModel.businessID = "chatcontact"
            callModel.action = 11
            val callModelEntity: String = Gson().toJson(callModel)
            ImUtils.sendC2CMsg3(callModelEntity, otherId)

        }

        // Copies the phone line and the second line joined by a space.
        contact_cope.setOnClickListener {
            val cm = getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
            // 将文本内容放到系统剪贴板里
            cm.setPrimaryClip(ClipData.newPlainText("text",  "${contact_phone_num.text} ${contact_wechat_num.text}"))
            showToast(this, "复制成功")
            AppUtil.trackEvent(this, "click_CopyContactDetails_ExchangeContactDetails_InMsgPage")
        }

        contact_close.setOnClickListener {
            contact_re.visibility = View.GONE
        }

        // 拦截点击，避免穿透到下层
        contact_re.setOnClickListener {
        }


    }

    /**
     * Reports a message to the server, reading the text from the input field at call time for
     * every sendType. Each request carries a new UUID. Only the first call gets a token, and the
     * switch is turned off afterwards. The answer arrives in getsendImMessageSuccess or an error
     * callback.
     */
    private fun toSendImMessage(sendType: Int) {
        val ydToken = if (isStartWhatMan) AppUtil.getWatchManToken(1) else ""

        LogUtil.d("网易易盾获取--页面类型--$ydToken")

        mPresenter.getsendImMessage(
                sendImMessageRequest(
                        CacheData.mUserId, AppUtil.toLong(otherId), UUID.randomUUID().toString(), chat_layout.inputLayout.inputText.text.toString(), sendType, ydToken
                )
        )

        isStartWhatMan = false
        AppUtil.setWatchManSwitch(false, 1)
    }

    override fun attachLayoutRes(): Int {
        return R.layout.activity_chat
    }

    /**
     * The remaining HelloContract and MsgContract callbacks are not used by this screen and do
     * nothing.
     */
    override fun getHelloContentAdviceListSuccess(userInfo: HelloContentAdviceList) {
    }

    override fun getSystemMsgStatusSuccess(systemMsgStatus: SystemMsgResponse) {
    }

    override fun getaddHelloContentSuccess(userInfo: refreshHello) {
    }

    override fun getdelHelloContentSuccess(userInfo: refreshHello) {
    }

    override fun geteditHelloContentSuccess(userInfo: refreshHello) {
    }

    override fun getuploadVoiceSignSuccess(userInfo: refreshHello) {
    }

    override fun start() {
    }

    override fun userPackageSuccess(userMoney: UserMoney) {
    }

}
