/*
 * Keeps the floating-screen lines in one static list that request replaces with the server's
 * answer for CacheData's user id; getList hands out that list, which is empty before the first
 * success.
 */
package zyxd.fish.live.data;

import android.app.Activity;

import com.callenia.baselibrary.bean.banner;

import java.util.ArrayList;
import java.util.List;

import zyxd.fish.live.request.RequestBack;
import zyxd.fish.live.request.RequestManager;

/**
 * The floating-screen lines that cross the dynamic and chat tabs; ScreenScrollManager shows them.
 */
public class ScreenBannerData {
    private static List<banner> list = new ArrayList<>();

    public static void request(Activity activity) {
        RequestManager.getScreenBanner(CacheData.INSTANCE.getMUserId(), new RequestBack() {
            @Override
            @SuppressWarnings("unchecked")
            public void onSuccess(Object data, String msg, int code, int type) {
                // A null answer yields an empty list; a failed request leaves the old list in
                // place.
                list = data == null ? new ArrayList<>() : (List<banner>) data;
            }
        });
    }

    public static List<banner> getList() {
        return list;
    }
}
