/*
 * Receives vivo push callbacks: a pass-through message goes to the base receiver and then has its
 * ext parameter read, and onReceiveRegId does nothing with the registration ID.
 */
package com.syvadex.yl.vivo;

import android.content.Context;

import com.vivo.push.model.UnvarnishedMessage;
import com.vivo.push.sdk.OpenClientPushMessageReceiver;

public class VIVOPushMessageReceiverImpl extends OpenClientPushMessageReceiver {
    @Override
    public void onTransmissionMessage(Context context, UnvarnishedMessage message) {
        super.onTransmissionMessage(context, message);
        String ext = message.getParams().get("ext");

    }


    @Override
    public void onReceiveRegId(Context context, String s) {

    }
}
