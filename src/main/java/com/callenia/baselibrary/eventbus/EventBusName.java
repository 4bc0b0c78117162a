package com.callenia.baselibrary.eventbus;

/** What an EventPageReceiver tells the pages. */
public enum EventBusName {
    /** The unread count of the intimate friends changed; the count is the event's msgLong. */
    UPDATE_HONEY_UN_READ
}
