package zyxd.fish.live.manager;

import android.app.Activity;

import com.callenia.baselibrary.em.AppUiType;
import com.callenia.baselibrary.utils.LogUtil;

import zyxd.fish.live.callback.MsgCallback;
import zyxd.fish.live.request.RequestBack;
import zyxd.fish.live.request.RequestManager;
import zyxd.fish.live.utils.AppInit;

/**
 * The app's start configuration: its UI style, and the switches the server's start configuration
 * sets (AppInit holds that answer).
 */
public class InitConfig {
    /** Whether the chat's picture picker offers the camera too. */
    public static boolean openCamera = true;

    /** The style the app's layouts are drawn in. */
    public static AppUiType UI_TYPE = AppUiType.UI1;
    /** Whether the home page shows the search button. */
    public static boolean OPEN_SEARCH = true;

    /** Whether the exchange of contacts is left out of the app, or out of the VIP privileges. */
    public static boolean isRemoveExchangeContact;
    public static boolean isRemoveExchangeContactOnVip;

    /**
     * Asks the server for the start configuration when a login page opens; the answer is the same
     * whether a user is logged in or not.
     */
    public static void init(Activity activity, boolean isLogin) {
        request(null);
    }

    /**
     * Tells callback 1 once the start configuration is there, asking the server for it first if
     * need be, and 0 when the server can't be reached.
     */
    public static void isInit(Activity activity, MsgCallback callback) {
        if (AppInit.getInitInfo() != null) {
            if (callback != null) {
                callback.onUpdate(1);
            }
            return;
        }
        request(callback);
    }

    private static void request(MsgCallback callback) {
        RequestManager.getInitInfo(new RequestBack() {
            @Override
            public void onSuccess(Object data, String msg, int code, int type) {
                if (data instanceof AppInit.InitInfo) {
                    AppInit.setInitInfo((AppInit.InitInfo) data);
                }
                if (callback != null) {
                    callback.onUpdate(AppInit.getInitInfo() != null ? 1 : 0);
                }
            }

            @Override
            public void onFail(String msg, int code, int type) {
                LogUtil.d("启动配置获取失败：" + code + " " + msg);
                if (callback != null) {
                    callback.onUpdate(0);
                }
            }
        });
    }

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
