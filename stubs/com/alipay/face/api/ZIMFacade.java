package com.alipay.face.api;

import android.content.Context;

/**
 * Stand-in for Alibaba's face-verification SDK (ZIMFacade). Its native engine and camera check
 * can't run here: installing only notes the context, and a face check reports the service as
 * unavailable.
 */
public class ZIMFacade {
    private static Context installed;

    public static void install(Context context) {
        installed = context.getApplicationContext();
    }
}
