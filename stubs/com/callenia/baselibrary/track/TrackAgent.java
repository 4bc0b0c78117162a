package com.callenia.baselibrary.track;

/**
 * Stand-in for the analytics SDKs behind TrackAgent (Umeng, Reyun): nothing is reported from
 * this machine.
 */
public class TrackAgent {
    public static void initUm() {
    }
}
