package zyxd.fish.live.ui.activity

import android.os.Handler
import android.util.Log
import android.widget.TextView
import com.callenia.baselibrary.bean.UserVideoInfo
import com.callenia.baselibrary.bean.impageinfo
import com.opensource.svgaplayer.SVGACallback
import com.tencent.imsdk.TIMManager
import com.tencent.imsdk.TIMMessageListener
import com.tencent.qcloud.tim.uikit.modules.chat.ChatLayout
import com.tencent.qcloud.tim.uikit.modules.chat.base.AbsChatLayout
import com.tencent.qcloud.tim.uikit.modules.message.MessageInfo
import zyxd.fish.live.R
import zyxd.fish.live.base.BaseActivity
import zyxd.fish.live.data.CacheData
import zyxd.fish.live.manager.ChatScrollManager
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
    VideoChatListener,
    AbsChatLayout.OnItemClickListener, GiftClickCallBack, TIMMessageListener,
    SVGACallback, MsgContract.View {
    var iminfo: impageinfo? = null
    private var otherId = ""
    private lateinit var handler: Handler
    private lateinit var myThread: Thread
    private lateinit var myThread2: Thread
    /**
     * Stays null until getUserVideoInfoSuccess runs, and dealCall launches no call while it is
     * null.
     */
    private var mUserVideoInfo: UserVideoInfo? = null
    var messageInfo2: MessageInfo? = null
    /**
     * Starts a call only when CacheData.iswindow is false and the user video info has arrived.
     * Otherwise nothing is launched, and a toast appears only if a call is being made or answered.
     */
    private fun dealCall(type: Int) {
        if (CacheData.iswindow) {
            if (CacheData.iscall || CacheData.isanswer) {
                showToast(this@ChatActivity, "正在通话中，请稍后再试")
            }
        } else {
            var mHead = ImUtils.getImAvatar(otherId)
            // Type 2 passes iminfo.e and any other type passes iminfo.d. Both pass iminfo.h, so
            // iminfo must be set before a call is placed.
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
        if (myThread != null) {
            myThread.interrupt()
            handler.removeCallbacks(myThread)
            // Message codes 11 and 12 pair with myThread and myThread2. Clearing them keeps queued
            // work from running after the activity is gone.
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
        if (findViewById<ChatLayout>(R.id.chat_layout) != null) {
            findViewById<ChatLayout>(R.id.chat_layout).exitChat()
            // Clears the listener so the chat layout holds no reference to this destroyed
            // activity.
            findViewById<ChatLayout>(R.id.chat_layout).messageLayout.setOnItemClickListener(null)
        }
        ChatScrollManager.onDestroy()
        // Stops the IM SDK from delivering messages to this activity after destroy.
        TIMManager.getInstance().removeMessageListener(this)
    }

    /**
     * 黑名单接口请求回调
     */
    override fun addBlackListSuccess() {
        // The same callback serves both adding and removing. It branches on the current q, then
        // flips it.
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
}
