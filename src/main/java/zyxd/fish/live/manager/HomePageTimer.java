/*
 * Reports a stay-time event for every full three minutes a screen stays resumed, using one static
 * timer on the shared handler. onResume records the screen type and restarts the countdown,
 * onPause cancels it, and each firing reposts itself.
 */
package zyxd.fish.live.manager;

import android.text.TextUtils;

import com.callenia.baselibrary.trakerpoint.TrackerPoint;
import com.callenia.baselibrary.utils.ZyBaseAgent;

/**
 * 描述：计时器
 */
public abstract class HomePageTimer {

    /**
     * Type 1 reports the home page and 2 the message detail page. Other values report nothing but
     * still keep the timer running.
     */
    private static int taskType = 1;

    public static void onResume(int type) {
        taskType = type;
        createTask();
    }

    private static void createTask() {
        // Removing first keeps at most one post pending, so repeated onResume calls restart the
        // 180000 ms, or three-minute, countdown instead of stacking timers.
        cancelTask();
        ZyBaseAgent.HANDLER.postDelayed(timerTask, 180000);
    }

    private static Runnable timerTask = () -> {
        String eventId = "";
        String eventMark = "";
        switch (taskType) {
            case 1:
                //首页
                eventId = "HOMEPAGE_STAY_TIME";
                eventMark = "在首页停留超过3分钟";
                break;
            case 2:
                //消息详情页
                eventId = "NEWSPAGE_STAY_TIME";
                eventMark = "在消息详情页停留超过3分钟";
                break;
            default:
                break;
        }
        if(!TextUtils.isEmpty(eventId)) {
            TrackerPoint.INSTANCE.track(eventId, eventMark, true);
        }
        createTask();
    };

    public static void onPause() {
        cancelTask();
    }

    private static void cancelTask() {
        ZyBaseAgent.HANDLER.removeCallbacks(timerTask);
    }

}
