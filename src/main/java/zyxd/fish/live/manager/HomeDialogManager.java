package zyxd.fish.live.manager;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.provider.Settings;
import android.text.TextUtils;

import androidx.activity.ComponentActivity;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;

import com.callenia.baselibrary.bean.TaskResponds;
import com.callenia.baselibrary.bean.VideoGiftPackInfo;
import com.callenia.baselibrary.bean.banner;
import com.callenia.baselibrary.callback.CallbackInt;
import com.callenia.baselibrary.utils.AppUtils;
import com.callenia.baselibrary.utils.LogUtil;
import com.callenia.baselibrary.utils.ZyBaseAgent;

import java.util.Map;

import zyxd.fish.live.data.CacheData;
import zyxd.fish.live.request.RequestBack;
import zyxd.fish.live.request.RequestManager;
import zyxd.fish.live.request.RequestTask;

/**
 * The steps of the home page's dialog chain (HomeDialogBoy, HomeDialogGirl). Each step shows its
 * dialog when there is something to show and reports back once the dialog is gone, or at once
 * when there is nothing.
 */
public class HomeDialogManager {
    private static final String TAG = "HomeDialogManager";

    /** Kinds of RequestManager.getHomePopup. */
    static final int POPUP_FAMILY_ACTIVITY = 1;
    static final int POPUP_COMEBACK_GIFT = 2;
    static final int POPUP_DAILY_HELLO = 3;
    static final int POPUP_ADVERTISEMENT = 4;
    static final int POPUP_SPEED_MATCH = 5;

    /** The new user's gift pack from the task data, when it is on. */
    public static void checkAndShowNewbieGiftDialog(Activity activity, String tag, Runnable onDone) {
        TaskResponds data = RequestTask.getInstance().getData();
        if (data != null) {
            showNewbieGift(activity, tag, data, onDone);
            return;
        }
        RequestTask.getInstance().request(activity, CacheData.INSTANCE.getMUserId(),
                code -> showNewbieGift(activity, tag, RequestTask.getInstance().getData(), onDone));
    }

    private static void showNewbieGift(Activity activity, String tag, TaskResponds data, Runnable onDone) {
        VideoGiftPackInfo pack = data == null ? null : data.getD();
        if (pack == null || !pack.getA()) {
            onDone.run();
            return;
        }
        LogUtil.d(TAG, tag + " newbie gift");
        String text = TextUtils.isEmpty(pack.getC()) ? "新人礼包已放入你的账户" : pack.getC();
        show(activity, "新人大礼包", text, "收下", onDone);
    }

    public static void checkAndShowFamilyActivityDialog(Activity activity, String tag, Runnable onDone) {
        LogUtil.d(TAG, tag + " family activity");
        popup(activity, POPUP_FAMILY_ACTIVITY, "家族活动", result -> onDone.run());
    }

    /** result 1 when a speed-match recommendation was shown, else 0. */
    public static void showSpeedMatchDialog(CallbackInt callback) {
        popup(ZyBaseAgent.getActivity(), POPUP_SPEED_MATCH, "极速推荐", callback);
    }

    /** result 1 when the come-back gift was shown, else 0. */
    public void reComebackGift(Activity activity, CallbackInt callback) {
        popup(activity, POPUP_COMEBACK_GIFT, "重回好礼", callback);
    }

    /** The server decides when there is a greeting; result 1 when shown, else 0. */
    public void showDailyHello(Activity activity, CallbackInt callback) {
        popup(activity, POPUP_DAILY_HELLO, "每日问候", callback);
    }

    public void advertisement(Activity activity, CallbackInt callback) {
        popup(activity, POPUP_ADVERTISEMENT, "", callback);
    }

