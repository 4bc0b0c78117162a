/*
 * Sets up Heytap push on phones that support it and registers for a push id. When registration
 * succeeds, the id is stored as the third-party push token and then sent to IM. Only the register
 * and error callbacks do anything; the other callbacks are empty. On a phone without support, init
 * returns before either push call, so neither push nor IM is touched.
 */
package zyxd.fish.live.thirdpush

import android.content.Context
import com.callenia.baselibrary.utils.LogUtil
import com.heytap.msp.push.HeytapPushManager
import com.heytap.msp.push.callback.ICallBackResultService
import zyxd.fish.live.event.service.ThirdPushTokenMgr

/**
 * OPPO (Heytap) offline push: registers the phone and hands the register id to IM as the push
 * token. Phones without the Heytap push service are left alone.
 */
object OppoPushAgent {
    private const val TAG = "OppoPushAgent"

    fun init(context: Context) {
        // The callback captures only the application context, so a reply that arrives later holds
        // no activity.
        val appContext = context.applicationContext
        if (!HeytapPushManager.isSupportPush(appContext)) {
            return
        }
        HeytapPushManager.init(appContext, false)
        HeytapPushManager.register(appContext, "", "", object : ICallBackResultService {
            override fun onRegister(responseCode: Int, registerID: String?) {
                // A nonzero code, or a null or empty id, counts as a failure and is only logged.
                if (responseCode == 0 && !registerID.isNullOrEmpty()) {
                    LogUtil.d(TAG, "oppo push registered $registerID")
                    // setPushTokenToTIM is given only the context, so the id is stored on the
                    // manager before it is sent.
                    ThirdPushTokenMgr.getInstance().setThirdPushToken(registerID)
                    ThirdPushTokenMgr.getInstance().setPushTokenToTIM(appContext)
                } else {
                    LogUtil.e(TAG, "oppo push register fail $responseCode")
                }
            }

            override fun onUnRegister(responseCode: Int) {
            }

            override fun onSetPushTime(responseCode: Int, message: String?) {
            }

            override fun onGetPushStatus(code: Int, status: Int) {
            }

            override fun onGetNotificationStatus(code: Int, status: Int) {
            }

            override fun onError(code: Int, message: String?) {
                LogUtil.e(TAG, "oppo push error $code $message")
            }
        })
    }
}
