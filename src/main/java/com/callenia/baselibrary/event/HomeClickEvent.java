package com.callenia.baselibrary.event;

/** The home tab of the bottom bar was tapped; repetition when it was already on show. */
public class HomeClickEvent {
    private final boolean repetition;

    public HomeClickEvent(boolean repetition) {
        this.repetition = repetition;
    }

    public boolean isRepetition() {
        return repetition;
    }
}
