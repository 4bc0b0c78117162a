package com.alipay.face.api;

import android.content.Context;
import android.os.Build;

import java.util.Map;

/**
 * Stand-in for Alibaba's face-verification SDK (ZIMFacade). Its native engine and camera check
 * can't run here: installing only notes the context, the meta info describes this device, and a
 * face check reports the service as unavailable (ZIMResponse.SYSTEM_ERROR).
 */
public class ZIMFacade {
    private static Context installed;

    public static void install(Context context) {
        installed = context.getApplicationContext();
    }

    /** What the server needs to start a check on this device: its kind, system and model. */
    public static String getMetaInfos(Context context) {
        return "{\"deviceType\":\"android\",\"osVersion\":\"" + Build.VERSION.RELEASE
                + "\",\"deviceModel\":\"" + Build.MODEL + "\",\"zimVer\":\"stand-in\"}";
    }

    /** Runs the check of certifyId; the callback hears the result on the caller's thread. */
    public void verify(String certifyId, boolean useMsgBox, Map<String, String> extParams, ZIMCallback callback) {
        ZIMResponse response = new ZIMResponse();
        response.code = ZIMResponse.SYSTEM_ERROR;
        response.reason = "face verification service not available on this device";
        callback.response(response);
    }
}
