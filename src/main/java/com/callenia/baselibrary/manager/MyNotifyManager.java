package com.callenia.baselibrary.manager;

import com.callenia.baselibrary.callback.MsgCallback;

/**
 * Where an IM message that should show as a notification (an ImMsgPushInfo) is handed to the app.
 */
public class MyNotifyManager {
    private static MsgCallback callBackObj;

    public static void setCallBackObj(MsgCallback callback) {
        callBackObj = callback;
    }
}
