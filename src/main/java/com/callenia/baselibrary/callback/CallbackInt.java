/*
 * One method that hands a single int value back to the implementer.
 */
package com.callenia.baselibrary.callback;

public interface CallbackInt {
    void onBack(int value);
}
