package com.callenia.baselibrary.manager;

import android.app.Activity;

import com.callenia.baselibrary.bean.VideoPlayInfo;
import com.callenia.baselibrary.utils.AppUtils;
import com.callenia.baselibrary.utils.ZyBaseAgent;

import zyxd.fish.live.ui.view.MyVideoDialog;

/**
 * Plays a list's videos full screen, one at a time.
 */
public class VideoPlayManager {
    private MyVideoDialog dialog;

    /** Plays videoUrl full screen on the page in front; info and coverUrl tell whose it is. */
    public void openVideoPage(VideoPlayInfo info, String videoUrl, String coverUrl, String source) {
        Activity activity = ZyBaseAgent.getActivity();
        if (AppUtils.isPageFinish(activity)) {
            return;
        }
        destroy();
        dialog = new MyVideoDialog(activity, videoUrl, 0);
        dialog.show();
    }

    public void destroy() {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
        dialog = null;
    }
}
