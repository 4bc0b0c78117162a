package zyxd.fish.live.ui.activity

import android.graphics.Rect
import android.net.Uri
import android.text.Spannable
import android.text.SpannableString
import android.text.TextUtils
import android.text.style.ForegroundColorSpan
import android.util.Base64
import android.util.Log
import android.view.View
import android.widget.LinearLayout
import com.callenia.baselibrary.bean.GiftItem
import com.callenia.baselibrary.bean.SendGift
import com.callenia.baselibrary.bean.Test2
import com.callenia.baselibrary.bean.UserVideoInfo
import com.callenia.baselibrary.bean.bannerList
import com.callenia.baselibrary.bean.chatgiftMsg
import com.callenia.baselibrary.bean.giftMsgBean
import com.callenia.baselibrary.bean.impageinfo
import com.callenia.baselibrary.utils.LogUtil
import com.google.gson.Gson
import com.opensource.svgaplayer.SVGACallback
import com.tencent.imsdk.TIMCustomElem
import com.tencent.imsdk.TIMElem
import com.tencent.imsdk.TIMElemType
import com.tencent.imsdk.TIMMessage
import com.tencent.imsdk.TIMMessageListener
import com.tencent.qcloud.tim.uikit.base.IUIKitCallBack
import com.tencent.qcloud.tim.uikit.modules.chat.ChatLayout
import com.tencent.qcloud.tim.uikit.modules.chat.base.AbsChatLayout
import com.tencent.qcloud.tim.uikit.modules.message.MessageInfo
import com.tencent.qcloud.tim.uikit.modules.message.MessageInfoUtil
import com.to.aboomy.pager2banner.Banner
import id.zelory.compressor.Compressor

import java.io.File
import java.io.FileInputStream
import java.io.IOException
import java.io.InputStream

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import zyxd.fish.live.base.BaseActivity
import zyxd.fish.live.data.CacheData
import zyxd.fish.live.event.Opengift
import zyxd.fish.live.event.callRoom
import zyxd.fish.live.event.calltolog
import zyxd.fish.live.event.tipchatmsg
import zyxd.fish.live.event.zptsevent
import zyxd.fish.live.manager.ChatTaskManager
import zyxd.fish.live.mvp.bean.User
import zyxd.fish.live.mvp.contract.ChatContract
import zyxd.fish.live.mvp.contract.HelloContract
import zyxd.fish.live.mvp.contract.MsgContract
import zyxd.fish.live.utils.AppUtil
import zyxd.fish.live.utils.GiftClickCallBack
import zyxd.fish.live.utils.ImUtils
import zyxd.fish.live.utils.LiveRoomListener
import zyxd.fish.live.utils.MFGT
import zyxd.fish.live.utils.SettingUtil
import zyxd.fish.live.utils.VideoChatListener
import zyxd.fish.live.utils.showToast

