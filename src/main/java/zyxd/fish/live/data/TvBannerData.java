package zyxd.fish.live.data;

import android.app.Activity;

import com.callenia.baselibrary.bean.banner;

import java.util.ArrayList;
import java.util.List;

import zyxd.fish.live.manager.TvBannerManager;
import zyxd.fish.live.request.RequestBack;
import zyxd.fish.live.request.RequestManager;

/**
 * The TV banner's lines (big gifts and the like) from the server; TvBannerManager shows them.
 */
public class TvBannerData {
    private static List<banner> list = new ArrayList<>();

    /** Fetches the lines again; a visible banner picks them up. */
    public static void request(Activity activity) {
        RequestManager.getTvBanner(CacheData.INSTANCE.getMUserId(), new RequestBack() {
            @Override
            @SuppressWarnings("unchecked")
            public void onSuccess(Object data, String msg, int code, int type) {
                list = data == null ? new ArrayList<>() : (List<banner>) data;
                TvBannerManager.getInstance().refresh();
            }
        });
    }

    public static List<banner> getList() {
        return list;
    }
}
