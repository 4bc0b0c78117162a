package com.reyun.tracking.sdk;

/** Stand-in for Reyun tracking's init parameters. */
public class InitParameters {
    public String appKey;
    public String channelId;
}
