package com.callenia.baselibrary.utils;

/** The places of the app that show entrance banners. */
public class BannerLocation {
    public static final int HOME_TOP = 1;
    public static final int GIFT_BAG_ENTRANCE_HOME = 2;
    public static final int DYNAMIC = 3;
    public static final int MINE = 4;
}
