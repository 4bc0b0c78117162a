// Stand-in for the 7moor SDK's PermissionXUtil.
package com.m7.imkfsdk.utils.permission;

import android.widget.Toast;

import androidx.fragment.app.FragmentActivity;

import com.m7.imkfsdk.utils.permission.callback.OnRequestCallback;
import com.tbruyelle.rxpermissions2.RxPermissions;

/**
 * Stand-in for the 7moor SDK's PermissionXUtil, which no registry serves: asks Android for the
 * permissions and runs the callback once all of them are granted; otherwise says they are needed.
 */
public class PermissionXUtil {

    public static void check(FragmentActivity activity, Runnable granted, String... permissions) {
        check(activity, (OnRequestCallback) granted::run, permissions);
    }

    public static void check(FragmentActivity activity, OnRequestCallback callback, String... permissions) {
        if (activity == null || activity.isFinishing()) {
            return;
        }
        new RxPermissions(activity).request(permissions).subscribe(granted -> {
            if (granted) {
                if (callback != null) {
                    callback.requestSuccess();
                }
            } else {
                Toast.makeText(activity, "请在设置中开启所需权限", Toast.LENGTH_SHORT).show();
            }
        });
    }
}
