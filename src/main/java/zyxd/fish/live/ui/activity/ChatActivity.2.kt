package zyxd.fish.live.ui.activity

import android.app.Activity
import android.content.Intent
import android.os.Handler
import android.os.Message
import android.util.Log
import android.widget.HorizontalScrollView
import android.widget.TextView
import com.callenia.baselibrary.bean.LiveAct
import com.callenia.baselibrary.bean.VideoCall
import com.callenia.baselibrary.bean.bannerRequest
import com.callenia.baselibrary.bean.chatgiftMsg
import com.callenia.baselibrary.bean.giftMsgBean
import com.callenia.baselibrary.bean.impageinfo
import com.callenia.baselibrary.utils.AppUtils
import com.google.gson.Gson
import com.luck.picture.lib.PictureSelector
import com.luck.picture.lib.config.PictureConfig
import com.luck.picture.lib.config.PictureMimeType
import com.luck.picture.lib.entity.LocalMedia
import com.opensource.svgaplayer.SVGACallback
import com.tencent.imsdk.TIMManager
import com.tencent.imsdk.TIMMessageListener
import com.tencent.imsdk.v2.V2TIMManager
import com.tencent.imsdk.v2.V2TIMMessage
import com.tencent.imsdk.v2.V2TIMValueCallback
import com.tencent.qcloud.tim.uikit.modules.chat.ChatLayout
import com.tencent.qcloud.tim.uikit.modules.chat.base.AbsChatLayout
import com.tencent.qcloud.tim.uikit.modules.chat.base.ChatInfo
import com.tencent.qcloud.tim.uikit.modules.message.MessageInfo
import com.tencent.qcloud.tim.uikit.modules.message.MessageInfoUtil
import kotlin.text.Charsets
import zyxd.fish.live.R
import zyxd.fish.live.base.BaseActivity
import zyxd.fish.live.data.CacheData
import zyxd.fish.live.manager.ChatScrollManager
import zyxd.fish.live.manager.InitConfig
import zyxd.fish.live.mvp.contract.ChatContract
import zyxd.fish.live.mvp.contract.HelloContract
import zyxd.fish.live.mvp.contract.MsgContract
import zyxd.fish.live.trakerpoint.SensorsDataUtil
import zyxd.fish.live.ui.view.BaseView
import zyxd.fish.live.ui.view.RechargeCoinsDialog
import zyxd.fish.live.utils.AppInfo
import zyxd.fish.live.utils.AppUtil
import zyxd.fish.live.utils.DialogHelper
import zyxd.fish.live.utils.GiftClickCallBack
import zyxd.fish.live.utils.GlideCacheEngine
import zyxd.fish.live.utils.GlideEngine
import zyxd.fish.live.utils.MFGT
import zyxd.fish.live.utils.SettingUtil
import zyxd.fish.live.utils.VideoChatListener

/**
 * desc : 聊天详情页面
 */
