package zyxd.fish.live.ui.activity

import android.content.Intent
import android.os.Environment
import android.util.Log
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import com.callenia.baselibrary.bean.GiftItem
import com.callenia.baselibrary.bean.GiftList
import com.callenia.baselibrary.bean.GiftMsg
import com.callenia.baselibrary.bean.Gold
import com.callenia.baselibrary.bean.HelloContentList
import com.callenia.baselibrary.bean.HelloContentListV2
import com.callenia.baselibrary.bean.Msg
import com.callenia.baselibrary.bean.Test
import com.callenia.baselibrary.bean.UserHelloContentVo
import com.callenia.baselibrary.bean.impageinfo
import com.callenia.baselibrary.bean.refreshHello
import com.callenia.baselibrary.bean.sendchatupHttpResult
import com.callenia.baselibrary.bean.sendchatupHttpResultV2
import com.callenia.baselibrary.bean.viewContactDetails
import com.google.gson.Gson
import com.opensource.svgaplayer.SVGACallback
import com.tencent.imsdk.TIMMessageListener
import com.tencent.qcloud.tim.uikit.base.IUIKitCallBack
import com.tencent.qcloud.tim.uikit.modules.chat.ChatLayout
import com.tencent.qcloud.tim.uikit.modules.chat.base.AbsChatLayout
import com.tencent.qcloud.tim.uikit.modules.chat.base.ChatInfo
import com.tencent.qcloud.tim.uikit.modules.message.CallModel
import com.tencent.qcloud.tim.uikit.modules.message.MessageInfo
import com.tencent.qcloud.tim.uikit.modules.message.MessageInfoUtil
import zyxd.fish.live.R
import zyxd.fish.live.base.BaseActivity
import zyxd.fish.live.data.CacheData
import zyxd.fish.live.mvp.contract.ChatContract
import zyxd.fish.live.mvp.contract.HelloContract
import zyxd.fish.live.mvp.contract.MsgContract
import zyxd.fish.live.utils.AppUtil
import zyxd.fish.live.utils.CustHelloListener
import zyxd.fish.live.utils.GiftClickCallBack
import zyxd.fish.live.utils.ImUtils
import zyxd.fish.live.utils.LiveRoomListener
import zyxd.fish.live.utils.VideoChatListener
import zyxd.fish.live.utils.showToast

