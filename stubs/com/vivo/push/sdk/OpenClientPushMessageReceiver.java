package com.vivo.push.sdk;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.vivo.push.model.UnvarnishedMessage;

import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for vivo push's receiver: vivo's push service sends it a registration id
 * (extra "regId") or a pass-through message (extra "content" and the string extras of the
 * bundle "params"), and it hands each to the callback of that name.
 */
public abstract class OpenClientPushMessageReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        String regId = intent.getStringExtra("regId");
        if (regId != null) {
            onReceiveRegId(context, regId);
            return;
        }
        UnvarnishedMessage message = new UnvarnishedMessage();
        message.setContent(intent.getStringExtra("content"));
        Map<String, String> params = new HashMap<>();
        android.os.Bundle bundle = intent.getBundleExtra("params");
        if (bundle != null) {
            for (String key : bundle.keySet()) {
                params.put(key, bundle.getString(key));
            }
        }
        message.setParams(params);
        onTransmissionMessage(context, message);
    }

    public void onTransmissionMessage(Context context, UnvarnishedMessage message) {
    }

    public void onReceiveRegId(Context context, String regId) {
    }
}
