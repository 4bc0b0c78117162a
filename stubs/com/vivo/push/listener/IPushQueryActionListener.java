package com.vivo.push.listener;

/** Stand-in for vivo push's IPushQueryActionListener. */
public interface IPushQueryActionListener {
    void onSuccess(String result);

    void onFail(Integer errorCode);
}
