package zyxd.fish.live.utils;

import android.content.Context;
import android.os.Looper;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import com.callenia.baselibrary.utils.ZyBaseAgent;

/**
 * Short toasts, shown on the main thread whichever thread asks.
 */
public class ToastUtil {

    public static void show(Context context, String msg) {
        if (context == null || TextUtils.isEmpty(msg)) {
            return;
        }
        Context app = context.getApplicationContext();
        if (Looper.myLooper() == Looper.getMainLooper()) {
            Toast.makeText(app, msg, Toast.LENGTH_SHORT).show();
        } else {
            ZyBaseAgent.HANDLER.post(() -> Toast.makeText(app, msg, Toast.LENGTH_SHORT).show());
        }
    }

    /** A toast for a page whose content view is view. */
    public static void showToast(View view, String msg) {
        show(view.getContext(), msg);
    }

    public static void showToast(String msg) {
        show(ZyBaseAgent.getApplication(), msg);
    }
}
