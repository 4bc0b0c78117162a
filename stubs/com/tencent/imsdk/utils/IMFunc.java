package com.tencent.imsdk.utils;

import android.os.Build;

/** Stand-in for Tencent IM's IMFunc: tells the phone's brand by its brand or maker name. */
public class IMFunc {
    public static boolean isBrandVivo() {
        return isBrand("vivo");
    }

    public static boolean isBrandHuawei() {
        return isBrand("huawei") || isBrand("honor");
    }

    private static boolean isBrand(String name) {
        return Build.BRAND.toLowerCase().contains(name) || Build.MANUFACTURER.toLowerCase().contains(name);
    }
}
