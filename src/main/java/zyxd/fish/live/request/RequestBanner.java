package zyxd.fish.live.request;

import com.callenia.baselibrary.bean.bannerList;
import com.callenia.baselibrary.bean.bannerRequest;
import com.callenia.baselibrary.utils.ZyBaseAgent;

import zyxd.fish.live.callback.RequestCallback;
import zyxd.fish.live.data.CacheData;
import zyxd.fish.live.utils.AppInfo;

/**
 * The home page's banners, kept after each load.
 */
public class RequestBanner {
    private static final RequestBanner INSTANCE = new RequestBanner();
    private bannerList data;

    public static RequestBanner getInstance() {
        return INSTANCE;
    }

    /** Loads the banners; the answer is a bannerList. callback may be null. */
    public void request(RequestCallback callback) {
        bannerRequest request = new bannerRequest(CacheData.INSTANCE.getMUserId(), new AppInfo().getLocalVersionName(ZyBaseAgent.getApplication()));
        RequestManager.request(RequestManager.service().getBannerList(request), banners -> data = banners, callback);
    }

    /** The banners loaded last, or null; a fresh load starts every time. */
    public bannerList getDataList() {
        request(null);
        return data;
    }
}
