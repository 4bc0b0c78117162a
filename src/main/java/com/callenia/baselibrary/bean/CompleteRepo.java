package com.callenia.baselibrary.bean;

/**
 * How complete the user's profile is: a the filled share in percent.
 */
public class CompleteRepo {
    private final int a;

    public CompleteRepo(int a) {
        this.a = a;
    }

    public int getA() {
        return a;
    }
}
