package com.callenia.baselibrary.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

/**
 * A dialog of one layout, in the middle of the screen or along its bottom.
 */
public class CustomDialog extends Dialog {
    private final View contentView;

    public CustomDialog(Activity activity, int layoutRes, int themeRes) {
        super(activity, themeRes);
        contentView = LayoutInflater.from(activity).inflate(layoutRes, null);
        setContentView(contentView);
    }

    public View getContentView() {
        return contentView;
    }

    /**
     * Puts the dialog at the bottom of the screen, as wide as the screen.
     */
    public void fromBottom() {
        Window window = getWindow();
        if (window != null) {
            window.setGravity(Gravity.BOTTOM);
            window.getDecorView().setPadding(0, 0, 0, 0);
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
    }

    public void closeDialog() {
        if (isShowing()) {
            dismiss();
        }
    }
}
