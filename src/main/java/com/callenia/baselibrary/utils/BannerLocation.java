package com.callenia.baselibrary.utils;

/**
 * The places that show banners, as the server numbers them.
 */
public class BannerLocation {
    /** The banner row of the home lists. */
    public static final int HOME_TOP = 1;
    /** The gift-bag entrance of the home page. */
    public static final int GIFT_BAG_ENTRANCE_HOME = 2;
}
