package com.callenia.baselibrary.manager;

import com.callenia.baselibrary.utils.ZyBaseAgent;

import zyxd.fish.live.utils.AppUtil;

/**
 * The addresses of the level and avatar-frame art, files of the app's file host.
 */
public class ChatResourceLoader {

    public static String getChatRoomCharmLevelBg(int level) {
        return AppUtil.getUrlPath(ZyBaseAgent.getApplication(), "level/charm_" + level + ".png");
    }

    public static String getChatRoomWealthLevelBg(int level) {
        return AppUtil.getUrlPath(ZyBaseAgent.getApplication(), "level/wealth_" + level + ".png");
    }

    /** The animated circle frame (SVGA) of that frame key, in the style for the sex (0 woman). */
    public static String getIconCoverCircleSvga(String frameKey, int sex) {
        return AppUtil.getUrlPath(ZyBaseAgent.getApplication(), "frame/" + frameKey + (sex == 0 ? "_f" : "_m") + ".svga");
    }
}
