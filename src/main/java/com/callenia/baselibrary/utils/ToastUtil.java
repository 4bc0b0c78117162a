package com.callenia.baselibrary.utils;

/**
 * The base library's toast, handed on to the app's.
 */
public class ToastUtil {
    public static void showToast(String msg) {
        zyxd.fish.live.utils.ToastUtil.showToast(msg);
    }
}
