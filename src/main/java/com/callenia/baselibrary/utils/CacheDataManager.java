package com.callenia.baselibrary.utils;

import com.callenia.baselibrary.bean.HomeTabObjectList;

import zyxd.fish.live.request.RequestHomeIndexTab;

/**
 * The data the app keeps from the server, as the base library reads it.
 */
public class CacheDataManager {
    /** The home page's top tabs loaded last, or null. */
    public static HomeTabObjectList getHomeTopIndex() {
        return RequestHomeIndexTab.getInstance().getTabList();
    }
}
