package com.bytedance.ads.convert;

import android.app.Activity;
import android.content.Context;

import com.bytedance.ads.convert.config.BDConvertConfig;

/**
 * Stand-in for Bytedance's ad-conversion (attribution) SDK. A machine without the ad service
 * attributes nothing.
 */
public class BDConvert {
    public static void init(Context context, BDConvertConfig config, Activity activity) {
    }
}
