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

    public static boolean showNewComerGift() {
        return initInfo != null && initInfo.getShowNewComerGift();
    }

    public static boolean showOnlineNotify() {
        return initInfo != null && initInfo.getShowOnlineNotify();
    }

    public static boolean showQuickCallVideo() {
        return initInfo != null && initInfo.getShowQuickCallVideo();
    }

    public static boolean showQuickHello() {
        return initInfo != null && initInfo.getShowQuickHello();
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
