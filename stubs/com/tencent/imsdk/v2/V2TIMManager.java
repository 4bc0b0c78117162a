package com.tencent.imsdk.v2;

/** Stand-in for Tencent IM's V2TIMManager, the in-process IM service of ../README.md. */
public class V2TIMManager {
    private static final V2TIMOfflinePushManager offlinePushManager = new V2TIMOfflinePushManager();

    public static V2TIMOfflinePushManager getOfflinePushManager() {
        return offlinePushManager;
    }
}
