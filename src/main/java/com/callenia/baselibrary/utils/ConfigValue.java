package com.callenia.baselibrary.utils;

/**
 * Switches of the app's configuration.
 */
public class ConfigValue {
    /** Whether the voice player logs what it does. */
    public static boolean isOpenLog;

    private static boolean toutiaoToLogin;
    private static boolean autoCheckLocation = true;
    private static boolean girlAvatarNoChose;
    private static boolean newTrackRule;
    private static boolean nativeRechargeFirst = true;
    private static boolean rollBackRecharge;
    private static boolean limitPhone;

    /**
     * Whether Toutiao attribution starts only once the user has agreed to the privacy terms at
     * login, instead of at the app's start.
     */
    public static boolean isToutiaoToLogin() {
        return toutiaoToLogin;
    }

    /**
     * Whether the location is reported as soon as the user grants the location permission.
     */
    public static boolean autoCheckLocation() {
        return autoCheckLocation;
    }

    /**
     * Whether a woman may register without picking an avatar of her own.
     */
    public static boolean girlAvatarNoChose() {
        return girlAvatarNoChose;
    }

    /**
     * Whether a new registration is marked for the newer tracking rules.
     */
    public static boolean isNewTrackRule() {
        return newTrackRule;
    }

    /** Whether the first recharge offer opens the app's own recharge page instead of its web page. */
    public static boolean isNativeRechargeFist() {
        return nativeRechargeFirst;
    }

    /** Whether first-recharge offers are withdrawn in this install. */
    public static boolean isRollBackRecharge() {
        return rollBackRecharge;
    }

    /**
     * Whether the phone certification is kept off the profile pages.
     */
    public static boolean isLimitPhone() {
        return limitPhone;
    }
}
