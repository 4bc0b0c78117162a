/*
 * Keeps one process-wide vendor push token. It passes the token, together with the business id
 * from CacheData3, to the IM SDK's offline push config. setThirdPushToken must run before
 * setPushTokenToTIM; without a token, the second call only logs and returns. The SDK's answer is
 * logged, and nothing is retried.
 */
package zyxd.fish.live.event.service;

import android.content.Context;
import android.text.TextUtils;

import com.callenia.baselibrary.utils.CacheData3;
import com.callenia.baselibrary.utils.LogUtil;
import com.tencent.imsdk.v2.V2TIMCallback;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMOfflinePushConfig;

/**
 * Holds the phone maker's push token and hands it to IM, so that messages reach the phone while
 * the app is closed.
 */
public class ThirdPushTokenMgr {
    private static final String TAG = "ThirdPushTokenMgr";
    /**
     * Created eagerly when the class loads. The token lives only in memory.
     */
    private static final ThirdPushTokenMgr instance = new ThirdPushTokenMgr();
    private String thirdPushToken;

    public static ThirdPushTokenMgr getInstance() {
        return instance;
    }

    public void setThirdPushToken(String token) {
        thirdPushToken = token;
    }

    public void setPushTokenToTIM(Context context) {
        // Catches both null and empty tokens.
        if (TextUtils.isEmpty(thirdPushToken)) {
            LogUtil.d(TAG, "no push token to set");
            return;
        }
        // The token is read at call time, so a later setThirdPushToken takes effect only after
        // another call to this method.
        V2TIMOfflinePushConfig config = new V2TIMOfflinePushConfig(CacheData3.INSTANCE.getOffLinePushBid(), thirdPushToken);
        V2TIMManager.getOfflinePushManager().setOfflinePushConfig(config, new V2TIMCallback() {
            @Override
            public void onSuccess() {
                LogUtil.d(TAG, "push token set");
            }

            @Override
            public void onError(int code, String desc) {
                LogUtil.e(TAG, "push token not set: " + code + " " + desc);
            }
        });
    }
}
