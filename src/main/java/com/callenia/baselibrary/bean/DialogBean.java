/*
 * Mutable bag of dialog settings: each field has a getter that returns it and a setter that stores
 * it unchecked, so unset ints read 0, strings and the dialog null, and flags false.
 */
package com.callenia.baselibrary.bean;

import android.app.Dialog;

/**
 * What DialogBase.show needs to build a two-button dialog; it puts the dialog it shows back
 * into dialog.
 */
public class DialogBean {
    /**
     * Stays 0 until setLayoutId runs; nothing here rejects a zero id.
     */
    private int layoutId;
    private String confirmDesc;
    /**
     * confirmId and cancelId also stay 0 unless their setters run.
     */
    private int confirmId;
    private String cancelDesc;
    private int cancelId;
    /**
     * Both flags start false, so a caller that skips their setters gets neither behaviour.
     */
    private boolean clickConfirmDismiss;
    private boolean cancelable;
    /**
     * Null until a dialog is shown and stored back through setDialog.
     */
    private Dialog dialog;

    public int getLayoutId() {
        return layoutId;
    }

    public void setLayoutId(int layoutId) {
        this.layoutId = layoutId;
    }

    public String getConfirmDesc() {
        return confirmDesc;
    }

    public void setConfirmDesc(String confirmDesc) {
        this.confirmDesc = confirmDesc;
    }

    public int getConfirmId() {
        return confirmId;
    }

    public void setConfirmId(int confirmId) {
        this.confirmId = confirmId;
    }

    public String getCancelDesc() {
        return cancelDesc;
    }

    public void setCancelDesc(String cancelDesc) {
        this.cancelDesc = cancelDesc;
    }

    public int getCancelId() {
        return cancelId;
    }

    public void setCancelId(int cancelId) {
        this.cancelId = cancelId;
    }

    public boolean isClickConfirmDismiss() {
        return clickConfirmDismiss;
    }

    public void setClickConfirmDismiss(boolean clickConfirmDismiss) {
        this.clickConfirmDismiss = clickConfirmDismiss;
    }

    public boolean isCancelable() {
        return cancelable;
    }

    public void setCancelable(boolean cancelable) {
        this.cancelable = cancelable;
    }

    public Dialog getDialog() {
        return dialog;
    }

    /**
     * Overwrites any dialog stored before, so only the latest one is kept.
     */
    public void setDialog(Dialog dialog) {
        this.dialog = dialog;
    }
}
