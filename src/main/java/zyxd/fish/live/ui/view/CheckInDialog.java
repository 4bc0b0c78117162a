/*
 * Builds the task card from the task data RequestTask already holds rather than fetching it, so it
 * shows whatever was loaded last. init inflates the card, centres it in MyBaseDialog's layout and
 * adds one row per task. Each row's button acts on the task's state when tapped. Taps leave
 * through the inherited callback as a flag plus data, and when the dialog closes itself, the
 * OnDismissListener is told as well.
 */
package zyxd.fish.live.ui.view;

import android.app.Activity;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.callenia.baselibrary.bean.TaskInfo;
import com.callenia.baselibrary.bean.TaskInfoList;
import com.callenia.baselibrary.bean.TaskResponds;
import com.callenia.baselibrary.view.MyBaseDialog;

import java.util.List;

import zyxd.fish.live.R;
import zyxd.fish.live.request.RequestTask;

/**
 * The daily tasks, from the task data loaded last: each with its reward and a button for its
 * state (0 to do, 1 reward waiting, 2 rewarded). "去完成" reports flag 2 (go and chat) and closes
 * the dialog; "领取" reports flag 3 with the task id and marks the task rewarded.
 */
public class CheckInDialog extends MyBaseDialog {
    private OnDismissListener listener;

    public CheckInDialog(Activity activity) {
        super(activity);
        init(activity);
    }

    public CheckInDialog(Activity activity, AttributeSet attrs) {
        super(activity, attrs);
        init(activity);
    }

    public void setOnDismissListener(OnDismissListener listener) {
        this.listener = listener;
    }

    @Override
    public void init(Activity activity) {
        super.init(activity);
        View view = inflate(activity, R.layout.dialog_check_in_view, null);
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(
                LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        params.addRule(RelativeLayout.CENTER_IN_PARENT);
        view.setLayoutParams(params);
        view.setClickable(true);
        view.findViewById(R.id.checkInClose).setOnClickListener(v -> close());
        loadTasks(activity, view);
        addView(view);
    }

    private void loadTasks(Activity activity, View view) {
        TextView coins = view.findViewById(R.id.checkInCoins);
        LinearLayout container = view.findViewById(R.id.checkInTasks);
        // Data stays null until tasks have been loaded; null data or a null C shows 暂无任务 and adds
        // no rows.
        TaskResponds data = RequestTask.getInstance().getData();
        TaskInfoList taskInfoList = data == null ? null : data.getC();
        if (taskInfoList == null) {
            coins.setText("暂无任务");
            return;
        }
        // getA is shown as the coins still to be had today; a null task list B then leaves the
        // card with no rows.
        coins.setText("今日还可领取" + taskInfoList.getA() + "金币");
        List<TaskInfo> tasks = taskInfoList.getB();
        if (tasks == null) {
            return;
        }
        for (TaskInfo task : tasks) {
            View row = inflate(activity, R.layout.item_check_in_task, null);
            ((TextView) row.findViewById(R.id.checkInTaskTitle)).setText(task.getB());
            ((TextView) row.findViewById(R.id.checkInTaskReward)).setText("+" + task.getC() + "金币");
            TextView button = row.findViewById(R.id.checkInTaskButton);
            showState(button, task.getD());
            button.setOnClickListener(v -> {
                // State 0 closes the dialog, then reports flag 2 with empty data; state 2, and any
                // other value, does nothing here.
                if (task.getD() == 0) {
                    close();
                    report(2, "");
                } else if (task.getD() == 1) {
                    // Only the row is changed to rewarded and its listener removed, so a second
                    // tap cannot report the same task id again; the TaskInfo keeps its old state.
                    showState(button, 2);
                    button.setOnClickListener(null);
                    report(3, String.valueOf(task.getA()));
                }
            });
            container.addView(row);
        }
    }

    private static void showState(TextView button, int state) {
        if (state == 1) {
            button.setText("领取");
            button.setEnabled(true);
        } else if (state == 2) {
            button.setText("已领取");
            button.setEnabled(false);
        } else {
            button.setText("去完成");
            button.setEnabled(true);
        }
    }

    private void report(int flag, String data) {
        if (callback != null) {
            // The third argument is always null; flag 2 carries "" and flag 3 carries the task id
            // as text.
            callback.back(flag, data, null);
        }
    }

    /**
     * Only the close button and 去完成 go through here, so the OnDismissListener hears of those
     * closes and not of dismissals made elsewhere.
     */
    private void close() {
        dismiss();
        if (listener != null) {
            listener.onDismiss();
        }
    }

    /** Called after the dialog closes itself. */
    public interface OnDismissListener {
        void onDismiss();
    }
}
