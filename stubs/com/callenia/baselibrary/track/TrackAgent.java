package com.callenia.baselibrary.track;

import android.app.Application;

/**
 * Stand-in for the analytics SDKs behind TrackAgent (Umeng, Reyun): nothing is reported from
 * this machine.
 */
public class TrackAgent {
    public static void initUm() {
    }

    public static void init(Application application, String reYunAppId, String channel) {
    }
}
