/*
 * Registers the device with the push service of its maker, caches the returned push token and
 * business id in CacheData3, and later passes both to the Tencent IM SDK for offline delivery.
 * init chooses vivo, then OPPO, and does nothing on other phones. openPush reads only what the
 * vendor callbacks cached, so it has an effect only after a registration callback has stored a
 * token and a non-zero id. stopPush turns off each vendor service that reports support.
 */
package zyxd.fish.live.pushoffline;

import android.content.Context;
import android.text.TextUtils;

import com.callenia.baselibrary.utils.CacheData3;
import com.callenia.baselibrary.utils.ZyBaseAgent;
import com.heytap.msp.push.HeytapPushManager;
import com.heytap.msp.push.callback.ICallBackResultService;
import com.tencent.imsdk.v2.V2TIMCallback;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMOfflinePushConfig;
import com.vivo.push.PushClient;
import com.vivo.push.PushConfig;
import com.vivo.push.listener.IPushQueryActionListener;
import com.vivo.push.util.VivoPushException;

import zyxd.fish.live.utils.AppUtil;

/**
 * Description:离线推送managerAgent
 */
public abstract class PushOffLineAgent {

    /**
     * vivo is checked first, so a device matching both makers is set up only for vivo.
     */
    public static void init(Context context) {
        if (DeviceUtil.isViVo()) {
            initViVo(context);
        } else if (DeviceUtil.isOppo()) {
            initOppo(context);
        }
    }

    /**
     * vivo离线推送初始化
     */
    public static void initViVo(Context context) {
        // A failed initialize is only printed; the method still goes on to the support check.
        try {
            PushConfig pushConfig = new PushConfig.Builder()
                    .agreePrivacyStatement(true)
                    .build();
            PushClient.getInstance(context).initialize(pushConfig);
        } catch (VivoPushException e) {
            e.printStackTrace();
        }
        // On devices without vivo push support nothing is turned on and no id is cached.
        if (!PushClient.getInstance(context).isSupport()) {
            return;
        }
        PushClient.getInstance(context).turnOnPush(state -> {
            // Only state 0 leads to fetching the registration id; any other state leaves the cache
            // unchanged.
            if (state == 0) {
                PushClient.getInstance(context).getRegId(new IPushQueryActionListener() {
                    @Override
                    public void onSuccess(String s) {
                        // An empty registration id does not overwrite a cached one, but the
                        // business id below is stored either way.
                        if (!TextUtils.isEmpty(s)) {
                            CacheData3.INSTANCE.setOffLinePushId(s);
                        }
                        CacheData3.INSTANCE.setOffLinePushBid(AppUtil.toLong("YOUR_VIVO_PUSH_BUSINESS_ID"));
                    }

                    @Override
                    public void onFail(Integer integer) {

                    }
                });
            }
        });
    }

    /**
     * oppo离线推送初始化
     */
    public static void initOppo(Context context) {
        // Returns without registering when the OPPO push service is not available.
        if (!HeytapPushManager.isSupportPush(context)) {
            return;
        }
        ICallBackResultService mPushCallback = new ICallBackResultService() {
            @Override
            public void onRegister(int responseCode, String registerID) {
                // Only response code 0 caches the register id and business id; other codes are
                // ignored.
                if (responseCode == 0) {
                    CacheData3.INSTANCE.setOffLinePushId(registerID);
                    CacheData3.INSTANCE.setOffLinePushBid(AppUtil.toLong(""));
                }
            }

            @Override
            public void onUnRegister(int responseCode) {
            }

            @Override
            public void onSetPushTime(int responseCode, String message) {
            }

            @Override
            public void onGetPushStatus(int code, int status) {
            }

            @Override
            public void onGetNotificationStatus(int code, int status) {
            }

            @Override
            public void onError(int code, String message) {
            }
        };
        // init and register run in one posted task on ZyBaseAgent.HANDLER, so register always
        // follows init.
        ZyBaseAgent.HANDLER.post(new Runnable() {
            @Override
            public void run() {
                HeytapPushManager.init(context, true);
                HeytapPushManager.register(context, "", "", mPushCallback);
            }
        });
    }

    /**
     * 开启离线推送
     */
    public static void openPush() {
        // With a zero id or an empty token nothing is sent to the IM SDK.
        long bid = CacheData3.INSTANCE.getOffLinePushBid();
        String token = CacheData3.INSTANCE.getOffLinePushId();
        if (bid == 0 || TextUtils.isEmpty(token)) {
            return;
        }
        V2TIMOfflinePushConfig v2TIMOfflinePushConfig = new V2TIMOfflinePushConfig(bid, token);
        // Success and failure are both ignored, so callers get no result.
        V2TIMManager.getOfflinePushManager().setOfflinePushConfig(v2TIMOfflinePushConfig, new V2TIMCallback() {
            @Override
            public void onSuccess() {

            }

            @Override
            public void onError(int code, String desc) {

            }
        });
    }

    /**
     * 关闭离线推送
     */
    public static void stopPush(Context context) {
        // Unlike init, both vendors are checked independently, so a device reporting both has both
        // turned off.
        final boolean isVivoSupport = PushClient.getInstance(context).isSupport();
        final boolean isOppoSupport = HeytapPushManager.isSupportPush(context);
        if (isVivoSupport) {
            PushClient.getInstance(context).turnOffPush(state -> {
            });
        }
        if (isOppoSupport) {
            // Posted to the same handler as the register task in initOppo, so it runs after a
            // register task queued earlier.
            ZyBaseAgent.HANDLER.post(() -> HeytapPushManager.unRegister(context, "", "", null, new ICallBackResultService() {
                @Override
                public void onRegister(int i, String s) {

                }

                @Override
                public void onUnRegister(int i) {

                }

                @Override
                public void onSetPushTime(int i, String s) {

                }

                @Override
                public void onGetPushStatus(int i, int i1) {

                }

                @Override
                public void onGetNotificationStatus(int i, int i1) {

                }

                @Override
                public void onError(int i, String s) {

                }
            }));
        }
    }
}
