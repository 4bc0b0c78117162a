/*
 * Keeps one TextView in a weakly held container and shows one TvBannerData title in it. nextTask
 * is posted on the main handler every SWITCH_MS to advance position and show the next title. load
 * moves the view to a new container and restarts the cycle, stop hides it and cancels the task,
 * and refresh restarts from the first title. Each entry point removes a pending nextTask before
 * showing, so one timer chain runs at a time.
 */
package zyxd.fish.live.manager;

import android.graphics.Color;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.callenia.baselibrary.bean.banner;
import com.callenia.baselibrary.utils.ZyBaseAgent;

import java.lang.ref.WeakReference;
import java.util.List;

import zyxd.fish.live.data.TvBannerData;

/**
 * Shows the TV banner of the home lists: one line at a time from TvBannerData, the next every
 * few seconds, in the container the current tab gives.
 */
public class TvBannerManager {
    private static final long SWITCH_MS = 3000;
    private static final TvBannerManager instance = new TvBannerManager();

    /**
     * Weak so that a torn-down container can be collected; once it is gone, showCurrent returns
     * early and the cycle stops.
     */
    private WeakReference<ViewGroup> parentRef;
    private TextView lineView;
    private int position;
    private boolean running;

    private final Runnable nextTask = new Runnable() {
        @Override
        public void run() {
            position++;
            showCurrent();
        }
    };

    public static TvBannerManager getInstance() {
        return instance;
    }

    /**
     * Shows the banner in parent; a null parent goes on with the last container. Every tab (1 hot,
     * 2 nearby, 3 new; -1 the last one) shows the same lines.
     */
    public void load(View parent, int tabIndex) {
        if (parent instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) parent;
            // Only a different container detaches the view; loading into the same one keeps the
            // view and the position.
            if (parentRef == null || parentRef.get() != group) {
                detachLine();
                parentRef = new WeakReference<>(group);
            }
        }
        running = true;
        // Without this removal, a pending switch plus the new one would run two chains and switch
        // twice as fast.
        ZyBaseAgent.HANDLER.removeCallbacks(nextTask);
        showCurrent();
    }

    public void stop() {
        running = false;
        ZyBaseAgent.HANDLER.removeCallbacks(nextTask);
        if (lineView != null) {
            lineView.setVisibility(View.GONE);
        }
    }

    /** New lines arrived: a running banner starts over with them. */
    public void refresh() {
        if (running) {
            position = 0;
            ZyBaseAgent.HANDLER.removeCallbacks(nextTask);
            showCurrent();
        }
    }

    private void showCurrent() {
        ViewGroup parent = parentRef == null ? null : parentRef.get();
        if (parent == null) {
            return;
        }
        List<banner> list = TvBannerData.getList();
        // An empty list hides the view and posts no task, so the cycle waits for refresh or load.
        if (list.isEmpty()) {
            if (lineView != null) lineView.setVisibility(View.GONE);
            return;
        }
        // Wraps the index, e.g. with 3 titles: 0, 1, 2, then 3 becomes 0; this also covers a list
        // that shrank.
        if (position >= list.size()) {
            position = 0;
        }
        String title = list.get(position).getTitle();
        TextView view = lineView(parent);
        view.setText(TextUtils.isEmpty(title) ? "" : title);
        view.setVisibility(View.VISIBLE);
        // A single title stays put with no timer.
        if (list.size() > 1) {
            ZyBaseAgent.HANDLER.postDelayed(nextTask, SWITCH_MS);
        }
    }

    private TextView lineView(ViewGroup parent) {
        // Rebuilt when the view is missing or sits in another parent, as after detachLine or a
        // change of container.
        if (lineView == null || lineView.getParent() != parent) {
            detachLine();
            lineView = new TextView(parent.getContext());
            lineView.setSingleLine(true);
            lineView.setEllipsize(TextUtils.TruncateAt.END);
            lineView.setGravity(Gravity.CENTER_VERTICAL);
            lineView.setTextColor(Color.WHITE);
            lineView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13);
            lineView.setBackgroundColor(0x99000000);
            int pad = (int) (8 * parent.getResources().getDisplayMetrics().density);
            lineView.setPadding(pad, pad / 2, pad, pad / 2);
            parent.addView(lineView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        }
        return lineView;
    }

    private void detachLine() {
        if (lineView != null && lineView.getParent() instanceof ViewGroup) {
            ((ViewGroup) lineView.getParent()).removeView(lineView);
        }
        lineView = null;
    }
}
