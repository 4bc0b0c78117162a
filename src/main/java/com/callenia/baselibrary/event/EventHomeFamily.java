package com.callenia.baselibrary.event;

import com.callenia.baselibrary.bean.FamilyTabInfo;

/** The user's family changed: info is null when the user has none. */
public class EventHomeFamily {
    private final FamilyTabInfo info;

    public EventHomeFamily(FamilyTabInfo info) {
        this.info = info;
    }

    public FamilyTabInfo getInfo() {
        return info;
    }
}
