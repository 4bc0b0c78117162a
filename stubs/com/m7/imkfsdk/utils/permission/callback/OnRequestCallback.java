package com.m7.imkfsdk.utils.permission.callback;

/** Stand-in for the 7moor SDK's OnRequestCallback: called once the permissions are granted. */
public interface OnRequestCallback {
    void requestSuccess();
}
