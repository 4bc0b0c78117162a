// Stand-in for the hule AppUpdate library's UpdateManager.
package com.open.hule.library.utils;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.DownloadManager;
import android.content.Context;
import android.net.Uri;
import android.os.Environment;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.open.hule.library.entity.AppUpdate;

/**
 * Stand-in for the hule AppUpdate library's UpdateManager, which no registry serves: offers the
 * update in a dialog built from the caller's layout (views named tvUpdateInfo, btnUpdateNow and
 * btnUpdateLater) and hands the APK download to Android's DownloadManager. A forced update has no
 * "later" and cannot be dismissed; silent mode downloads without asking.
 */
public class UpdateManager {

    public void startUpdate(Activity activity, AppUpdate update) {
        if (activity == null || activity.isFinishing() || update == null
                || TextUtils.isEmpty(update.getNewVersionUrl())) {
            return;
        }
        if (update.isSilentMode()) {
            download(activity, update);
            return;
        }
        boolean force = update.getForceUpdate() == 1;
        AlertDialog.Builder builder = new AlertDialog.Builder(activity).setCancelable(!force);
        View content = update.getUpdateResourceId() != 0
                ? View.inflate(activity, update.getUpdateResourceId(), null) : null;
        View now = find(activity, content, "btnUpdateNow");
        View later = find(activity, content, "btnUpdateLater");
        TextView info = find(activity, content, "tvUpdateInfo");
        if (content == null || now == null) {
            builder.setTitle("发现新版本").setMessage(update.getUpdateInfo());
            builder.setPositiveButton("立即更新", (d, which) -> download(activity, update));
            if (!force) {
                builder.setNegativeButton("以后再说", null);
            }
            builder.show();
            return;
        }
        if (info != null) {
            info.setText(update.getUpdateInfo());
        }
        AlertDialog dialog = builder.setView(content).create();
        now.setOnClickListener(v -> {
            download(activity, update);
            if (!force) {
                dialog.dismiss();
            }
        });
        if (later != null) {
            later.setVisibility(force ? View.GONE : View.VISIBLE);
            later.setOnClickListener(v -> dialog.dismiss());
        }
        dialog.show();
    }

    @SuppressWarnings("unchecked")
    private static <T extends View> T find(Context context, View root, String name) {
        if (root == null) {
            return null;
        }
        int id = context.getResources().getIdentifier(name, "id", context.getPackageName());
        return id == 0 ? null : (T) root.findViewById(id);
    }

    private static void download(Context context, AppUpdate update) {
        DownloadManager manager = (DownloadManager) context.getSystemService(Context.DOWNLOAD_SERVICE);
        if (manager == null) {
            return;
        }
        Uri uri = Uri.parse(update.getNewVersionUrl());
        String name = uri.getLastPathSegment() == null ? "update.apk" : uri.getLastPathSegment();
        DownloadManager.Request request = new DownloadManager.Request(uri)
                .setMimeType("application/vnd.android.package-archive")
                .setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED)
                .setDestinationInExternalFilesDir(context, Environment.DIRECTORY_DOWNLOADS, name);
        manager.enqueue(request);
    }
}
