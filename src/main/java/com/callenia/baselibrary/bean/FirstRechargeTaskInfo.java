package com.callenia.baselibrary.bean;

/** The home page's video card: a title, b subtitle, c image ("" for the app's own), d button text. */
public class FirstRechargeTaskInfo {
    private String a;
    private String b;
    private String c;
    private String d;

    public String getA() {
        return a;
    }

    public String getB() {
        return b;
    }

    public String getC() {
        return c;
    }

    public String getD() {
        return d;
    }
}
