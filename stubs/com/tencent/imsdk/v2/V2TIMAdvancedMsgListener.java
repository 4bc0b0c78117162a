package com.tencent.imsdk.v2;

/** Stand-in for Tencent IM's V2TIMAdvancedMsgListener. */
public abstract class V2TIMAdvancedMsgListener {
    public void onRecvNewMessage(V2TIMMessage msg) {
    }
}
