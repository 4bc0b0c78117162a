package com.callenia.baselibrary.utils;

/**
 * The modules' short toasts: the app's ToastUtil under the library's name.
 */
public class ToastUtil {

    public static void showToast(String msg) {
        zyxd.fish.live.utils.ToastUtil.showToast(msg);
    }
}
