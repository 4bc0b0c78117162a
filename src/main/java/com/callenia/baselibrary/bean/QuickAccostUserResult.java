package com.callenia.baselibrary.bean;

import java.util.List;

/** The men who greeted a woman since the last look: c the users, d seconds until the next look (0 stop). */
public class QuickAccostUserResult {
    private List<OnlineUserInfo> c;
    private int d;

    public List<OnlineUserInfo> getC() {
        return c;
    }

    public int getD() {
        return d;
    }
}
