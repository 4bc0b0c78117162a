package com.callenia.baselibrary.utils;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

/**
 * The soft keyboard of one input line: it is shown with the line, and closing it hides both and
 * tells whoever opened it.
 */
public class SoftKeyBoardHelper {
    private View input;
    private View panel;
    private Runnable onClose;

    /** Shows panel with the keyboard on input; onClose runs when they close. */
    public void show(View input, View panel, Runnable onClose) {
        this.input = input;
        this.panel = panel;
        this.onClose = onClose;
        panel.setVisibility(View.VISIBLE);
        input.requestFocus();
        imm(input).showSoftInput(input, InputMethodManager.SHOW_IMPLICIT);
    }

    public boolean isShow() {
        return input != null;
    }

    public void close() {
        if (input == null) {
            return;
        }
        imm(input).hideSoftInputFromWindow(input.getWindowToken(), 0);
        input.clearFocus();
        panel.setVisibility(View.GONE);
        Runnable closed = onClose;
        input = null;
        panel = null;
        onClose = null;
        if (closed != null) {
            closed.run();
        }
    }

    private static InputMethodManager imm(View view) {
        return (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
    }
}
