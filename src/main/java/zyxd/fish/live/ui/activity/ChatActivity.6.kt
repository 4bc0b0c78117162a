package zyxd.fish.live.ui.activity

import android.content.Intent
import android.graphics.Color
import android.media.RingtoneManager
import android.os.Build
import android.util.Log
import android.widget.TextView
import com.callenia.baselibrary.bean.LiveAct
import com.callenia.baselibrary.bean.impageinfo
import com.callenia.baselibrary.utils.LogUtil
import com.opensource.svgaplayer.SVGACallback
import com.tencent.imsdk.TIMMessageListener
import com.tencent.qcloud.tim.uikit.base.IUIKitCallBack
import com.tencent.qcloud.tim.uikit.modules.chat.ChatLayout
import com.tencent.qcloud.tim.uikit.modules.chat.base.AbsChatLayout
import com.tencent.qcloud.tim.uikit.modules.message.MessageInfo
import com.tencent.qcloud.tim.uikit.modules.message.MessageInfoUtil
import zyxd.fish.live.R
import zyxd.fish.live.base.BaseActivity
import zyxd.fish.live.data.CacheData
import zyxd.fish.live.mvp.contract.ChatContract
import zyxd.fish.live.mvp.contract.HelloContract
import zyxd.fish.live.mvp.contract.MsgContract
import zyxd.fish.live.utils.DataUtil
import zyxd.fish.live.utils.GiftClickCallBack
import zyxd.fish.live.utils.MFGT
import zyxd.fish.live.utils.VideoChatListener

class ChatActivity : BaseActivity(), ChatContract.View, HelloContract.View, VideoChatListener,
    AbsChatLayout.OnItemClickListener, GiftClickCallBack, TIMMessageListener, SVGACallback, MsgContract.View {


    private var chatfirst = false
    private var chatfirst_man = false
    private var messageInfo2: MessageInfo? = null
    /**
     * Counts send responses received by this activity instance. It is the source for the
     * second-send and third-send checks.
     */
    private var msgsize = 0//消息条数
    private lateinit var myThread2: Thread //异步线程
    var sendmsg: LiveAct? = null
    private var iminfo: impageinfo? = null
    var otherId = ""//对方id


    /**
     * Shows the intimacy unlock notice at most once per otherId. The stored flag is updated before
     * the message is sent, so a failed send is not retried. A threshold of zero or below shows
     * nothing.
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
     * On returning here, the call or answer screen is reopened if one is still pending and
     * CacheData.iswindow is false. A pending call takes priority over a pending answer.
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



    override fun getsendImMessageSuccess(userVideoInfo: LiveAct) {
        msgsize += 1
        Log.e("chatfrestc", "2---$chatfirst" + "sendvideo--" + msgsize + "---" + userVideoInfo.i +"---"+iminfo!!.e)
        // chatfirst is true only when this is exactly the third send response in this activity;
        // any other count clears it, so the female-side warning tips below fire on that send
        // alone.
        if (msgsize == 3) {
            chatfirst = true} else {
            chatfirst = false}
        iminfo?.w = userVideoInfo.f
        sendmsg = userVideoInfo
        Log.e("chatac", userVideoInfo.d.toString())
        LogUtil.d("免费发送消息条数——:" + userVideoInfo.a + " 性别:" + iminfo!!.h)
        iminfo!!.r = userVideoInfo.e
        if (CacheData.mSex == 1) {
            if (userVideoInfo.a > 0) { //免费聊天条数 >0 的话
                findViewById<ChatLayout>(R.id.chat_layout).inputLayout.tvpay2()
                findViewById<ChatLayout>(R.id.chat_layout)
                    .inputLayout.inputText.setHintTextColor(Color.parseColor("#A3A3A3"))
                findViewById<ChatLayout>(R.id.chat_layout)
                    .inputLayout.inputText.hint = " 免费消息剩余" + userVideoInfo.a + "条"
            } else {
                // Reached only when no free messages remain, meaning a is 0 or less. The pay
                // button leading to gotoEtcActivity appears only if c exceeds both b and f and
                // iminfo.y is 0 or less. Every other case uses tvpay2.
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
        // messageInfo2 is sent only after the counters, pay button and intimacy label are updated.
        // The follow-up tips are sent only if this send succeeds. A failure is only logged.
        findViewById<ChatLayout>(R.id.chat_layout)
            .sendMessage(messageInfo2, true, object : IUIKitCallBack {
                override fun onSuccess(data: Any) {
                    // This runs in the send callback after msgsize was already incremented above,
                    // so the free-coins hint goes out only on the second send, and only when i is
                    // at least iminfo.e.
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

                    // A g of -1 skips the remaining-count notice and the handler message.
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
                    // Cleared after sending, so the verified-user tip goes out at most once until
                    // the flag is set true again.
                    chatfirst_man = false
                }
            }
            // The hint is rewritten on every response so it tracks the latest a from the server. A
            // value of 0 or below clears it.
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
            // j is consumed once here. It is reset before firstchatmsg(false), so later sends skip
            // this step.
            if (iminfo!!.j) {
                iminfo?.j = false
                findViewById<ChatLayout>(R.id.chat_layout).inputLayout.firstchatmsg(false)
            }
        }
        val notification = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION)
        val r = RingtoneManager.getRingtone(this, notification)
        r.play()
        // 亲密度达到阈值时提示
        if(userVideoInfo.e>=iminfo!!.t) {
            showIntimacy(userVideoInfo.e, iminfo!!.t)
        }

    }

}
