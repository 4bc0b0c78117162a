package com.m7.imkfsdk.utils.permission.callback;

/**
 * Stand-in for the 7moor SDK's OnRequestCallback: called once the permissions are granted. It is
 * a Runnable too, so a Java lambda given to PermissionXUtil.check picks this, the narrower type.
 */
public interface OnRequestCallback extends Runnable {
    void requestSuccess();

    @Override
    default void run() {
        requestSuccess();
    }
}