class ChatActivity : BaseActivity(), ChatContract.View, HelloContract.View,
    VideoChatListener,
    AbsChatLayout.OnItemClickListener, GiftClickCallBack, TIMMessageListener
    , MsgContract.View
    , SVGACallback
{
    // Only assigned when the intent carries "chat_info"; onResume reads it unconditionally, so
    // callers must always pass that extra.
    lateinit var chatInfo: ChatInfo
    private lateinit var handler: Handler
    private var messageInfo2: MessageInfo? = null
    private var myThread: Thread? = null
    private var myThread2: Thread? = null
    var sendmsg: LiveAct? = null
    var list: MutableList<String> = ArrayList()
    // Stays empty when "chat_info" is missing, so the history query and video info request then
    // run against an empty id.
    var otherId = ""
    var iminfo: impageinfo? = null

    override fun initView() {
        mPresenter.attachView(this)
        mHelloPresenter.attachView(this)
        mMsgPresenter.attachView(this)

        findViewById<ChatLayout>(R.id.chat_layout).initDefault()

        // Expects a ChatInfo; any other Serializable type under "chat_info" fails the cast with
        // ClassCastException.
        val chatInfo2 = intent.getSerializableExtra("chat_info")
        if (chatInfo2 != null) {
            chatInfo = chatInfo2 as ChatInfo
            otherId = chatInfo.id
            findViewById<ChatLayout>(R.id.chat_layout).setChatInfo(chatInfo)
            findViewById<TextView>(R.id.tv_nick).text = chatInfo.chatName
        }
        initClickListener()
        mPresenter.getUserVideoInfo(VideoCall(CacheData.mUserId, AppUtil.toLong(otherId), 0, ""))

        // Loads the 10 most recent C2C messages; a null last message makes the query start from
        // the newest one.
        V2TIMManager.getMessageManager()
            .getC2CHistoryMessageList(
                otherId,
                10,
                null,
                object : V2TIMValueCallback<List<V2TIMMessage>> {
                    override fun onSuccess(msglist: List<V2TIMMessage>?) {
                        Log.e("chatactivi", "${msglist?.size}")
                        // Gift replay and the chatfirst/msgsize scan only run when at least two
                        // messages came back.
                        if (msglist?.size!!.toInt() >= 2) {
                            if (msglist != null) {
                                for (j in msglist) {

                                    Log.e(
                                        "chatisread",
                                        "消息类型：" + j.elemType + "是否已读：" + j.isRead
                                    )
                                    // Only unread custom messages from the other side are checked
                                    // for gifts, so gifts already seen or sent by this user are
                                    // never replayed.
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
                                                    // Only giftType 2 yields an animation; its file URL
                                                    // is giftUrl followed by giftId and ".svga", e.g.
                                                    // base "…/g/" with id 7 gives "…/g/7.svga".
                                                    if (giftinfo.data.giftType == 2) {
                                                        list.add(giftinfo.data.giftUrl + giftinfo.data.giftId + ".svga")
                                                        Log.e("chatisread", "添加礼物" + list.size)
                                                    }
                                                }
                                            }
                                        }
                                    }

                                    Log.e("chatactivi", j.userID)
                                    // chatfirst ends up reflecting only the last message iterated,
                                    // while msgsize counts every message this user sent in the
                                    // batch.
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
                        // Only the last collected gift is played, even if several unread gifts
                        // were found.
                        if (list != null && list.size > 0) {
                            loadAnimation(list[list.size - 1])
                        }
                        // An empty history counts as a first contact.
                        if (msglist!!.size == 0) {
                            chatfirst_man = true;

                        }
                        if (msglist != null) {
                            // Messages from the other side before this user's first message set
                            // chatfirst_man to true; the first message of this user decides the
                            // final value.
                            for (j in msglist) {
                                Log.e("chatactivi", j.userID)
                                if (j.sender != CacheData.mUserId.toString()) {
                                    chatfirst_man = true;
                                    Log.e("chatactivi", j.sender + "true")
                                } else {
                                    Log.e("chatactivi", j.sender + "false")
                                    // Element type 1 is a text message; chatfirst_man stays true
                                    // only when that text contains the greeting marker.
                                    if (j.elemType == 1) {
                                        if (j.textElem.text.contains("打招呼消息")) {
                                            chatfirst_man = true;
                                        } else {
                                            chatfirst_man = false;
                                        }

                                    } else {
                                        chatfirst_man = false;
                                    }
                                    // Returns from onSuccess itself, so the log after the loop is
                                    // skipped whenever this user has a message in the batch.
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
        // Neither thread is started here; each one waits one second and then posts what 11 or 12
        // to the handler.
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
        // Assigned after the thread objects are built, so the threads must not start before this
        // line runs or the lateinit access throws.
        handler = object : Handler() {
            override fun handleMessage(msg: Message) {
                super.handleMessage(msg)
                if (msg != null && msg.what == 11) {
                    // If sendmsg is still null, the text shows "null" for g and h.
                    val userMessage: V2TIMMessage =
                        V2TIMManager.getMessageManager()
                            .createTextMessage(
                                "剩余聊天次数：" + sendmsg?.g + ", 赠送金币只能和每个女嘉宾发" + sendmsg?.h + "条消息,充值后无限制聊天,前往充值优惠首充!"
                            )
                    // Written only to local storage with this user as sender, so the note shows in
                    // the chat but the other side never receives it; the result is ignored.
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
                // Same local-only insert as above; iminfo?.t shows as "null" until iminfo is
                // loaded.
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
        // Registers this activity for incoming messages through the legacy TIMManager API,
        // alongside the V2 calls above.
        TIMManager.getInstance().addMessageListener(this)

        contactClick()
    }

    private fun openAlbum() {
        // Single image pick with crop fixed at 876:1000; compression is turned off when
        // SettingUtil.isHuaweiQ is true.
        val openGallery = PictureSelector.create(this)
            .openGallery(PictureMimeType.ofImage())
            .isCamera(InitConfig.openCamera)
            .selectionMode(PictureConfig.SINGLE)
            .maxVideoSelectNum(1)
            .compress(!SettingUtil.isHuaweiQ)
            .enableCrop(true)
            .withAspectRatio(876, 1000)
            .loadImageEngine(GlideEngine.createGlideEngine())
            .loadCacheResourcesCallback(GlideCacheEngine.createCacheEngine())
        // Request code 188 must match the check in onActivityResult.
        openGallery.forResult(188)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == Activity.RESULT_OK && requestCode == 188){
            val updatePath: List<LocalMedia> = PictureSelector.obtainMultipleResult(data)
            val picPath = SettingUtil.getPicPath(updatePath)
            // Only the first selected path is used; messageInfo2 keeps the built image message
            // while compressorImage gets a timestamp as the file name.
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
        // Re-applies chatInfo and redraws the message list on every resume.
        if (findViewById<ChatLayout>(R.id.chat_layout).messageLayout != null) {
            findViewById<ChatLayout>(R.id.chat_layout).setChatInfo(chatInfo);
            findViewById<ChatLayout>(R.id.chat_layout)?.messageLayout?.adapter?.notifyDataSetChanged()
            Log.i("ChatActivity", "onResume==" + (findViewById<ChatLayout>(R.id.chat_layout)?.messageLayout?.adapter == null));
        }
        // The banner list is requested again on each resume, keyed by user id and local version
        // name.
        mMsgPresenter?.getbannerList(bannerRequest(CacheData.mUserId, AppInfo().getLocalVersionName(this)))
        ChatScrollManager.show(this, findViewById<HorizontalScrollView>(com.syvadex.hl.R.id.screenScroll),false)
    }


    private fun doVoiceLogic() {
        if (CacheData.mSex == 1) {
            // Applies only when mSex is 1: balance plus iminfo.y must reach iminfo.d, e.g. 30 + 20
            // = 50 < 60 blocks the call. Needs iminfo loaded, or the !! throws.
            if (AppUtils.getMyMoney(this) + iminfo?.y!! < iminfo?.d!!) {
                // A positive w selects the gifted coins dialog instead of the recharge prompt.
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
                // Argument 1 selects a voice call, 2 a video call.
                checkUserPermission(1)
            }
        } else {
            checkUserPermission(1)
        }
    }


    private fun doVideoLogic() {
        if (CacheData.mSex == 1) {
            // Same rule as the voice check, compared against iminfo.e instead of iminfo.d.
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
                                // Callback 0 only closes the dialog; 1 opens the recharge screen
                                // first and then closes it.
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

}
