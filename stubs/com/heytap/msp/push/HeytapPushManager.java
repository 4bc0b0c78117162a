package com.heytap.msp.push;

import android.content.Context;
import android.os.Build;

import com.heytap.msp.push.callback.ICallBackResultService;

import org.json.JSONObject;

import java.util.UUID;

/**
 * Stand-in for Heytap (OPPO) push. It needs the phone's Heytap push service, which only an
 * OPPO phone has: here a phone counts as OPPO by its brand or maker. Registering hands out a
 * register id for this install; unregistering takes it back.
 */
public class HeytapPushManager {
    private static boolean initialized;
    private static String registerId;

    public static boolean isSupportPush(Context context) {
        return Build.BRAND.toLowerCase().contains("oppo") || Build.MANUFACTURER.toLowerCase().contains("oppo");
    }

    public static void init(Context context, boolean debug) {
        initialized = true;
    }

    public static void register(Context context, String appKey, String appSecret, ICallBackResultService callback) {
        if (!initialized || !isSupportPush(context)) {
            callback.onError(-2, "push service not supported");
            return;
        }
        if (registerId == null) {
            registerId = UUID.randomUUID().toString();
        }
        callback.onRegister(0, registerId);
    }

    public static void unRegister(Context context, String appKey, String appSecret, JSONObject extra,
                                  ICallBackResultService callback) {
        registerId = null;
        callback.onUnRegister(0);
    }
}
