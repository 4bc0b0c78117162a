package com.callenia.baselibrary.page;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.callenia.baselibrary.bean.DialogBean;
import com.callenia.baselibrary.callback.CallbackInt;
import com.callenia.baselibrary.dialog.AlertDialog;
import com.callenia.baselibrary.utils.AppUtils;

/**
 * Two-button dialogs described by a DialogBean.
 */
public class DialogBase {
    public static final int CLICK_CANCEL = 1;
    public static final int CLICK_CONFIRM = 2;

    /**
     * Shows the bean's layout with its confirm and cancel buttons; callback gets CLICK_CONFIRM or
     * CLICK_CANCEL. Cancel always closes the dialog, confirm when the bean says so. The dialog is
     * put back into the bean.
     */
    public static void show(Activity activity, DialogBean bean, CallbackInt callback) {
        if (AppUtils.isPageFinish(activity) || bean == null) {
            return;
        }
        AlertDialog dialog = new AlertDialog.Builder(activity)
                .setContentView(bean.getLayoutId())
                .setCancelable(bean.isCancelable())
                .fullWidth()
                .create();
        bean.setDialog(dialog);
        initButton(dialog.getView(bean.getConfirmId()), bean.getConfirmDesc(), v -> {
            if (bean.isClickConfirmDismiss()) {
                dialog.dismiss();
            }
            if (callback != null) {
                callback.onBack(CLICK_CONFIRM);
            }
        });
        initButton(dialog.getView(bean.getCancelId()), bean.getCancelDesc(), v -> {
            dialog.dismiss();
            if (callback != null) {
                callback.onBack(CLICK_CANCEL);
            }
        });
        dialog.show();
    }

    private static void initButton(View button, String text, View.OnClickListener listener) {
        if (button == null) {
            return;
        }
        if (button instanceof TextView && !TextUtils.isEmpty(text)) {
            ((TextView) button).setText(text);
        }
        button.setOnClickListener(listener);
    }
}
