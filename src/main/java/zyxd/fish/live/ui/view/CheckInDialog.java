package zyxd.fish.live.ui.view;

import android.app.Activity;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.callenia.baselibrary.bean.TaskInfo;
import com.callenia.baselibrary.bean.TaskResponds;
import com.callenia.baselibrary.view.MyBaseDialog;

import zyxd.fish.live.request.RequestTask;

/**
 * The daily tasks: each with its reward and a button by its state — do it (callback flag 2), take
 * the reward (flag 3, with the task id), or done.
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
        LinearLayout card = new LinearLayout(activity);
        card.setOrientation(LinearLayout.VERTICAL);
        card.setBackgroundColor(Color.WHITE);
        card.setPadding(40, 40, 40, 40);
        TextView title = new TextView(activity);
        title.setText("每日任务");
        title.setTextSize(18);
        title.setGravity(Gravity.CENTER);
        card.addView(title);
        TaskResponds data = RequestTask.getInstance().getData();
        if (data != null && data.getC() != null) {
            for (TaskInfo task : data.getC().getB()) {
                card.addView(taskRow(activity, task));
            }
        }
        TextView close = new TextView(activity);
        close.setText("关闭");
        close.setGravity(Gravity.CENTER);
        close.setPadding(0, 30, 0, 0);
        close.setOnClickListener(v -> dismiss());
        card.addView(close);
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
        params.addRule(CENTER_IN_PARENT);
        params.setMargins(60, 0, 60, 0);
        addView(card, params);
    }

    private LinearLayout taskRow(Activity activity, TaskInfo task) {
        LinearLayout row = new LinearLayout(activity);
        row.setPadding(0, 20, 0, 20);
        TextView name = new TextView(activity);
        name.setText(task.getB() + "  " + task.getC());
        row.addView(name, new LinearLayout.LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        TextView action = new TextView(activity);
        action.setText(task.getD() == 0 ? "去完成" : task.getD() == 1 ? "领取" : "已领取");
        action.setTextColor(Color.parseColor(task.getD() == 2 ? "#999999" : "#FF4C8C"));
        action.setOnClickListener(v -> {
            if (callback == null) return;
            if (task.getD() == 0) {
                callback.back(2, "", task);
            } else if (task.getD() == 1) {
                callback.back(3, String.valueOf(task.getA()), task);
            }
        });
        row.addView(action);
        return row;
    }

    @Override
    public void dismiss() {
        super.dismiss();
        if (listener != null) {
            listener.onDismiss();
        }
    }

    public interface OnDismissListener {
        void onDismiss();
    }
}
