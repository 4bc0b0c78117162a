/*
 * Wraps the Tencent IM V2 SDK for the app. loginIm either reuses an existing login of the same
 * user or logs in; on success it registers newMsgListener, which counts each incoming message
 * through MsgManager.update(1), and pushes the own nickname, avatar and sex through setSelfInfo.
 * Every own-profile edit builds a fresh V2TIMUserFullInfo and goes through updateSelf. Lookups of
 * other users share the synchronized profiles cache, which SDK callbacks fill. Sends and read
 * marks only log their failures.
 */
package zyxd.fish.live.utils

import com.callenia.baselibrary.utils.LogUtil
import com.tencent.imsdk.v2.V2TIMAdvancedMsgListener
import com.tencent.imsdk.v2.V2TIMCallback
import com.tencent.imsdk.v2.V2TIMManager
import com.tencent.imsdk.v2.V2TIMMessage
import com.tencent.imsdk.v2.V2TIMSendCallback
import com.tencent.imsdk.v2.V2TIMUserFullInfo
import com.tencent.imsdk.v2.V2TIMValueCallback
import com.tencent.qcloud.tim.uikit.modules.chat.C2CChatManagerKit
import org.greenrobot.eventbus.EventBus
import zyxd.fish.live.data.CacheData
import zyxd.fish.live.event.CheckHomeHeart
import zyxd.fish.live.manager.MsgManager

/**
 * The app's side of IM: login, the own profile, other users' profiles, the new-message count,
 * custom and voice messages, and read marks of the open chat.
 */
object ImUtils {
    private const val TAG = "ImUtils"
    /**
     * Only this login error code posts CheckHomeHeart(4); every other code is just logged.
     */
    private const val ERR_SIG_EXPIRED = 70001
    /**
     * Custom-profile key under which updateVip stores the flag as the UTF-8 bytes of its decimal
     * string.
     */
    private const val KEY_VIP = "vip"

    /** Profiles of other users, filled as they are looked up. */
    private val profiles = HashMap<String, V2TIMUserFullInfo>()
    /**
     * Holds one listener at a time: setMsgListener replaces any earlier one, removeMsgListener
     * clears it.
     */
    private var msgListener: MsgListener? = null

    /**
     * Added on each successful SDK login; every received message bumps the new-message count with
     * MsgManager.update(1).
     */
    private val newMsgListener = object : V2TIMAdvancedMsgListener() {
        override fun onRecvNewMessage(msg: V2TIMMessage) {
            LogUtil.d(TAG, "new message from ${msg.sender}")
            MsgManager.update(1)
        }
    }

    /**
     * Logs in unless this user is logged in already, then sets the own profile. A success posts
     * CheckHomeHeart(5); an expired sig posts CheckHomeHeart(4) so a new one is fetched.
     */
    fun loginIm(userId: String, sig: String, avatar: String, nick: String) {
        // Already logged in as this user: the SDK login and the listener registration are skipped,
        // but the latest nick and avatar are still pushed.
        if (getImLoginStatus(userId)) {
            setSelfInfo(nick, avatar)
            return
        }
        V2TIMManager.getInstance().login(userId, sig, object : V2TIMCallback {
            override fun onSuccess() {
                LogUtil.d(TAG, "im login success $userId")
                // Added only after a real login, so the early-return path above never adds the
                // listener again.
                V2TIMManager.getMessageManager().addAdvancedMsgListener(newMsgListener)
                setSelfInfo(nick, avatar)
                // Signals MsgManager with 2 after login, apart from the 1 sent for each incoming
                // message.
                MsgManager.update(2)
                EventBus.getDefault().post(CheckHomeHeart(5))
            }

            override fun onError(code: Int, desc: String) {
                LogUtil.e(TAG, "im login fail $code $desc")
                if (code == ERR_SIG_EXPIRED) {
                    EventBus.getDefault().post(CheckHomeHeart(4))
                }
            }
        })
    }

    fun getImLoginStatus(userId: String): Boolean {
        val manager = V2TIMManager.getInstance()
        // Both must hold; a login as a different user counts as not logged in, so loginIm logs in
        // again.
        return manager.loginStatus == V2TIMManager.V2TIM_STATUS_LOGINED && manager.loginUser == userId
    }

    fun updateImNick(nick: String) {
        // A fresh object with only the nickname set; updateImAvatar and updateVip follow the same
        // pattern.
        val info = V2TIMUserFullInfo()
        info.setNickname(nick)
        updateSelf(info)
    }

    fun updateImAvatar(avatar: String) {
        val info = V2TIMUserFullInfo()
        info.setFaceUrl(avatar)
        updateSelf(info)
    }

    /** 1 VIP, 0 not. */
    fun updateVip(vip: Int) {
        val info = V2TIMUserFullInfo()
        // E.g. vip 1 is stored as the bytes of "1" under the key vip.
        info.setCustomInfo(hashMapOf(KEY_VIP to vip.toString().toByteArray()))
        updateSelf(info)
    }

