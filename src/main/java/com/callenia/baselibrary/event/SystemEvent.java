/*
 * Wraps one SystemImBean in an event object; getInstance always creates a new instance, and msg
 * stays public and mutable.
 */
package com.callenia.baselibrary.event;

import com.callenia.baselibrary.bean.SystemImBean;

public class SystemEvent {

    public SystemImBean msg;

    public static SystemEvent getInstance(SystemImBean msg) {
        return new SystemEvent(msg);
    }

    private SystemEvent(SystemImBean msg) {
        this.msg = msg;
    }


}
