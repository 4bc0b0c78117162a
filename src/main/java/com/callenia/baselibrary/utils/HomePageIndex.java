package com.callenia.baselibrary.utils;

/** The home screen's pages. */
public enum HomePageIndex {
    DYNAMIC,
    CHAT,
    MINE,
    DATING
}
