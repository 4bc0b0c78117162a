package com.callenia.baselibrary.bean;

/** The user's family as the home page shows it: a family id ("" none), c its image. */
public class FamilyTabInfo {
    private String a;
    private String c;

    public String getA() {
        return a;
    }

    public String getC() {
        return c;
    }
}
