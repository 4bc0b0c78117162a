package com.callenia.baselibrary.utils;

/** The home screen's pages. */
public enum HomePageIndex {
    RECOMMEND,
    DYNAMIC,
    CHAT,
    MINE,
    DATING
}
