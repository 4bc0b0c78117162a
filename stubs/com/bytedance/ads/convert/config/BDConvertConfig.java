package com.bytedance.ads.convert.config;

/** Stand-in for Bytedance's ad-conversion SDK config. */
public class BDConvertConfig {
    private boolean enableLog;

    public void setEnableLog(boolean enableLog) {
        this.enableLog = enableLog;
    }
}
