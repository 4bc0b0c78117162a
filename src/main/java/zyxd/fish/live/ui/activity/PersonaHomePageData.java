package zyxd.fish.live.ui.activity;

import zyxd.fish.live.callback.CallBackObj;

/**
 * What a list that opened a user's profile wants to hear back from it.
 */
public class PersonaHomePageData {
    private static CallBackObj homeCallback;

    public static void setHomeCallback(CallBackObj callback) {
        homeCallback = callback;
    }

    public static void onDestroy() {
        homeCallback = null;
    }
}
