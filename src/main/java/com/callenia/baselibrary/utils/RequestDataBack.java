package com.callenia.baselibrary.utils;

/**
 * Hears a request's answer: onSuccess with the server's answer (code 0 when it did the work, else
 * its refusal code), onFail when the server could not be reached.
 */
public interface RequestDataBack {
    void onSuccess(Object data, String name, String msg, int code, Integer originCode, Object extra, int type);

    void onFail(String msg, int code, Object extra, int type);
}
