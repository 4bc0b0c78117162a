package zyxd.fish.live.utils;

import android.app.Activity;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.graphics.Color;

import com.callenia.baselibrary.utils.Cache;
import com.callenia.baselibrary.utils.LogUtil;

import java.lang.ref.WeakReference;

import zyxd.fish.live.R;
import zyxd.fish.live.data.CacheData;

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

    /**
     * The tip on the custom greeting, once, below the point (x, y) of the page's content, width
     * wide.
     */
    public static void showMineRemind(Activity activity, int x, int y, int width) {
        if (activity == null || activity.isFinishing() || CacheData.INSTANCE.getShowRemindDialog()) {
            return;
        }
        View root = activity.getWindow().getDecorView();
        if (root.getWindowToken() == null) {
            return;
        }
        CacheData.INSTANCE.setShowRemindDialog(true);
        TextView content = new TextView(activity);
        content.setText("设置自定义招呼，回复率更高");
        content.setTextColor(Color.parseColor("#333333"));
        content.setBackgroundResource(R.drawable.chat_tip_textbg);
        PopupWindow popup = new PopupWindow(content, width, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        content.setOnClickListener(v -> popup.dismiss());
        popup.showAtLocation(root, Gravity.TOP | Gravity.START, Math.max(0, x), y + width / 2);
    }

    /** tag names the tab just picked. */
    /** The recharge page, opened from source. */
    public static void showRechargeDialog(String source) {
        MFGT.INSTANCE.gotoEtcActivity(source);
    }

    public static void closeChatRemind(String tag) {
        PopupWindow popup = chatRemind == null ? null : chatRemind.get();
        if (popup != null && popup.isShowing()) {
            LogUtil.d("关闭聊天提示：" + tag);
            popup.dismiss();
        }
        chatRemind = null;
    }
}
