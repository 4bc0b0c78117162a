package zyxd.fish.live.ui.activity

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.util.Log
import android.view.View
import android.widget.HorizontalScrollView
import com.callenia.baselibrary.bean.HelloContentAdviceList
import com.callenia.baselibrary.bean.HelloContentList
import com.callenia.baselibrary.bean.SystemMsgResponse
import com.callenia.baselibrary.bean.UserMoney
import com.callenia.baselibrary.bean.impageinfo
import com.callenia.baselibrary.bean.refreshHello
import com.callenia.baselibrary.bean.sendImMessageRequest
import com.callenia.baselibrary.dialog.AlertDialog
import com.callenia.baselibrary.utils.LogUtil
import com.google.gson.Gson
import com.opensource.svgaplayer.SVGACallback
import com.opensource.svgaplayer.SVGAParser
import com.opensource.svgaplayer.SVGAVideoEntity
import com.tencent.imsdk.TIMMessageListener
import com.tencent.qcloud.tim.uikit.modules.chat.base.AbsChatLayout
import com.tencent.qcloud.tim.uikit.modules.message.CallModel
import java.net.MalformedURLException
import java.net.URL
import java.util.ArrayList
import java.util.UUID
import kotlinx.android.synthetic.main.activity_chat.*
import zyxd.fish.live.R
import zyxd.fish.live.base.BaseActivity
import zyxd.fish.live.data.CacheData
import zyxd.fish.live.mvp.bean.User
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
import zyxd.fish.live.utils.ImUtils
import zyxd.fish.live.utils.LiveRoomListener
import zyxd.fish.live.utils.VideoChatListener
import zyxd.fish.live.utils.showToast

