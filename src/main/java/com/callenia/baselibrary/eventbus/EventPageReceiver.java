package com.callenia.baselibrary.eventbus;

/** An EventBus event for the pages: its name and a number that goes with it. */
public class EventPageReceiver {
    private final EventBusName eventBusName;
    private final long msgLong;

    public EventPageReceiver(EventBusName eventBusName, long msgLong) {
        this.eventBusName = eventBusName;
        this.msgLong = msgLong;
    }

    public EventBusName getEventBusName() {
        return eventBusName;
    }

    public long getMsgLong() {
        return msgLong;
    }
}
