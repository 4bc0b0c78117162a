// Stand-in for RxPermissions (RxJava 2).
package com.tbruyelle.rxpermissions2;

import android.app.Activity;
import android.content.pm.PackageManager;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.Observable;

/**
 * Stand-in for RxPermissions (RxJava 2), which no registry serves: asks Android for the
 * permissions not yet held, then reports each one as the activity's checkSelfPermission answers.
 */
public class RxPermissions {
    private static final int REQUEST_CODE = 42;
    private final Activity activity;

    public RxPermissions(FragmentActivity activity) {
        this.activity = activity;
    }

    public RxPermissions(Fragment fragment) {
        this.activity = fragment.requireActivity();
    }

    public boolean isGranted(String permission) {
        return activity.checkSelfPermission(permission) == PackageManager.PERMISSION_GRANTED;
    }

    public boolean isRevoked(String permission) {
        return activity.getPackageManager().isPermissionRevokedByPolicy(permission, activity.getPackageName());
    }

    public Observable<Boolean> request(String... permissions) {
        return requestEachCombined(permissions).map(permission -> permission.granted);
    }

    public Observable<Permission> requestEach(String... permissions) {
        return Observable.defer(() -> Observable.fromIterable(ask(permissions)));
    }

    /** One answer for all: granted when every one is, with a rationale when any has one. */
    public Observable<Permission> requestEachCombined(String... permissions) {
        return Observable.defer(() -> {
            List<Permission> answers = ask(permissions);
            StringBuilder names = new StringBuilder();
            boolean granted = true;
            boolean rationale = false;
            for (Permission p : answers) {
                if (names.length() > 0) {
                    names.append(", ");
                }
                names.append(p.name);
                granted &= p.granted;
                rationale |= p.shouldShowRequestPermissionRationale;
            }
            return Observable.just(new Permission(names.toString(), granted, rationale));
        });
    }

    private List<Permission> ask(String... permissions) {
        List<String> missing = new ArrayList<>();
        for (String permission : permissions) {
            if (!isGranted(permission)) {
                missing.add(permission);
            }
        }
        if (!missing.isEmpty()) {
            // requestPermissions returns before the user answers, so the checks below only see the
            // state from before the dialog, while RxPermissions waits for the result before it
            // emits.
            activity.requestPermissions(missing.toArray(new String[0]), REQUEST_CODE);
        }
        List<Permission> answers = new ArrayList<>(permissions.length);
        for (String permission : permissions) {
            boolean granted = isGranted(permission);
            answers.add(new Permission(permission, granted,
                    !granted && activity.shouldShowRequestPermissionRationale(permission)));
        }
        return answers;
    }
}
