package com.vivo.push;

import android.content.Context;
import android.os.Build;

import com.vivo.push.listener.IPushQueryActionListener;
import com.vivo.push.util.VivoPushException;

import java.util.UUID;

/**
 * Stand-in for vivo's push client. It needs vivo's push service, which only a vivo phone has:
 * here a phone counts as vivo by its brand or maker. Turning push on hands out a registration id
 * for this install; turning it off takes it back.
 */
public class PushClient {
    private static PushClient instance;
    private boolean initialized;
    private boolean on;
    private String regId;

    public static synchronized PushClient getInstance(Context context) {
        if (instance == null) {
            instance = new PushClient();
        }
        return instance;
    }

    public void initialize() {
        initialized = true;
    }

    public void initialize(PushConfig config) throws VivoPushException {
        if (!config.agreePrivacyStatement) {
            throw new VivoPushException("privacy statement not agreed");
        }
        initialized = true;
    }

    public boolean isSupport() {
        return Build.BRAND.toLowerCase().contains("vivo") || Build.MANUFACTURER.toLowerCase().contains("vivo");
    }

    public void turnOnPush(IPushActionListener listener) {
        if (!initialized || !isSupport()) {
            listener.onStateChanged(101);
            return;
        }
        on = true;
        if (regId == null) {
            regId = UUID.randomUUID().toString().replace("-", "");
        }
        listener.onStateChanged(0);
    }

    public void turnOffPush(IPushActionListener listener) {
        on = false;
        regId = null;
        listener.onStateChanged(0);
    }

    public String getRegId() {
        return on ? regId : null;
    }

    public void getRegId(IPushQueryActionListener listener) {
        if (on) {
            listener.onSuccess(regId);
        } else {
            listener.onFail(20002);
        }
    }
}
