/*
 * Lets the picture selector ask for permissions by passing its permissions and its granted
 * callback on to PermissionXUtil.check.
 */
package com.callenia.baselibrary.utils;

import android.app.Activity;

import androidx.fragment.app.FragmentActivity;

import com.luck.picture.lib.basic.OnPermissionsInterceptListener;
import com.m7.imkfsdk.utils.permission.PermissionXUtil;

/**
 * Asks Android for the gallery's permissions on the picture selector's behalf.
 */
public class PicturePermissionListener implements OnPermissionsInterceptListener {

    @Override
    public void requestPermission(Activity activity, String[] permissions, Runnable granted) {
        // The cast needs the selector to run in a FragmentActivity; any other Activity throws
        // ClassCastException.
        PermissionXUtil.check((FragmentActivity) activity, granted, permissions);
    }
}
