package zyxd.fish.live.ui.activity;

import zyxd.fish.live.callback.CallBackObj;

/** What the profile page hands back to the page that opened it; cleared when the profile goes. */
public class PersonaHomePageData {
    private static CallBackObj homeCallback;

    public static void setHomeCallback(CallBackObj callback) {
        homeCallback = callback;
    }

    public static void onDestroy() {
        homeCallback = null;
    }
}
