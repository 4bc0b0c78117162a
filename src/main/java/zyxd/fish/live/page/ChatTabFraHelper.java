package zyxd.fish.live.page;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.provider.Settings;
import android.text.TextUtils;
import android.view.View;

import androidx.core.app.NotificationManagerCompat;
import androidx.fragment.app.FragmentActivity;

import com.callenia.baselibrary.bean.banner;
import com.syvadex.hl.R;

import zyxd.fish.live.data.CacheData;
import zyxd.fish.live.dialog.ChatListSubsidyDialog;
import zyxd.fish.live.request.RequestBack;
import zyxd.fish.live.request.RequestManager;

/**
 * The message page's header pieces: the tip asking to turn notifications on, and the goddess
 * subsidy that women see when the server has a subsidy for them.
 */
public class ChatTabFraHelper {
    /** The server's popup kind that carries the message page's goddess subsidy. */
    public static final int POPUP_KIND_GODDESS_SUBSIDY = 6;

    /** Closed by the user: the tip stays hidden for the rest of the run. */
    private static boolean tipsClosed;

    private boolean released;

    /**
     * Shows the notification tip while the app's notifications are off; tapping it opens the
     * app's notification settings, its close button hides it.
     */
    public void initCloseTipsBg(View root) {
        View tipsBg = root.findViewById(R.id.chatCloseTipsBg);
        if (tipsBg == null) {
            return;
        }
        Context context = root.getContext();
        boolean enabled = NotificationManagerCompat.from(context).areNotificationsEnabled();
        tipsBg.setVisibility(enabled || tipsClosed ? View.GONE : View.VISIBLE);
        root.findViewById(R.id.chatCloseTipsText).setOnClickListener(v -> {
            Intent intent = new Intent(Settings.ACTION_APP_NOTIFICATION_SETTINGS)
                    .putExtra(Settings.EXTRA_APP_PACKAGE, context.getPackageName());
            if (!(context instanceof Activity)) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            }
            context.startActivity(intent);
        });
        root.findViewById(R.id.chatCloseTipsClose).setOnClickListener(v -> {
            tipsClosed = true;
            tipsBg.setVisibility(View.GONE);
        });
    }

    /**
     * Women (sex 0) get the subsidy the server gives for the message page in ChatListSubsidyDialog.
     */
    public void initGoddessSubsidy(View root) {
        if (CacheData.INSTANCE.getMSex() != 0 || !(root.getContext() instanceof FragmentActivity)) {
            return;
        }
        FragmentActivity activity = (FragmentActivity) root.getContext();
        RequestManager.getHomePopup(CacheData.INSTANCE.getMUserId(), POPUP_KIND_GODDESS_SUBSIDY, new RequestBack() {
            @Override
            public void onSuccess(Object data, String msg, int code, int type) {
                if (released || !(data instanceof banner) || TextUtils.isEmpty(((banner) data).getImg())) {
                    return;
                }
                ChatListSubsidyDialog.Companion.newInstance().setData((banner) data)
                        .show(activity.getSupportFragmentManager(), "ChatListSubsidyDialog");
            }
        });
    }

    public void release() {
        released = true;
    }
}
