/*
 * One method that hands a single String value back to the implementer.
 */
package com.callenia.baselibrary.callback;

public interface CallbackString {
    void onBack(String value);
}
