package com.callenia.baselibrary.view;

import android.app.Activity;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

/**
 * A dialog drawn as a view over the whole page: show() lays it over the activity's content on a
 * dimmed background, dismiss() takes it away. Subclasses add their views in init.
 */
public abstract class MyBaseDialog extends RelativeLayout {
    protected Activity activity;
    protected OnCallback callback;

    public MyBaseDialog(Activity activity) {
        super(activity);
    }

    public MyBaseDialog(Activity activity, AttributeSet attrs) {
        super(activity, attrs);
    }

    public void init(Activity activity) {
        this.activity = activity;
        setBackgroundColor(Color.parseColor("#99000000"));
        setClickable(true);
    }

    public void setCallback(OnCallback callback) {
        this.callback = callback;
    }

    public void show() {
        if (activity == null || activity.isFinishing() || getParent() != null) {
            return;
        }
        FrameLayout content = activity.findViewById(android.R.id.content);
        content.addView(this, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
    }

    public void dismiss() {
        if (getParent() instanceof ViewGroup) {
            ((ViewGroup) getParent()).removeView(this);
        }
    }

    public boolean isShowing() {
        return getParent() != null;
    }

    public interface OnCallback {
        void back(int flag, String data, Object msg);
    }
}