class ChatActivity : BaseActivity(), ChatContract.View, HelloContract.View,
        VideoChatListener, AbsChatLayout.OnItemClickListener, GiftClickCallBack,
        TIMMessageListener, SVGACallback, MsgContract.View {

    /**
     * The presenters, dialog helper and report dialog are each created on first access through
     * their getters, not when the activity is built.
     */
    private val mMsgPresenterDelegate: Lazy<MsgPresenter> = lazy {
        MsgPresenter()
    }
    private val mPresenterDelegate: Lazy<ChatPresenter> = lazy {
        ChatPresenter()
    }

    private fun getMMsgPresenter(): MsgPresenter {
        return mMsgPresenterDelegate.value
    }

    //送礼按钮防重复点击的时间戳
    private var firstPressedTime: Long = 0

    private var isStartWhatMan: Boolean = false

    var otherId: String = ""

    private val mDialogHelperDelegate: Lazy<DialogHelper> = lazy {
        DialogHelper(this)
    }

    private val mReportDialogDelegate: Lazy<AlertDialog> = lazy {
        AlertDialog.Builder(this).create()
    }

    internal fun getMDialogHelper(): DialogHelper {
        return mDialogHelperDelegate.value
    }

    private var iminfo: impageinfo? = null

    //SVG播放 列表
    var type2 = 0
    private var list: MutableList<String>? = ArrayList()
    var isplay = false
    private var helloContentList2: HelloContentList? = null

    fun getScreenScroll(): HorizontalScrollView {
        // The view is looked up again on every call.
        return findViewById(R.id.screenScroll)
    }

    //圖片禮物svg

    private fun loadAnimation(str: String) {
        try {
            // The shared parser is initialised with this activity on every call before it decodes.
            SVGAParser.shareParser().init(this)
            SVGAParser.shareParser().decodeFromURL(URL(str), object : SVGAParser.ParseCompletion {
                override fun onComplete(videoItem: SVGAVideoEntity) {
                    Log.d("##", "onComplete")
                    svga_view.setVideoItem(videoItem)
                    // One loop per clip makes onFinished fire after each clip, which is what moves
                    // playback on to the next one in the list.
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

    override fun onFinished() {
        isplay = false
        if (list != null) {
            if (list?.size!! > 0) {
                // The list works as a stack: the clip that just finished is the last element, so
                // it is removed and the new last element plays next. With [a, b, c], c finishes, c
                // is dropped and b starts. Once the list is empty nothing more plays.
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

    override fun onStep(frame: Int, percentage: Double) {
        // This is set on every frame and cleared again in onFinished, so it is true only while a
        // clip is running.
        isplay = true
        Log.e("chatisread", "动画33333")
    }

    override fun onPause() {
        super.onPause()
    }

    override fun onStop() {
        super.onStop()
        // Releasing the player is followed by clearing every item's isplay flag and refreshing the
        // adapter. This only happens when helloContentList2 has items.
        if (getMDialogHelper().madapter != null) {
            if (getMDialogHelper().madapter?.mMediaPlayer != null) {
                getMDialogHelper().madapter?.mMediaPlayer?.release()
                if (helloContentList2 != null && helloContentList2?.a != null) {
                    if (helloContentList2?.a?.size!! > 0) {
                        for (item in helloContentList2!!.a!!) {
                            item.isplay = false
                        }
                        getMDialogHelper().madapter?.notifyDataSetChanged()
                    }
                }
            }
        }
    }

    private val mHelloPresenterDelegate: Lazy<HelloPresenter> = lazy {
        HelloPresenter()
    }

    private val mfindPresenterDelegate: Lazy<FindPresenter> = lazy {
        FindPresenter()
    }

    internal fun getMHelloPresenter(): HelloPresenter {
        return mHelloPresenterDelegate.value
    }

    //打招呼点击事件
    private fun chatHelloClick() {
        chat_helloic.setOnClickListener {
            val user = User().apply {
                a = CacheData.mUserId
            }
            getMHelloPresenter().getHelloContentList(user)
        }
    }

    private fun chatSendGiftClick() {
        // Clicks within 2000 ms of the last accepted click are ignored. With t0 = 0 accepted, a
        // click at 1500 ms is dropped and a click at 2500 ms goes through. Because the timestamp
        // starts at 0, the first click always passes.
        chat_layout.inputLayout.sendgift(View.OnClickListener { v ->
            if (System.currentTimeMillis() - firstPressedTime > 2000) {
                firstPressedTime = System.currentTimeMillis()
                val user = User().apply {
                    a = CacheData.mUserId
                }
                getMPresenter().getGiftList(user)
            }
        })
    }

    internal fun getMPresenter(): ChatPresenter {
        return mPresenterDelegate.value
    }

    internal fun getMReportDialog(): AlertDialog {
        return mReportDialogDelegate.value
    }

    private fun getMfindPresenter(): FindPresenter {
        return mfindPresenterDelegate.value
    }

    //选择图片
    private fun chatSetPhoneClick() {
        chat_layout.inputLayout.setphoto(View.OnClickListener {
            getIminfo()!!.r
            getIminfo()!!.u
            // Picking photos is unlocked only when r is at least u. Below that, the dialog shows u
            // as the threshold to reach. getIminfo() must be non-null here or the !! throws.
            if (getIminfo()!!.r >= getIminfo()!!.u) {
                // With tag "1", a content warning dialog is shown instead of the album.
                if (CacheData.chat_img_tag == "1") {
                    getMDialogHelper().showintimacySoundVideoDialog2(this@ChatActivity, "照片请勿作假，涉黄，如被举报并核实，系统将会自动禁用图片功能， 严重者冻结账号。", CacheData.chat_img_tag, object : LiveRoomListener {
                        override fun onUpdate(type: Int) {}
                    })
                } else {
                    openAlbum()
                }
            } else {
                getMDialogHelper().showCloseDialog2(
                        this,
                        "亲密度达" + getIminfo()?.u + "解锁发图片功能哦," + "  快去和ta聊天或送礼物增加亲密度吧",
                        "送礼物",
                        "去聊天"
                )
            }
        })
    }

    private fun contactClick() {
        send_1.setOnClickListener {
            sendwechatmsg()
        }

        send_2.setOnClickListener {
            val callModel = CallModel()
            callModel.requestUser = otherId
            callModel.businessID = "chatcontact"
            // send_2 and send_3 send the same chatcontact payload to otherId and differ only in
            // the action, 10 or 11.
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

    private fun toSendImMessage(sendType: Int) {
        // A token is fetched only when the flag is set, otherwise an empty string is sent. The
        // flag and the switch are both reset after the send, so a token covers a single message.
        val ydToken = if (isStartWhatMan) AppUtil.getWatchManToken(1) else ""

        LogUtil.d("网易易盾获取--页面类型--$ydToken")

        // A fresh UUID is generated for every message, so two sends of the same text carry
        // different ids.
        getMPresenter().getsendImMessage(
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
