/*
 * Keeps a periodic heartbeat with the server and keeps the IM login checked. request resets all
 * state and sends the first heartbeat, and the server's reply sets the interval. A self-reposting
 * task on the shared handler then repeats the heartbeat, a banner refresh and the IM login on that
 * interval. A generation counter, increased by recycleRes, makes callbacks and delayed posts from
 * an earlier round ignore themselves, so only the latest request call drives the loop.
 */
package zyxd.fish.live.manager;

import android.text.TextUtils;

import com.callenia.baselibrary.bean.HeartTime;
import com.callenia.baselibrary.utils.LogUtil;
import com.callenia.baselibrary.utils.ZyBaseAgent;

import zyxd.fish.live.App;
import zyxd.fish.live.data.CacheData;
import zyxd.fish.live.data.TvBannerData;
import zyxd.fish.live.request.RequestBack;
import zyxd.fish.live.request.RequestManager;
import zyxd.fish.live.ui.video.ITRTCVideoCall;
import zyxd.fish.live.utils.AppUtil;

public class HeartAppManager {

    private static Runnable task;
    private static int heartTime;
    private static long myId;
    private static String imSign;
    private static boolean isStartHeart;
    /**
     * Increased on every reset. Each request captures the current value and drops its result if
     * the value has changed since.
     */
    private static int generation;
    private static ITRTCVideoCall.ActionCallBack imLoginCallback;

    public static void request() {
        recycleRes();
        uploadStartApp();
    }

    // 上传启动APP数据
    private static void uploadStartApp() {
        // When the start-app upload state is 1, it is moved to 2 and the first heartbeat waits one
        // second. Any other state sends the heartbeat at once.
        if (StartAppManager.getInstance().getHeartUploadState() == 1) {
            StartAppManager.getInstance().setHeartUploadState(2);
            final int gen = generation;
            ZyBaseAgent.HANDLER.postDelayed(() -> {
                if (gen == generation) requestHeart();
            }, 1000);
        } else {
            requestHeart();
        }
    }

    private static void requestHeart() {
        initMyId();
        final int gen = generation;
        RequestManager.uploadHeart(myId, null, new RequestBack() {

            @Override
            public void onFail(String msg, int code, int type) {
                super.onFail(msg, code, type);
                if (gen != generation) return;
                // A failed heartbeat falls back to a 5000 ms interval.
                heartTime = 5 * 1000;
                // Only the first reply of a round starts the loop. Later replies just update
                // heartTime, which the next startHeart reads.
                if (!isStartHeart) {
                    isStartHeart = true;
                    removeTask();
                    startHeart();
                }
            }

            @Override
            public void onSuccess(Object data, String msg, int code, int type) {
                super.onSuccess(data, msg, code, type);
                if (gen != generation) return;
                // The reply gives the interval in seconds; for example, 30 becomes a 30000 ms
                // delay.
                heartTime = ((HeartTime) data).getA() * 1000;
                if (!isStartHeart) {
                    isStartHeart = true;
                    removeTask();
                    startHeart();
                }
            }
        });
    }

    private static void startHeart() {
        LogUtil.logLogic("心跳时间：" + heartTime);
        initTask();
        initMyId();
        initImSign();
        initImLoginCallback();
        ZyBaseAgent.HANDLER.postDelayed(task, heartTime);
        TvBannerData.request(ZyBaseAgent.getActivity());
        checkImLogin();
    }

    private static void checkImLogin() {
        App.Companion.sCall().login(1400441697, AppUtil.toString(myId), imSign, imLoginCallback);
    }

    private static void initTask() {
        if (task != null) return;
        // Each run reschedules itself through startHeart before sending the next heartbeat, so the
        // loop continues whether or not that heartbeat succeeds. The task is created once per
        // round and reused.
        task = () -> {
            startHeart();
            requestHeart();
        };
    }

    private static void initMyId() {
        // Zero means unset, so the cached user id is read again after recycleRes clears it.
        if (myId == 0) {
            myId = CacheData.INSTANCE.getMUserId();
        }
    }

    private static void initImSign() {
        if (TextUtils.isEmpty(imSign)) {
            imSign = CacheData.INSTANCE.getMSig();
        }
    }


    private static void initImLoginCallback() {
        if (imLoginCallback != null) return;
        imLoginCallback = new ITRTCVideoCall.ActionCallBack() {
            @Override
            public void onError(int errorCode, String errorMsg) {
                LogUtil.logLogic("心跳时间，登录im:失败");
            }

            @Override
            public void onSuccess() {
                LogUtil.logLogic("心跳时间，登录im:成功");
            }
        };
    }

    /**
     * Invalidates every pending callback by increasing the generation, clears the cached identity
     * and interval, and cancels the scheduled task. request calls this first, so calling request
     * again restarts the loop from scratch.
     */
    public static void recycleRes() {
        generation++;
        myId = 0;
        imSign = "";
        heartTime = 0;
        isStartHeart = false;
        imLoginCallback = null;
        removeTask();
    }

    private static void removeTask() {
        if (task != null) {
            ZyBaseAgent.HANDLER.removeCallbacks(task);
            task = null;
        }
    }

}
