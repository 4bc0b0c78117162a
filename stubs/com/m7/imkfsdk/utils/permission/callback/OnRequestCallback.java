package com.m7.imkfsdk.utils.permission.callback;

/** Stand-in for the 7moor SDK's OnRequestCallback, which no registry serves: all were granted. */
public interface OnRequestCallback {
    void requestSuccess();
}