    /** Asks for the location permission on the current page; result 0 granted, 1 not. */
    public void applyPermissionLocation(CallbackInt callback) {
        Activity activity = ZyBaseAgent.getActivity();
        if (AppUtils.isPageFinish(activity)) {
            callback.onBack(1);
            return;
        }
        if (activity.checkSelfPermission(Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED
                || activity.checkSelfPermission(Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
            callback.onBack(0);
            return;
        }
        if (!(activity instanceof ComponentActivity)) {
            callback.onBack(1);
            return;
        }
        String key = TAG + "_location";
        ActivityResultLauncher<String[]>[] holder = new ActivityResultLauncher[1];
        holder[0] = ((ComponentActivity) activity).getActivityResultRegistry().register(key,
                new ActivityResultContracts.RequestMultiplePermissions(), (Map<String, Boolean> result) -> {
                    holder[0].unregister();
                    boolean granted = Boolean.TRUE.equals(result.get(Manifest.permission.ACCESS_FINE_LOCATION))
                            || Boolean.TRUE.equals(result.get(Manifest.permission.ACCESS_COARSE_LOCATION));
                    callback.onBack(granted ? 0 : 1);
                });
        holder[0].launch(new String[]{Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION});
    }

    /**
     * Result 0 when the app may already draw over other apps; otherwise asks the user to allow it
     * in the settings, result 1.
     */
    public void applyPermissionWindowFloat(Activity activity, CallbackInt callback) {
        if (AppUtils.isPageFinish(activity)) {
            callback.onBack(1);
            return;
        }
        if (Settings.canDrawOverlays(activity)) {
            callback.onBack(0);
            return;
        }
        new AlertDialog.Builder(activity)
                .setTitle("开启悬浮窗")
                .setMessage("开启悬浮窗权限，通话时切到其他页面也不会错过")
                .setPositiveButton("去开启", (dialog, which) -> activity.startActivity(
                        new Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, Uri.parse("package:" + activity.getPackageName()))))
                .setNegativeButton("取消", null)
                .setOnDismissListener(dialog -> callback.onBack(1))
                .show();
    }

    /** Result 3 when the real-person check is passed, else 0. */
    public void verifyRealPerson(Activity activity, CallbackInt callback) {
        callback.onBack(CacheData.INSTANCE.getVideoVerifyState() == 1 ? 3 : 0);
    }

    /** Result 4 when the real-name check is passed, else 0. */
    public void verifyRealName(Activity activity, CallbackInt callback) {
        callback.onBack(CacheData.INSTANCE.getRealNameVerifyState() == 1 ? 4 : 0);
    }

    /** Result 5 when a phone number is bound, else 0. */
    public void verifyPhone(Activity activity, CallbackInt callback) {
        callback.onBack(TextUtils.isEmpty(CacheData.INSTANCE.getUserPhoneNumber()) ? 0 : 5);
    }

    /**
     * Asks the server for the popup of this kind (a banner whose title is the text) and shows it;
     * result 1 after it is closed, 0 when there is none.
     */
    private static void popup(Activity activity, int kind, String defaultTitle, CallbackInt callback) {
        RequestManager.getHomePopup(CacheData.INSTANCE.getMUserId(), kind, new RequestBack() {
            @Override
            public void onSuccess(Object data, String msg, int code, int type) {
                if (!(data instanceof banner) || AppUtils.isPageFinish(activity)) {
                    callback.onBack(0);
                    return;
                }
                show(activity, defaultTitle, ((banner) data).getTitle(), "知道了", () -> callback.onBack(1));
            }

            @Override
            public void onFail(String msg, int code, int type) {
                callback.onBack(0);
            }
        });
    }

    private static void show(Activity activity, String title, String message, String button, Runnable onDismiss) {
        if (AppUtils.isPageFinish(activity)) {
            onDismiss.run();
            return;
        }
        AlertDialog.Builder builder = new AlertDialog.Builder(activity)
                .setPositiveButton(button, null)
                .setOnDismissListener(dialog -> onDismiss.run());
        if (!TextUtils.isEmpty(title)) builder.setTitle(title);
        if (!TextUtils.isEmpty(message)) builder.setMessage(message);
        builder.show();
    }
}
