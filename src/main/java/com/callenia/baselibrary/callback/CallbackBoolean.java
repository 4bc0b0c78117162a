/*
 * One method that hands a single boolean value back to the implementer.
 */
package com.callenia.baselibrary.callback;

public interface CallbackBoolean {
    void onBack(boolean value);
}
