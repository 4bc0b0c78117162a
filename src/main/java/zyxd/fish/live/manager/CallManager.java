package zyxd.fish.live.manager;

import androidx.appcompat.app.AppCompatActivity;

import com.callenia.baselibrary.utils.AppUtils;

import zyxd.fish.live.utils.MFGT;

/**
 * Places a video call to a user from a list.
 */
public class CallManager {

    /** Opens the call screen, which calls otherUserId, a user of the other sex, at the server's price. */
    public void callVideo(AppCompatActivity activity, long otherUserId, String source) {
        if (AppUtils.isPageFinish(activity)) {
            return;
        }
        MFGT.INSTANCE.gotoCallActivity(activity, "", "", otherUserId, 2, 0, 1 - AppUtils.getMyGender(), source);
    }
}
