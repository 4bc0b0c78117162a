/*
 * Scrolls a ScrollView by one pixel every 30 ms on the shared handler, reversing at the bottom and
 * at the top. start attaches a view and posts the task, and stop removes it; the static state
 * allows one view at a time.
 */
package zyxd.fish.live.manager;

import android.view.View;
import android.widget.ScrollView;

import com.callenia.baselibrary.utils.ZyBaseAgent;

/**
 * Slowly scrolls the login page's background down and back up while the page is visible.
 */
public class LoginBgScroll {
    private static final long FRAME_MS = 30;
    private static final int STEP_PX = 1;

    private static ScrollView scrollView;
    private static int direction = 1;

    private static final Runnable task = new Runnable() {
        @Override
        public void run() {
            if (scrollView == null) {
                return;
            }
            View child = scrollView.getChildAt(0);
            // How far the content overflows the view: a 1200 px child in an 800 px view gives 400,
            // so the scroll runs from 0 to 400. Content no taller gives 0, and the task only
            // reposts.
            int max = child == null ? 0 : Math.max(0, child.getHeight() - scrollView.getHeight());
            int y = scrollView.getScrollY();
            if (max > 0) {
                if (direction > 0 && y >= max) {
                    direction = -1;
                } else if (direction < 0 && y <= 0) {
                    direction = 1;
                }
                scrollView.scrollBy(0, direction * STEP_PX);
            }
            // Reposts itself every frame, so it keeps running until stop removes it.
            ZyBaseAgent.HANDLER.postDelayed(this, FRAME_MS);
        }
    };

    public static void start(ScrollView view) {
        // Clears any earlier run first, so one posted task drives the new view.
        stop();
        if (view == null) {
            return;
        }
        scrollView = view;
        ZyBaseAgent.HANDLER.post(task);
    }

    public static void stop() {
        ZyBaseAgent.HANDLER.removeCallbacks(task);
        scrollView = null;
    }
}
