package zyxd.fish.live.manager;

import android.content.Context;
import android.text.TextUtils;

import com.bumptech.glide.Glide;
import com.callenia.baselibrary.bean.banner;
import com.callenia.baselibrary.bean.bannerList;

import java.util.List;

/**
 * Work the app does ahead of time so pages open with their pictures ready.
 */
public class FishInitManager {
    private static final FishInitManager instance = new FishInitManager();

    public static FishInitManager getInstance() {
        return instance;
    }

    /** Downloads the home page's advertisement pictures into Glide's disk cache. */
    public void downLoadAdvertiseHome(Context context, bannerList banners) {
        if (context == null || banners == null) {
            return;
        }
        List<banner> list = banners.getC();
        if (list == null) {
            return;
        }
        for (banner item : list) {
            if (!TextUtils.isEmpty(item.getImg())) {
                Glide.with(context.getApplicationContext()).downloadOnly().load(item.getImg()).submit();
            }
        }
    }
}
