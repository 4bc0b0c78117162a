package zyxd.fish.live.data;

import com.callenia.baselibrary.bean.HomeTabObjectList;

import java.util.ArrayList;

import zyxd.fish.live.callback.RequestCallback;
import zyxd.fish.live.request.RequestHomeIndexTab;

/**
 * The home page's top tabs and filter choices, from RequestHomeIndexTab.
 */
public class HomeTopIndexData {
    private HomeTabObjectList homeTabObjectList;

    /** The tabs last handed out by getHomeTab (or reset), null before. */
    public HomeTabObjectList getHomeTabObjectList() {
        return homeTabObjectList;
    }

    public void reset(HomeTabObjectList tabs) {
        homeTabObjectList = tabs;
    }

    public void recycle() {
        homeTabObjectList = null;
    }

    /** Whether the filter panel has age choices to offer. */
    public boolean showScreenAge() {
        return homeTabObjectList != null && !homeTabObjectList.getB().isEmpty();
    }

    public interface TabCallback {
        /** tab is null when the request failed. */
        void onBack(HomeTabObjectList tab);
    }

    /** Answers from the cached tabs, or asks the server for them. */
    public void getHomeTab(TabCallback callback) {
        HomeTabObjectList cached = RequestHomeIndexTab.getInstance().getTabList();
        if (cached != null) {
            homeTabObjectList = own(cached);
            callback.onBack(homeTabObjectList);
            return;
        }
        RequestHomeIndexTab.getInstance().request(CacheData.INSTANCE.getMUserId(), new RequestCallback() {
            @Override
            public void onFail(String msg, int code, int type) {
                callback.onBack(null);
            }

            @Override
            public void onSuccess(Object data, String msg, int code, int type) {
                homeTabObjectList = data instanceof HomeTabObjectList ? own((HomeTabObjectList) data) : null;
                callback.onBack(homeTabObjectList);
            }
        });
    }

    /** A copy of the tabs whose lists the caller may change (SiftDialogManager.clear does) without touching the cache. */
    private static HomeTabObjectList own(HomeTabObjectList tabs) {
        return new HomeTabObjectList(new ArrayList<>(tabs.getA()), new ArrayList<>(tabs.getB()), tabs.getC());
    }
}