// This file holds one section of the ChatActivity class: the chat page's callbacks for
// banner data, errors, gifts and call prompts, image encoding, and incoming messages.
// Members used here that are declared elsewhere in the class:
//   var oldDiff: Int
//   private fun openAlbum()
//   private fun doVideoLogic()
//   private fun loadAnimation(str: String)
//   val mDialogHelper: DialogHelper
//   val mPresenter: ChatPresenter
class ChatActivity : BaseActivity(),
    MsgContract.View,
    HelloContract.View, TIMMessageListener,
    VideoChatListener, AbsChatLayout.OnItemClickListener, ChatContract.View,
    GiftClickCallBack, SVGACallback {


    var otherId = ""
    private var mUserVideoInfo: UserVideoInfo? = null
    private var messageInfo2: MessageInfo? = null

    var giftItem: GiftItem? = null
    var count = 0
    private var isplay = false


    override fun getbannerListSuccess(banner: bannerList, i: Int) {
        LogUtil.d(
            "聊天页获取活动运营数据---" + banner.c + "---" + banner.toString()
        )
        val beans: MutableList<Any> = ArrayList()
        val chatTaskBannerLl = findViewById<LinearLayout>(zyxd.fish.live.R.id.chatTaskBannerLl)
        val chat_layout = findViewById<ChatLayout>(zyxd.fish.live.R.id.chat_layout)
        val chatTaskBanner = findViewById<Banner>(zyxd.fish.live.R.id.chatTaskBanner)
        // An empty list hides the whole banner row, and task data is loaded only when there is at
        // least one entry.
        if (banner.c.size > 0) {
            chatTaskBannerLl.visibility = View.VISIBLE
            ChatTaskManager.load(this, banner.c)
        } else {
            chatTaskBannerLl.visibility = View.GONE
        }

        val activityRoot = window.decorView
        val r = Rect()
        // This listener fires on every global layout pass of the banner row, not only when the
        // keyboard moves.
        chatTaskBannerLl.viewTreeObserver.addOnGlobalLayoutListener {
            activityRoot.getWindowVisibleDisplayFrame(r)
            val heightDiff = activityRoot.rootView.height - r.height()
            // The keyboard counts as open when the hidden height exceeds 200 px. For example, a
            // 2340 px root with a 1500 px visible frame gives 840, which is open.
            val isOpen = heightDiff > 200
            // Work happens only when the height changes, and not in input state 2, the state in
            // which the emoji handler hides the banner. Storing oldDiff keeps repeated layout
            // passes at the same height from redoing it.
            if (heightDiff != oldDiff && chat_layout.inputLayout.mCurrentState != 2) {
                Log.e("chatpd", "隐藏2")
                Log.d("keyboard", "keyboard open: $isOpen")
                oldDiff = heightDiff
                chatTaskBanner.visibility = View.VISIBLE//判断显示隐藏
            } else {
                Log.d("keyboard", "keyboard colse: $isOpen")
            }
        }

        //点击表情显示隐藏banner
        chat_layout.inputLayout.setEnmoj {
            // The state is read after isEnmojPd() runs, so the branch sees whatever that call
            // leaves behind.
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

    private var iminfo: impageinfo? = null

    override fun showError2(code: Int, msg: String) {
        // Code 6 always ends in the gift-gold dialog. Other codes go to the chat-layout branch.
        if (code == 6) {
            if (msg.contains("单个")) {
                val builder = SpannableString(msg)
                //设置指定位置的文字颜色
                val span = ForegroundColorSpan(0xFF0000)
                // The end index is exclusive, so characters 0–1 and 3–4 are coloured. Any msg
                // shorter than 5 characters makes setSpan throw IndexOutOfBoundsException.
                builder.setSpan(span, 0, 2, Spannable.SPAN_INCLUSIVE_INCLUSIVE)
                builder.setSpan(span, 3, 5, Spannable.SPAN_INCLUSIVE_INCLUSIVE)
                mDialogHelper.showgiftgoldDialog(this, builder.toString(), "好的", object :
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
            // This only matches the exact text. The top-up action on the input bar is set only
            // when iminfo.y is zero or below, while the dialog is always shown.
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
                // Code 27 also sends a text message of asterisks before the toast. The toast is
                // shown for every other non-6 code as well.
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
        TODO("Not yet implemented")
    }

    /**
     * 退出结束聊天
     */
    override fun sureExitRoom() {
        TODO("Not yet implemented")
    }

    /**
     * 发起语音/视频聊天成功
     *
     * @param type 语音：1 视频：2
     */
    override fun sureStartChat(type: Int) {
        // Nothing happens when mUserVideoInfo is null or the type is neither 1 nor 2. Only a
        // balance strictly below the threshold shows the dialog.
        mUserVideoInfo?.let {
            val img = ImUtils.getImAvatar(otherId)
            if (type == 1) {
                if (CacheData.getMUserBalance() < it.c) {
                    mDialogHelper.showNoGoldDialog(
                        this,
                        getString(
                            zyxd.fish.live.R.string.no_gold_sound_chat
                        )
                    )
                }
            } else if (type == 2) {
                if (CacheData.getMUserBalance() < it.d) {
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

    override fun videolook() {
        doVideoLogic()
    }

    override fun onClick() {
        Log.e("bbbb", "bbbbb")
    }


    // 把图片转换成Base64
    fun imageToBase64(path: String?): String? {
        // A null or empty path returns null, and so does any failure to open or read the file.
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
            // Closing in finally releases the stream even when the read fails.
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

    private fun compressorImage(filePath: String, fileName: String) {
        try {
            GlobalScope.launch {
                // Compression runs off the main thread. The message is built and sent back on Main
                // because it touches views.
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
        val i = User()
        i.a = CacheData.getMUserId()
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
        mPresenter.getIntimacy(Test2(CacheData.getMUserId(), AppUtil.toLong(otherId)))
    }

    override fun clickGift(position: Int, giftItem: GiftItem, count: Int) {
        // The last gift and count are kept in fields, so they are still available after the send
        // request returns.
        this.count = count
        this.giftItem = giftItem
        val gifis: MutableList<String> =
            java.util.ArrayList()
        // Each entry is "a:count". For example, gift a "12" sent 3 times becomes "12:3".
        gifis.add(giftItem.a + ":" + count)
        mPresenter.sendGift(
            SendGift(
                CacheData.getMUserId(),
                gifis, AppUtil.toLong(otherId), 0
            )
        )
    }

    private val list = mutableListOf<String>()

    override fun onNewMessages(msgs: MutableList<TIMMessage>?): Boolean {
        msgs?.let {
            if (msgs.isNotEmpty()) {
                // Only the first message of a batch and its first element are checked; gifts in
                // later messages or elements are never animated here.
                val element: TIMElem? = msgs[0].getElement(0)
                if (element != null && element.type == TIMElemType.Custom) {
                    val elem = element as TIMCustomElem
                    if (String(elem.data).contains("chatGift")) {
                        Log.e("chatimmsg222", String(elem.data) + "是否已读：" + msgs[0].isRead)
                        // Gift messages from anyone other than the current chat partner are
                        // ignored.
                        if (msgs[0].sender == otherId) {
                            val bean = Gson().fromJson(
                                String(elem.data),
                                giftMsgBean::class.java
                            )
                            // The gift payload is JSON held as a string inside the outer JSON, so
                            // it takes a second parse.
                            val msgimg = Gson().fromJson(bean.videoGift, chatgiftMsg::class.java)
                            Log.e("chatimmsg", bean.toString())
                            if (msgimg.data != null) {
                                Log.e("chatimmsg", msgimg.data.giftUrl)
                                if (msgimg.data.giftType == 2) {
                                    // The newest gift path goes to index 0, ahead of earlier ones.
                                    // Playback starts only when isplay is false.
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
        // Returning false leaves the batch unconsumed, so other registered message listeners still
        // receive it.
        return false
    }
}
