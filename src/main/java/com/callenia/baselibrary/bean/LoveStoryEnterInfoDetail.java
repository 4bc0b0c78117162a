package com.callenia.baselibrary.bean;

/**
 * A love story: b the man's avatar, c the woman's, g the progress text, h the content, i and j its
 * images (j preferred), n the story's web page.
 */
public class LoveStoryEnterInfoDetail {
    private String b;
    private String c;
    private String g;
    private String h;
    private String i;
    private String j;
    private String n;

    public String getB() {
        return b;
    }

    public String getC() {
        return c;
    }

    public String getG() {
        return g;
    }

    public String getH() {
        return h;
    }

    public String getI() {
        return i;
    }

    public String getJ() {
        return j;
    }

    public String getN() {
        return n;
    }
}
