package zyxd.fish.live.utils;

import android.app.Activity;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import com.callenia.baselibrary.utils.Cache;
import com.callenia.baselibrary.utils.LogUtil;

import java.lang.ref.WeakReference;

import zyxd.fish.live.R;

/**
 * Small tips laid over the home page. The chat tip explains the message list the first time the
 * chat tab is opened; it goes away when tapped or when any tab is picked.
 */
public class DialogUtil {
    private static final String KEY_CHAT_REMIND_SHOWN = "chatRemindShown";
    private static WeakReference<PopupWindow> chatRemind;

    public static void showChatRemind(Activity activity) {
        if (activity == null || activity.isFinishing()) {
            return;
        }
        Cache cache = Cache.getInstance(activity);
        if (cache.get(KEY_CHAT_REMIND_SHOWN, false)) {
            return;
        }
        View root = activity.getWindow().getDecorView();
        if (root.getWindowToken() == null) {
            return;
        }
        cache.save(KEY_CHAT_REMIND_SHOWN, true);
        View content = LayoutInflater.from(activity).inflate(R.layout.popup_chat_remind, null);
        PopupWindow popup = new PopupWindow(content, ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, false);
        popup.setOutsideTouchable(false);
        content.setOnClickListener(v -> popup.dismiss());
        popup.showAtLocation(root, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0,
                Math.round(72 * activity.getResources().getDisplayMetrics().density));
        chatRemind = new WeakReference<>(popup);
    }

    /** tag names the tab just picked. */
    public static void closeChatRemind(String tag) {
        PopupWindow popup = chatRemind == null ? null : chatRemind.get();
        if (popup != null && popup.isShowing()) {
            LogUtil.d("关闭聊天提示：" + tag);
            popup.dismiss();
        }
        chatRemind = null;
    }
}