class ChatActivity : BaseActivity(), ChatContract.View, HelloContract.View, VideoChatListener,
    AbsChatLayout.OnItemClickListener, GiftClickCallBack,
    TIMMessageListener  ,  SVGACallback, MsgContract.View{


    // 发送礼物成功给其他人展示
    override fun sendGiftSuccess(gold: Gold) {
        // Type 2 gifts close the gift dialog and play a full-screen SVGA animation further down;
        // other types leave the dialog open for more sends.
        if (giftItem!!.e == 2) {
            mDialogHelper.dialog?.dismiss()
        }
        // The cached intimacy is updated before the threshold check below, so showIntimacy
        // receives the new value.
        iminfo!!.r = gold.f
        var chatintxt = findViewById<TextView>(R.id.chat_intmacy_text)
        // Intimacy is shown as a temperature; a value of 25 displays as "25°C".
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
        // The gift is serialized twice: Msg(3, msg) becomes JSON stored in videoGift, then the
        // whole CallModel is serialized again for the custom message. The receiver must parse both
        // layers.
        val gson = Gson().toJson(Msg(3, msg))
        val model = CallModel()
        model.requestUser = otherId
        model.businessID = "chatGift"
        model.duration = ""
        model.videoGift = gson
        model.callType = 0
        model.action = 8
        // roomId carries the sender's own user id.
        model.roomId=CacheData.mUserId.toInt()
        if (giftItem!!.e == 2) {
            // New animation names go to index 0. With f = "3" and a = 12, the entry is "312.svga".
            list.add(
                0,
                giftItem!!.f.toString() + giftItem!!.a.toString() + ".svga"
            )
            // Starts playback only when nothing is playing; otherwise the name waits in the list.
            if (isplay == false) {
                loadAnimation(
                    giftItem!!.f.toString() + giftItem!!.a.toString() + ".svga"
                )
            }
        }

        // Send results are ignored; a failed send leaves no trace in this screen.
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



        // Shows the intimacy prompt whenever the new value is at or above the threshold t, which
        // can happen on every gift once t is reached.
        if(gold.f>=iminfo!!.t){
            //亲密度达到阈值
            showIntimacy(iminfo!!.r, iminfo!!.t)
        }
    }


    //发送联系方式消息给对方
    fun sendwechatmsg() {
        val model = CallModel()
        model.requestUser = otherId
        model.businessID = "chatcontact"
        model.action = 9
        // Goes through ImUtils rather than the chat layout, so it is not added to this screen's
        // message list here.
        ImUtils.sendC2CMsg3(Gson().toJson(model), otherId)
    }


    /**
     * 礼物列表
     */
    override fun getGiftListSuccess(giftList: GiftList) {
        mDialogHelper.showGiftDialog(this, giftList, this, CacheData.mSex)
    }

    // 获取亲密度
    override fun getIntimacySuccess(giftList: Test) {
        // Compares the freshly fetched intimacy with the threshold; iminfo.r is only updated after
        // this call.
        if (giftList.a >= iminfo!!.t) {
            //亲密度达到阈值
            showIntimacy(iminfo!!.r, iminfo!!.t)
        }
        var chatintxt = findViewById<TextView>(R.id.chat_intmacy_text)
        chatintxt.text = giftList.a.toString() + "°C"
        iminfo?.r = giftList.a
    }

    //发送语音招呼
    override fun sendChatUpListSuccess(test: refreshHello) {
        // b == 1 marks a voice greeting; any other value is a text greeting, which only hides the
        // hello icon.
        if (helloContentList != null && helloContentList!!.b == 1) {//语音打招呼
            if (mDialogHelper != null && mDialogHelper.madapter != null) {
                if (mDialogHelper.madapter?.mMediaPlayer != null) {
                    // Releases the preview player so its playback does not overlap the outgoing
                    // audio.
                    mDialogHelper.madapter?.mMediaPlayer?.release()
                }
            }
            var path =
                Environment.getExternalStorageDirectory().toString() + "/daltavia_music/tipmusic.mp3"
            Thread(ImUtils.mRunnable).start()
            val info: MessageInfo =
                MessageInfoUtil.buildAudioMessage(path, helloContentList!!.e * 1000)
            findViewById<ChatLayout>(R.id.chat_layout)
                .sendMessage(info, true, object : IUIKitCallBack {
                    override fun onSuccess(data: Any?) {
                        var chatic = findViewById<ImageView>(R.id.chat_helloic)
                        // The hello icon is hidden only after the audio is sent; a failed send
                        // leaves it visible.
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
        } else {
            var chatic = findViewById<ImageView>(R.id.chat_helloic)
            chatic.visibility = View.GONE
        }
    }

    //发送文字招呼
    override fun sendChatUpListV2Success(test: refreshHello) {
        findViewById<ChatLayout>(R.id.chat_layout).inputLayout.firstchatmsg(false)
        showToast(this, test.msg)
    }

    //同意交换微信号/手机号，能看到了
    override fun getviewContactDetailsSuccess(test: viewContactDetails) {
        // Each contact field is shown only when it is non-null and non-empty. The container below
        // is shown even when both are hidden.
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
        // Sends a disclaimer into the conversation after the exchange is accepted; send results
        // are ignored.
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

    override fun getmyHelloContentListV2Success(userInfo: HelloContentListV2) {
        // An empty greeting list only shows a toast and opens no dialog.
        if (userInfo.b.size > 0) {
            mDialogHelper.showCustHelloDialog(
                this, userInfo.b,
                object : CustHelloListener {
                    override fun SendMessage(id: String, userHelloContentVo:UserHelloContentVo) {
                        helloContentList = userHelloContentVo
                        var aaID_list = ArrayList<Long>()
                        // The greeting is addressed to this one chat partner.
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

    override fun getmyHelloContentListSuccess(userInfo: HelloContentList) {

        // Stored even when the list is empty, so callers see the latest response.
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
                    // The exitLiveRoom callback opens CustomHelloActivity; openLiveRed does
                    // nothing here.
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


    var helloContentList: UserHelloContentVo? = null
    var helloContentList2: HelloContentList? = null
    /**
     * True while an SVGA animation plays; new gift animations are then only queued.
     */
    private var isplay = false

    private var giftItem: GiftItem? = null
    /**
     * Gift quantity sent in GiftMsg.
     */
    private var count = 0
    private var messageInfo2: MessageInfo? = null
    /**
     * SVGA file names waiting to play, newest at index 0.
     */
    private var list: MutableList<String> = ArrayList()
    private var iminfo: impageinfo? = null
    lateinit var chatInfo: ChatInfo
    var otherId = ""
    val mRunnable: Runnable
    var ispd=false


}
