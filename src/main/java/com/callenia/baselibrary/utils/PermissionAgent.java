package com.callenia.baselibrary.utils;

import android.Manifest;
import android.content.pm.PackageManager;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;

import com.callenia.baselibrary.callback.CallbackInt;
import com.tbruyelle.rxpermissions2.RxPermissions;

/**
 * Asks Android for permissions; callbacks hear 1 when all were granted, else 0.
 */
public class PermissionAgent {

    public static boolean hasLocation() {
        return ContextCompat.checkSelfPermission(KBaseAgent.context, Manifest.permission.ACCESS_FINE_LOCATION)
                == PackageManager.PERMISSION_GRANTED
                || ContextCompat.checkSelfPermission(KBaseAgent.context, Manifest.permission.ACCESS_COARSE_LOCATION)
                == PackageManager.PERMISSION_GRANTED;
    }

    /** Asks for permissions after the page has said why (the app's own pages say it). */
    public static void requestPermissionDesc(FragmentActivity activity, CallbackInt callback, String... permissions) {
        checkRequest2(activity, callback, permissions);
    }

    public static void checkRequest2(FragmentActivity activity, CallbackInt callback, String... permissions) {
        if (activity == null) {
            return;
        }
        new RxPermissions(activity).request(permissions).subscribe(granted -> callback.onBack(granted ? 1 : 0));
    }
}
