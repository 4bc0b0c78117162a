package com.callenia.baselibrary.manager;

import com.callenia.baselibrary.callback.MsgCallback;

/**
 * Where an incoming call message (an ImMsgPushInfo) is handed to the app.
 */
public class IMsgManager {
    private static MsgCallback callBackObj;

    public static void setCallBackObj(MsgCallback callback) {
        callBackObj = callback;
    }
}
