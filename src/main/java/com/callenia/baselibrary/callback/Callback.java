/*
 * One method with no arguments, which the implementer runs when it is called back.
 */
package com.callenia.baselibrary.callback;

public interface Callback {
    void callback();
}
