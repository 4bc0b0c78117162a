// Stand-in for Tencent LiteAV's TXLivePushConfig.
package com.tencent.rtmp;

/** Stand-in for Tencent LiteAV's TXLivePushConfig, which no registry serves: push settings. */
public class TXLivePushConfig {
    private boolean autoAdjustBitrate;
    private int connectRetryCount = 3;
    private int beautyLevel;
    private int whitenessLevel;
    private int ruddyLevel;

    public void setAutoAdjustBitrate(boolean enable) {
        autoAdjustBitrate = enable;
    }

    public boolean isAutoAdjustBitrate() {
        return autoAdjustBitrate;
    }

    public void setConnectRetryCount(int count) {
        connectRetryCount = count;
    }

    public int getConnectRetryCount() {
        return connectRetryCount;
    }

    public void setBeautyFilter(int beautyLevel, int whitenessLevel, int ruddyLevel) {
        this.beautyLevel = beautyLevel;
        this.whitenessLevel = whitenessLevel;
        this.ruddyLevel = ruddyLevel;
    }

    public int getBeautyLevel() {
        return beautyLevel;
    }

    public int getWhitenessLevel() {
        return whitenessLevel;
    }

    public int getRuddyLevel() {
        return ruddyLevel;
    }
}
