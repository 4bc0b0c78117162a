/*
 * Names the home screen's pages; Constants keeps the bottom and top ones on show.
 */
package com.callenia.baselibrary.utils;

/** The home screen's pages. */
public enum HomePageIndex {
    RECOMMEND,
    DYNAMIC,
    CHAT,
    MINE,
    DATING,
    FOUND,
    NEARBY,
    ACTIVITY,
    NEWCOMER_BOY,
    NEWCOMER_GIRL,
    VIDEO,
    HOME_HIGH_BEAUTY
}
