package zyxd.fish.live.ui.activity;

import com.callenia.baselibrary.bean.OnlineUserInfo;
import com.callenia.baselibrary.callback.MsgCallback;

/**
 * What a list hands to the profile page it opens: the user as the list showed them, and the
 * list's callback for what happens on that page; both go when the list goes.
 */
public class PersonaHomePageData {
    private static OnlineUserInfo onlineUserInfo;
    private static MsgCallback homeCallback;

    public static void cacheOnlineUserInfo(OnlineUserInfo info) {
        onlineUserInfo = info;
    }

    public static OnlineUserInfo getOnlineUserInfo() {
        return onlineUserInfo;
    }

    public static void setHomeCallback(MsgCallback callback) {
        homeCallback = callback;
    }

    public static MsgCallback getHomeCallback() {
        return homeCallback;
    }

    public static void onDestroy() {
        onlineUserInfo = null;
        homeCallback = null;
    }
}
