package zyxd.fish.live.utils;

import com.callenia.baselibrary.bean.switchConfigRes;

/**
 * The home page's switch config, once HomeInitHelper has loaded it.
 */
public class HomeInit {
    private static switchConfigRes initInfo;

    /** second is not used. */
    public static void initData(switchConfigRes info, Object second) {
        initInfo = info;
        com.callenia.baselibrary.helper.SwitchHelper.INSTANCE.setHomeInit(info);
    }

    /** Null until loaded. */
    public static switchConfigRes getInitInfo() {
        return initInfo;
    }

    /** Whether the moments show the topics above them. */
    public static boolean showTopicEnter() {
        return initInfo != null && initInfo.getTopicEnter();
    }

    /** Whether the moments show the love stories above them. */
    public static boolean showLoveStory() {
        return initInfo != null && initInfo.getLoveStory();
    }
}
