package com.callenia.baselibrary.event;

/** The family chat should scroll to its last message. */
public class FamilyScollBottomEvent {
    public final String msg;

    public FamilyScollBottomEvent(String msg) {
        this.msg = msg;
    }
}
