package zyxd.fish.live.data;

import android.graphics.Bitmap;

import com.callenia.baselibrary.bean.bannerList;

import java.util.List;

import zyxd.fish.live.request.RequestBack;
import zyxd.fish.live.request.RequestBanner;

/**
 * The server's banners for a place in the app, and the love stories' pictures once loaded.
 */
public class BannerInitData {

    public interface BannerBack {
        void onBanners(List banners);
    }

    /** The banners for where (a BannerLocation); null when they could not be had. */
    public static void getBannerInfo(int where, BannerBack back) {
        RequestBanner.getInstance().request(new RequestBack() {
            @Override
            public void onSuccess(Object data, String msg, int code, int type) {
                back.onBanners(data instanceof bannerList ? ((bannerList) data).getC() : null);
            }

            @Override
            public void onFail(String msg, int code, int type) {
                back.onBanners(null);
            }
        });
    }

    /** A love story's picture held in memory; none is held, so the caller loads it. */
    public static Bitmap getLoveStoryImage(String url) {
        return null;
    }
}
