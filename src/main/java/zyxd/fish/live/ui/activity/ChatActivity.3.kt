package zyxd.fish.live.ui.activity

import android.text.TextUtils
import android.graphics.Color
import android.util.Log
import android.view.View
import com.callenia.baselibrary.bean.QuickTipsRequest
import com.callenia.baselibrary.bean.impageinfo
import com.callenia.baselibrary.utils.DisplayManager
import com.m7.imkfsdk.utils.permission.PermissionXUtil
import com.m7.imkfsdk.utils.permission.callback.OnRequestCallback
import com.opensource.svgaplayer.SVGACallback
import com.tencent.imsdk.TIMMessageListener
import com.tencent.qcloud.tim.uikit.modules.chat.base.AbsChatLayout
import com.tencent.qcloud.tim.uikit.modules.chat.layout.input.InputLayout
import com.tencent.qcloud.tim.uikit.modules.chat.layout.inputmore.InputMoreActionUnit
import com.tencent.qcloud.tim.uikit.modules.chat.layout.message.MessageLayout
import com.tencent.qcloud.tim.uikit.modules.message.MessageInfo
import com.tencent.qcloud.tim.uikit.modules.message.MessageInfoUtil
import kotlinx.android.synthetic.main.activity_chat.*
import zyxd.fish.live.R
import zyxd.fish.live.base.BaseActivity
import zyxd.fish.live.data.CacheData
import zyxd.fish.live.mvp.contract.ChatContract
import zyxd.fish.live.mvp.contract.HelloContract
import zyxd.fish.live.mvp.contract.MsgContract
import zyxd.fish.live.utils.AppUtil
import zyxd.fish.live.utils.GiftClickCallBack
import zyxd.fish.live.utils.ImUtils
import zyxd.fish.live.utils.MFGT
import zyxd.fish.live.utils.VideoChatListener
import zyxd.fish.live.utils.showToast

class ChatActivity : BaseActivity(), ChatContract.View, HelloContract.View,
    VideoChatListener, AbsChatLayout.OnItemClickListener, GiftClickCallBack, TIMMessageListener,
    SVGACallback, MsgContract.View {

    /**
     * One timestamp is shared by the video and voice buttons, so a tap on either blocks both for
     * 2000 ms. It starts at 0, so the first tap always gets through.
     */
    private var firstPressedTime: Long = 0
    var messageInfo2: MessageInfo? = null
    var otherId: String = ""
    var iminfo: impageinfo? = null

    /**
     * 聊天窗口事件监听
     */
    private val itemClickListener = object : MessageLayout.OnItemClickListener {
        override fun onMessageClick(view: View?, position: Int, messageInfo: MessageInfo?) {
            // Only type-32 messages get special handling here: status 3 opens the status dialog
            // and anything else opens the item menu. The early return keeps these clicks from
            // marking the other side's messages as read.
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

        override fun onUserIconClick(view: View?, position: Int, messageInfo: MessageInfo?) {
        }

        override fun onMessageLongClick(view: View?, position: Int, messageInfo: MessageInfo?) {
            //处理长按
            showItemPopMenu(position, messageInfo)
        }

        override fun onUserIconLongClick(view: View?, position: Int, messageInfo: MessageInfo?) {
        }

        override fun onReadReceiptClick(view: View?, position: Int, messageInfo: MessageInfo?) {

            // 已读回执
        }

    }

    override fun onStart() {
        super.onStart()
        // This runs on every onStart, so iminfo is refetched each time the screen comes back.
        // Until the first response arrives, iminfo is null and the send and call handlers return
        // without doing anything.
        mPresenter.getImPageInfo(QuickTipsRequest(CacheData.mUserId, AppUtil.toLong(otherId)))
    }

    /**
     * 初始化界面
     */
    private fun initClickListener() {


        chat_layout.inputLayout.inputText.setHintTextColor(Color.parseColor("#ffffff"))
        chat_layout.messageLayout.setBackgroundColor(Color.parseColor("#F7F7F7"))
        chat_layout.titleBar.visibility = View.GONE
        ImUtils.updateImAvatar(CacheData.mAvatar)
        ImUtils.updateImNick(CacheData.mNick)

        // dip2px scales 2 dp by screen density, which gives 4 px at density 2.0. The !! throws if
        // it returns null.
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
        voiceUnit.iconResId = R.mipmap.video_chat_icon
        voiceUnit.setTitleId(R.string.video_chat)
        voiceUnit.onClickListener = object : View.OnClickListener {

            override fun onClick(v: View?) {
                if (iminfo == null) {
                    return
                }

                // Taps within 2000 ms of the last accepted tap are dropped, so holding or
                // double-tapping cannot start a second call flow.
                if (System.currentTimeMillis() - firstPressedTime > 2000) {
                    firstPressedTime = System.currentTimeMillis()

                    // A call needs r to be at least t. Otherwise the dialog quotes t as the value
                    // still to reach.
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

        layout_report.setOnClickListener(ReportClickListener(this))

        chat_layout.inputLayout.setMessageHandler(object : InputLayout.MessageHandler {
            override fun sendMessage(info: MessageInfo?) {
                Log.e("chatactivity", "111111")
                // A message entered before iminfo has loaded is dropped without notice.
                if (iminfo == null) {
                    return
                }
                messageInfo2 = info
                // When b is false, the typed message is shown with status 3 and then followed by a
                // type-260 text notice. Neither passes through the coin or image paths below.
                if (iminfo!!.b) {
                    val sex: Int = CacheData.mSex
                    if (iminfo != null && sex == iminfo!!.h) {
                        //  如果是男性
                        if (iminfo?.a!! > 0) {
                            // The codes passed on are 1 for text, 2 for an image without a
                            // dataPath and 3 for voice. An image that has a dataPath goes through
                            // compressorImage instead, named by the current time in milliseconds.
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
                    // info is dereferenced with !!, so a null message here throws.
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
            // Only a non-empty otherId opens the profile. AppUtil.toLong would otherwise receive
            // an empty string.
            if (!TextUtils.isEmpty(otherId)) {
                MFGT.gotoUserInfoActivity(this, AppUtil.toLong(otherId))
                finish()
            }
        }

        //显示更多输入面板
        chat_layout.inputLayout.showInputMoreLayout()

        // Unlike the nickname click, this does not check otherId before opening the profile.
        left_headimg.setOnClickListener {
            MFGT.gotoUserInfoActivity(this@ChatActivity, AppUtil.toLong(otherId))
            // Leaving for the other user's profile closes the chat, while opening one's own
            // profile keeps it open.
            finish()
        }

        //点击自己头像跳转资料页面
        right_headimg.setOnClickListener {
            MFGT.gotoUserInfoActivity(this@ChatActivity, CacheData.mUserId)
        }
        // 点击亲密度图标显示亲密度弹窗
        chat_intmacy_img.setOnClickListener {
            // The dialog opens only after iminfo has loaded, and it receives r as text.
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

    /**
     * dealCall runs only when both CAMERA and RECORD_AUDIO are granted. There is no callback for
     * refusal, so a denied request leaves the tap with no effect.
     */
    private fun checkUserPermission(type: Int) {
        PermissionXUtil.check(this, object : OnRequestCallback {
            override fun requestSuccess() {
                dealCall(type)
            }
        }, "android.permission.CAMERA", "android.permission.RECORD_AUDIO")
    }
}