    /**
     * Empty when the profile is not cached yet; see profile for how the cache fills.
     */
    fun getImNick(userId: String): String = profile(userId)?.nickName ?: ""

    fun getImAvatar(userId: String): String = profile(userId)?.faceUrl ?: ""

    /** The app's sex: 1 male, 0 female, -1 unknown. */
    fun getGender(userId: String): Int {
        // A missing profile, or any gender other than male or female, maps to -1.
        return when (profile(userId)?.gender) {
            V2TIMUserFullInfo.V2TIM_GENDER_MALE -> 1
            V2TIMUserFullInfo.V2TIM_GENDER_FEMALE -> 0
            else -> -1
        }
    }

    fun setMsgListener(listener: MsgListener) {
        msgListener = listener
    }

    fun removeMsgListener() {
        msgListener = null
    }

    /** Marks the open chat's messages from the other user as read. */
    fun otherMsgRead() {
        // With no open chat, nothing is marked.
        val chat = C2CChatManagerKit.getInstance().currentChatInfo ?: return
        V2TIMManager.getMessageManager().markC2CMessageAsRead(chat.id, object : V2TIMCallback {
            override fun onSuccess() {
            }

            override fun onError(code: Int, desc: String) {
                LogUtil.e(TAG, "read mark not set: $code $desc")
            }
        })
    }

    /** Sends json (e.g. a CallModel) to userId as a custom message. */
    fun sendC2CMsg3(json: String, userId: String) {
        val manager = V2TIMManager.getMessageManager()
        // A null group id makes it a one-to-one message; onlineUserOnly false keeps it for
        // receivers who are offline, and no offline push info is given.
        manager.sendMessage(manager.createCustomMessage(json.toByteArray()), userId, null, 0, false, null,
            object : V2TIMSendCallback<V2TIMMessage> {
                override fun onProgress(progress: Int) {
                }

                override fun onSuccess(t: V2TIMMessage) {
                    LogUtil.d(TAG, "custom message sent to $userId")
                }

                override fun onError(code: Int, desc: String) {
                    LogUtil.e(TAG, "custom message to $userId not sent: $code $desc")
                }
            })
    }

    /** Sends the sound at url to each user id as a voice message. */
    fun sendC2CSoundMsg(url: String, userIds: MutableList<Long>) {
        val manager = V2TIMManager.getMessageManager()
        // Each id gets its own send; an empty list sends nothing, and one failure does not stop
        // the rest.
        for (id in userIds) {
            // Each send needs its own message object, so it is created inside the loop; the
            // duration passed is 0.
            val message = manager.createSoundMessage(url, 0)
            manager.sendMessage(message, id.toString(), null, 0, false, null,
                object : V2TIMSendCallback<V2TIMMessage> {
                    override fun onProgress(progress: Int) {
                    }

                    override fun onSuccess(t: V2TIMMessage) {
                        LogUtil.d(TAG, "sound sent to $id")
                    }

                    override fun onError(code: Int, desc: String) {
                        LogUtil.e(TAG, "sound to $id not sent: $code $desc")
                    }
                })
        }
    }

    private fun setSelfInfo(nick: String, avatar: String) {
        val info = V2TIMUserFullInfo()
        info.setNickname(nick)
        info.setFaceUrl(avatar)
        info.setGender(
            when (CacheData.mSex) {
                1 -> V2TIMUserFullInfo.V2TIM_GENDER_MALE
                0 -> V2TIMUserFullInfo.V2TIM_GENDER_FEMALE
                else -> V2TIMUserFullInfo.V2TIM_GENDER_UNKNOWN
            }
        )
        updateSelf(info)
    }

    private fun updateSelf(info: V2TIMUserFullInfo) {
        V2TIMManager.getInstance().setSelfInfo(info, object : V2TIMCallback {
            override fun onSuccess() {
            }

            override fun onError(code: Int, desc: String) {
                LogUtil.e(TAG, "profile not set: $code $desc")
            }
        })
    }

    /**
     * The cached profile; when there is none it is asked for, and the answer is cached for the
     * next call.
     */
    private fun profile(userId: String): V2TIMUserFullInfo? {
        // A cache hit returns here without asking the SDK.
        synchronized(profiles) {
            profiles[userId]?.let { return it }
        }
        // The lock is not held across this request, so the callback, which takes the same lock,
        // never waits on this call.
        V2TIMManager.getInstance().getUsersInfo(listOf(userId),
            object : V2TIMValueCallback<List<V2TIMUserFullInfo>> {
                override fun onSuccess(t: List<V2TIMUserFullInfo>) {
                    synchronized(profiles) {
                        // Stores every returned profile by its own userID; a failed lookup stores
                        // nothing, so the next call asks again.
                        for (info in t) profiles[info.userID] = info
                    }
                }

                override fun onError(code: Int, desc: String) {
                }
            })
        // Returns what the cache holds now, which is null unless the answer has already arrived,
        // so getImNick and getImAvatar give empty strings until a later call.
        synchronized(profiles) {
            return profiles[userId]
        }
    }
}
