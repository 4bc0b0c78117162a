package com.luck.picture.lib.basic;

import android.app.Activity;

/**
 * Stand-in for PictureSelector 3's permission interceptor: the app asks for the permissions the
 * gallery needs and runs granted once it holds them all.
 */
public interface OnPermissionsInterceptListener {
    void requestPermission(Activity activity, String[] permissions, Runnable granted);
}
