/*
 * Sets up brand-specific offline push and the launcher badge, choosing each call's path from
 * IMFunc brand checks. On vivo devices, initOfflinePush initializes the shared PushClient.
 * setOfflinePushToken later turns push on through the same getInstance(context) client, then hands
 * the resulting regId to ThirdPushTokenMgr and asks it to set the token on TIM. updateBadge acts
 * only on Huawei and writes the count through the Huawei launcher's content provider. The unread
 * watcher from returnMessageUnreadWatcher only logs the counts it receives.
 */
package zyxd.fish.live.thirdpush

import android.app.Activity
import android.content.Context
import android.net.Uri
import android.os.Bundle
import com.callenia.baselibrary.utils.LogUtil
import com.callenia.baselibrary.utils.SystemUtil
import com.tencent.imsdk.utils.IMFunc
import com.tencent.qcloud.tim.uikit.modules.conversation.ConversationManagerKit
import com.vivo.push.IPushActionListener
import com.vivo.push.PushClient
import zyxd.fish.live.event.service.ThirdPushTokenMgr

object OfflinePushUtils {
    private const val TAG = "offlinePushUtils"
    fun initOfflinePush(context: Context) {
        LogUtil.d(TAG, "-初始化离线推送-")
        if (IMFunc.isBrandVivo()) {
            // 只有接入了vivo推送才需要初始化
            PushClient.getInstance(context).initialize()
        } else if (IMFunc.isBrandHuawei()) {
        }
    }

    fun setOfflinePushToken(context: Activity) {
        LogUtil.d(TAG, "-离线推送 Token 设置-")
        if (IMFunc.isBrandVivo()) {
            // turnOnPush reports its result through a callback, so the regId is read inside
            // onStateChanged rather than right after this call.
            PushClient.getInstance(context).turnOnPush(object : IPushActionListener {
                override fun onStateChanged(state: Int) {
                    // 打开push开关后才能接收到vivo的推送
                    if (state == 0) {
                        val regId = PushClient.getInstance(context).regId
                        LogUtil.d(TAG, "vivopush open vivo push success regId = $regId")
                        // The token is stored in ThirdPushTokenMgr before setPushTokenToTIM runs,
                        // and that call takes only the context.
                        ThirdPushTokenMgr.getInstance().setThirdPushToken(regId)
                        // 设置 vivo 离线推送 Token
                        ThirdPushTokenMgr.getInstance().setPushTokenToTIM(context)
                    } else {
                        LogUtil.e(TAG, "vivopush open vivo push fail state = $state")
                    }
                }
            })
        } else if (IMFunc.isBrandHuawei()) {
        }
    }

    fun updateBadge(context: Context, number: Int) {
        // 只华为在使用，如果有其他三方推送，这里需要做相应添加
        if (!IMFunc.isBrandHuawei()) {
            return
        }
        LogUtil.d(TAG, "huawei badge = $number")
        try {
            val bundle = Bundle()
            // Any package other than "com.xld.queqiao" is sent as "zyxd.fish.daltavia".
            val pkg = if ("com.xld.queqiao" == SystemUtil.getAppPkg(
                    context
                )
            ) "com.xld.queqiao" else "zyxd.fish.daltavia"
            bundle.putString("package", pkg)
            bundle.putString(
                "class", "zyxd.fish.live.ui.activity.LoginActivity"
            ) // 默认启动类名，反正要打开执行的launch对象
            bundle.putInt("badgenumber", number)
            // A failure here, such as no provider answering this URI, throws and is caught below,
            // so a failed badge update is only logged.
            context.contentResolver.call(
                Uri.parse("content://com.huawei.android.launcher.settings/badge/"),
                "change_badge",
                null,
                bundle
            )
        } catch (e: Exception) {
            LogUtil.e(TAG, "huawei badge exception: " + e.localizedMessage)
        }
    }

    /**
     * 返回未读消息数监听，主要为华为 角标 使用
     *
     * @param context Context
     * @return MessageUnreadWatcher
     */
    fun returnMessageUnreadWatcher(context: Context?): ConversationManagerKit.MessageUnreadWatcher {
        return object : ConversationManagerKit.MessageUnreadWatcher {
            /**
             * Only logs the count at error level; it does not call updateBadge.
             */
            override fun updateUnread(count: Int) {
                LogUtil.e(TAG, "更新推送角标：$count")
            }
        }
    }
}
