package com.reyun.tracking.sdk;

import android.content.Context;

/**
 * Stand-in for the Reyun tracking (attribution) SDK. Nothing is reported from this machine.
 */
public class Tracking {
    private static boolean debug;

    public static void setDebugMode(boolean debugMode) {
        debug = debugMode;
    }

    public static void preInit(Context context, String appKey) {
    }

    public static void initWithKeyAndChannelId(Context context, InitParameters parameters) {
    }
}
