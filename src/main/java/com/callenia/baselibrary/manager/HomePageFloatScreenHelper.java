package com.callenia.baselibrary.manager;

/**
 * The home page's floating banner (飘屏). The home page hands it out; it holds nothing yet.
 */
public class HomePageFloatScreenHelper {
}
