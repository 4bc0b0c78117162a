/*
 * Single-method callback that hands a result of any type back to the caller as an Object.
 */
package com.callenia.baselibrary.callback;

public interface MsgCallback {
    void onBack(Object obj);
}
