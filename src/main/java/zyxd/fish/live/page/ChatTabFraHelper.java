package zyxd.fish.live.page;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.provider.Settings;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import androidx.core.app.NotificationManagerCompat;

import com.callenia.baselibrary.bean.banner;
import com.callenia.baselibrary.utils.AppUtils;
import com.daltavia.pins_common.utils.ImageLoaderUtils;
import com.syvadex.hl.R;

import java.util.HashMap;

import zyxd.fish.live.data.CacheData;
import zyxd.fish.live.request.RequestBack;
import zyxd.fish.live.request.RequestManager;
import zyxd.fish.live.ui.activity.AdvertiseActivityWebView;
import zyxd.fish.live.web.CommonWeb;

/**
 * The message page's header pieces: the tip asking to turn notifications on, and the goddess
 * subsidy entry that women see when the server has a subsidy for them.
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
     * Women (sex 0) see the subsidy picture the server gives; tapping it opens its page.
     */
    public void initGoddessSubsidy(View root) {
        ImageView entry = root.findViewById(R.id.chatGoddessSubsidy);
        if (entry == null) {
            return;
        }
        entry.setVisibility(View.GONE);
        if (CacheData.INSTANCE.getMSex() != 0) {
            return;
        }
        RequestManager.getHomePopup(CacheData.INSTANCE.getMUserId(), POPUP_KIND_GODDESS_SUBSIDY, new RequestBack() {
            @Override
            public void onSuccess(Object data, String msg, int code, int type) {
                if (released || !(data instanceof banner)) {
                    return;
                }
                showSubsidy(entry, (banner) data);
            }
        });
    }

    private void showSubsidy(ImageView entry, banner subsidy) {
        if (TextUtils.isEmpty(subsidy.getImg())) {
            return;
        }
        entry.setVisibility(View.VISIBLE);
        ImageLoaderUtils.INSTANCE.loadIcon(entry, subsidy.getImg());
        entry.setOnClickListener(v -> {
            if (TextUtils.isEmpty(subsidy.getUrl()) || !(v.getContext() instanceof Activity)) {
                return;
            }
            HashMap<String, Object> extras = new HashMap<>(2);
            extras.put(CommonWeb.WEB_TITLE, TextUtils.isEmpty(subsidy.getTitle()) ? "女神补贴" : subsidy.getTitle());
            extras.put(CommonWeb.WEB_URL, subsidy.getUrl());
            AppUtils.startActivity((Activity) v.getContext(), AdvertiseActivityWebView.class, extras, false);
        });
    }

    public void release() {
        released = true;
    }
}
