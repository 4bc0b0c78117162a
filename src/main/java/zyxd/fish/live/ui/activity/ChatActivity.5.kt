package zyxd.fish.live.ui.activity

import android.content.Intent
import android.graphics.Color
import android.util.Log
import android.view.View
import com.bumptech.glide.Glide
import com.callenia.baselibrary.bean.Test
import com.callenia.baselibrary.bean.impageinfo
import com.callenia.baselibrary.utils.AppUtils
import com.callenia.baselibrary.utils.LogUtil
import com.opensource.svgaplayer.SVGACallback
import com.tencent.imsdk.TIMMessageListener
import com.tencent.qcloud.tim.uikit.base.IUIKitCallBack
import com.tencent.qcloud.tim.uikit.modules.chat.base.AbsChatLayout
import com.tencent.qcloud.tim.uikit.modules.chat.base.ChatInfo
import com.tencent.qcloud.tim.uikit.modules.message.MessageInfoUtil
import kotlinx.android.synthetic.main.activity_chat.*
import zyxd.fish.live.base.BaseActivity
import zyxd.fish.live.data.CacheData
import zyxd.fish.live.mvp.contract.ChatContract
import zyxd.fish.live.mvp.contract.HelloContract
import zyxd.fish.live.mvp.contract.MsgContract
import zyxd.fish.live.utils.AppUtil
import zyxd.fish.live.utils.DialogHelper
import zyxd.fish.live.utils.GiftClickCallBack
import zyxd.fish.live.utils.ImUtils
import zyxd.fish.live.utils.ImageLoader
import zyxd.fish.live.utils.MFGT
import zyxd.fish.live.utils.Preference
import zyxd.fish.live.utils.VideoChatListener
import zyxd.fish.live.utils.showToast

class ChatActivity : BaseActivity(), ChatContract.View, HelloContract.View, VideoChatListener, AbsChatLayout.OnItemClickListener, GiftClickCallBack, TIMMessageListener, SVGACallback, MsgContract.View {
    private lateinit var chatInfo: ChatInfo

    private var iminfo: impageinfo? = null
    private var firstPressedTime: Long = 0
 private var list:MutableList<String> = ArrayList()

 var otherId:String=""
    override fun getImPageInfoSuccess(im: impageinfo) {

        // The VIP flag is passed on as 1 or 0.
        if (im.vipA) {
            ImUtils.updateVip(1)
        } else {
            ImUtils.updateVip(0)
        }
         // The delegate reads a preference keyed by the other user's id, defaulting to "". An
         // empty value means nothing is stored, so the moment card below is always sent in that
         // case.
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
            // When an id is stored, the card is sent only if it differs from dynamicObj.a, so the
            // same moment is not posted twice. Nothing in this method writes the preference.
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

        // This stores whether a voice hello exists. The label and click handler below branch on
        // the same flag.
        CacheData.custHello = im.isHaveHelloContent

        // rew is split on "#" and the piece count picks how many arguments go to String.format.
        // For example, "3#5" gives two pieces, so rewStr is formatted with "3" and "5". More than
        // eight pieces matches no branch and leaves str empty. The check excludes the empty
        // string, so split always yields at least one piece.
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
                // reward, a fixed suffix and the split list appended.
                val info = MessageInfoUtil.buildTextMessage(str+",快给他拨打视频吧"+size.toString())
                info?.msgType = 260
                chat_layout.sendMessage(info,true,object :IUIKitCallBack{
                    override fun onSuccess(data: Any?) {
                        showToast("发送成功")
                    }

                    override fun onError(module: String?, errCode: Int, errMsg: String?) {
                        showToast("发送失败")
                    }

                });

        }

        if (im.x == 1) {
            val dialogHelper = DialogHelper() // 创建实例
            dialogHelper.showForbidView(this, "")

        }
        // The balance is kept in CacheData here as well as cached through AppUtils further down.
        CacheData.mUserBalance = im.f
        Log.e("impageinfo", "" + im.toString())
        LogUtil.d("免费发送消息条数:" + im.a + "性别:" + im.h + " id:")
        if (im.z != null) {
            ImageLoader.load(this, im.z, left_headimg) //对方头像
        }
        ImageLoader.load(this, CacheData.mAvatar, right_headimg) /* 我自己的头像*/

        chat_intmacy_text.text=im.r.toString()+"°C"  /*互动值*/

        if (im.isHaveHelloContent) {
            chat_layout.inputLayout.chat_voice_check.text = "选择语音招呼"
        } else {
            chat_layout.inputLayout.chat_voice_check.text = "去录制语音招呼"
        }
        // The listener captures this im, so each later page-info response replaces it with one
        // bound to the newer data.
        chat_layout.inputLayout.chat_voice_check.setOnClickListener(object :View.OnClickListener{
            override fun onClick(v: View?) {
                    //防止快速点击
                    if (System.currentTimeMillis() - firstPressedTime > 2000) {
                        firstPressedTime = System.currentTimeMillis()

                if (im.isHaveHelloContent) {
                    //有音频
                    AppUtil.trackEvent(this@ChatActivity, "click_ChooseVoiceSalutationBT_InMsgPage")
                    getMHelloPresenter().getmyHelloContentListV2(Test(CacheData.mUserId))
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

        // im.a is the count of free messages left. Any positive count switches the input to free
        // mode, whatever the balance.
        if (im.a > 0) {
            //免费聊天
            chat_layout.inputLayout.tvpay2()
            chat_layout.inputLayout.inputText.setHintTextColor(Color.parseColor("#A3A3A3"))
            chat_layout.inputLayout.inputText.hint = " 免费消息剩余" + im.a + "条"
        } else {
            // im.c is cached as the text price and im.f as the balance. The recharge prompt
            // appears only when the price exceeds the balance, also exceeds w, and y is not
            // positive. Every other case falls back to tvpay2.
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

        // iminfo must be assigned before the balance and price are cached below, since those calls
        // read iminfo rather than im.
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

        // Opening the profile also finishes this chat. otherId goes through AppUtil.toLong before
        // being passed on.
        chat_layout.noticeLayout.getchat_notice_cardlin().setOnClickListener(View.OnClickListener {
            //跳转到个人页面
            MFGT.gotoUserInfoActivity(this@ChatActivity, AppUtil.toLong(otherId))
            finish()
        })

        if (im.hideLev == 0) {
            //显示
            chat_layout.noticeLayout.card_level_lin.visibility = View.VISIBLE
        } else {
            //隐藏
            chat_layout.noticeLayout.card_level_lin.visibility = View.GONE
        }

        // The distance and city on the card are shown only when CacheData.mSex is 0.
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

}
