package zyxd.fish.live.ui.view;

import android.app.Activity;
import android.app.Dialog;

import zyxd.fish.live.R;
import zyxd.fish.live.callback.MsgCallback;
import zyxd.fish.live.data.CacheData;

/**
 * The Qixi (七夕) festival dialog, shown once per visit of the home page (CacheData.activityQiXiShow
 * is cleared when the home tabs are built). The callback hears 1 for "去看看", 0 for close.
 */
public class ActivityQiXiDialog {

    public void activityQiXiDialog(Activity activity, long userId, MsgCallback callback) {
        if (activity == null || activity.isFinishing() || CacheData.INSTANCE.getActivityQiXiShow()) {
            return;
        }
        CacheData.INSTANCE.setActivityQiXiShow(true);
        Dialog dialog = new Dialog(activity, R.style.ViewsDialogStyle);
        dialog.setContentView(R.layout.dialog_activity_qixi);
        dialog.setCancelable(false);
        dialog.findViewById(R.id.qiXiGo).setOnClickListener(v -> {
            dialog.dismiss();
            if (callback != null) {
                callback.onUpdate(1);
            }
        });
        dialog.findViewById(R.id.qiXiClose).setOnClickListener(v -> {
            dialog.dismiss();
            if (callback != null) {
                callback.onUpdate(0);
            }
        });
        dialog.show();
    }
}
