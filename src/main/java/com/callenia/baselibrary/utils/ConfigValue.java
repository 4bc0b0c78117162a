package com.callenia.baselibrary.utils;

/**
 * Switches of the app's configuration.
 */
public class ConfigValue {
    private static boolean toutiaoToLogin;

    /**
     * Whether Toutiao attribution starts only once the user has agreed to the privacy terms at
     * login, instead of at the app's start.
     */
    public static boolean isToutiaoToLogin() {
        return toutiaoToLogin;
    }
}
