// Stand-in for Tencent LiteAV's TXCloudVideoView.
package com.tencent.rtmp.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * Stand-in for Tencent LiteAV's TXCloudVideoView, which no registry serves: the frame a camera
 * preview would fill; here it only records whether a preview was started on it.
 */
public class TXCloudVideoView extends FrameLayout {
    private boolean previewing;

    public TXCloudVideoView(Context context) {
        super(context);
    }

    public TXCloudVideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setPreviewing(boolean previewing) {
        this.previewing = previewing;
    }

    public boolean isPreviewing() {
        return previewing;
    }

    public void onDestroy() {
        previewing = false;
    }
}
