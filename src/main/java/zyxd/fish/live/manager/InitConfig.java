package zyxd.fish.live.manager;

import com.callenia.baselibrary.em.AppUiType;

import zyxd.fish.live.utils.AppInit;

/**
 * The app's start configuration: its UI style, and the switches the server's start configuration
 * sets (AppInit holds that answer).
 */
public class InitConfig {
    /** The style the app's layouts are drawn in. */
    public static AppUiType UI_TYPE = AppUiType.UI1;

    public static boolean showAgreeDialog() {
        return AppInit.current().showAgreeDialog;
    }

    public static boolean autoCheckAgree() {
        return AppInit.current().autoCheckAgree;
    }

    public static boolean isChangeOnePermission() {
        return AppInit.current().changeOnePermission;
    }

    public static String getReYunAppId() {
        return AppInit.current().reYunAppId == null ? "" : AppInit.current().reYunAppId;
    }

    public static boolean showGetMoneyDialog() {
        return AppInit.current().showGetMoneyDialog;
    }

    public static boolean showOpenLocationRemind() {
        return AppInit.current().showOpenLocationRemind;
    }
}
