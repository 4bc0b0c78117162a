// Stand-in for Tencent LiteAV's TXLivePusher.
package com.tencent.rtmp;

import android.content.Context;

import com.tencent.liteav.beauty.TXBeautyManager;
import com.tencent.rtmp.ui.TXCloudVideoView;

/**
 * Stand-in for Tencent LiteAV's TXLivePusher, which no registry serves. This machine has no camera:
 * the preview is shown as the view's empty frame, and the beauty levels are kept on the config.
 */
public class TXLivePusher {
    private final Context context;
    private TXLivePushConfig config = new TXLivePushConfig();
    private final TXBeautyManager beautyManager = new TXBeautyManager();
    private TXCloudVideoView previewView;

    public TXLivePusher(Context context) {
        this.context = context.getApplicationContext();
    }

    public void setConfig(TXLivePushConfig config) {
        this.config = config;
        beautyManager.setBeautyLevel(config.getBeautyLevel());
        beautyManager.setWhitenessLevel(config.getWhitenessLevel());
        beautyManager.setRuddyLevel(config.getRuddyLevel());
    }

    public TXLivePushConfig getConfig() {
        return config;
    }

    public TXBeautyManager getBeautyManager() {
        return beautyManager;
    }

    public void startCameraPreview(TXCloudVideoView view) {
        previewView = view;
        if (view != null) {
            view.setPreviewing(true);
        }
    }

    public void stopCameraPreview(boolean clearLastFrame) {
        if (previewView != null) {
            previewView.setPreviewing(false);
            previewView = null;
        }
    }

    public boolean isPushing() {
        return false;
    }
}
