package com.callenia.baselibrary.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.util.SparseArray;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;

/**
 * A dialog showing one layout, built with its Builder.
 */
public class AlertDialog extends Dialog {
    private final View contentView;

    private AlertDialog(Context context, int themeResId, View contentView) {
        super(context, themeResId);
        this.contentView = contentView;
        setContentView(contentView);
    }

    /**
     * The view of the layout with that id, null when there is none.
     */
    public <T extends View> T getView(int viewId) {
        return contentView.findViewById(viewId);
    }

    /**
     * Sets the click listener of the layout's view with that id; nothing happens when there is none.
     */
    public void setOnClickListener(int viewId, View.OnClickListener listener) {
        View view = getView(viewId);
        if (view != null) {
            view.setOnClickListener(listener);
        }
    }

    /**
     * Sets the text of the layout's TextView with that id; nothing happens when there is none.
     */
    public void setText(int viewId, CharSequence text) {
        View view = getView(viewId);
        if (view instanceof TextView) {
            ((TextView) view).setText(text);
        }
    }

    public static class Builder {
        private final Context context;
        private final int themeResId;
        private int layoutRes;
        private boolean cancelable = true;
        private boolean fullWidth;
        private boolean bottom;
        private final SparseArray<CharSequence> texts = new SparseArray<>();

        public Builder(Context context) {
            this(context, 0);
        }

        public Builder(Context context, int themeResId) {
            this.context = context;
            this.themeResId = themeResId;
        }

        public Builder setContentView(int layoutRes) {
            this.layoutRes = layoutRes;
            return this;
        }

        public Builder setCancelable(boolean cancelable) {
            this.cancelable = cancelable;
            return this;
        }

        /**
         * The text of the layout's TextView with that id.
         */
        public Builder setText(int viewId, CharSequence text) {
            texts.put(viewId, text);
            return this;
        }

        /**
         * The dialog spans the screen's width.
         */
        public Builder fullWidth() {
            this.fullWidth = true;
            return this;
        }

        /**
         * The dialog sits at the bottom of the screen.
         */
        public Builder location() {
            this.bottom = true;
            return this;
        }

        /**
         * The dialog rises from the bottom of the screen.
         */
        public Builder fromBottom(boolean fromBottom) {
            this.bottom = fromBottom;
            return this;
        }

        public AlertDialog create() {
            View view = LayoutInflater.from(context).inflate(layoutRes, null);
            for (int i = 0; i < texts.size(); i++) {
                TextView textView = view.findViewById(texts.keyAt(i));
                if (textView != null) {
                    textView.setText(texts.valueAt(i));
                }
            }
            AlertDialog dialog = new AlertDialog(context, themeResId, view);
            dialog.setCancelable(cancelable);
            Window window = dialog.getWindow();
            if (window != null) {
                window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                if (fullWidth) {
                    window.getDecorView().setPadding(0, 0, 0, 0);
                    window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                }
                if (bottom) {
                    window.setGravity(Gravity.BOTTOM);
                }
            }
            return dialog;
        }
    }
}
