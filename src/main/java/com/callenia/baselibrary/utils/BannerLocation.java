package com.callenia.baselibrary.utils;

/**
 * The places in the app that show the server's banners.
 */
public enum BannerLocation {
    DYNAMIC
}
