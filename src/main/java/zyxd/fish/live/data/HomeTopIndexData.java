package zyxd.fish.live.data;

import com.callenia.baselibrary.bean.HomeTabObjectList;

import java.util.ArrayList;

import zyxd.fish.live.callback.RequestCallback;
import zyxd.fish.live.request.RequestHomeIndexTab;

/**
 * The home page's top tabs and filter choices, from RequestHomeIndexTab.
 */
public class HomeTopIndexData {

    public interface TabCallback {
        /** tab is null when the request failed. */
        void onBack(HomeTabObjectList tab);
    }

    /** Answers from the cached tabs, or asks the server for them. */
    public void getHomeTab(TabCallback callback) {
        HomeTabObjectList cached = RequestHomeIndexTab.getInstance().getTabList();
        if (cached != null) {
            callback.onBack(own(cached));
            return;
        }
        RequestHomeIndexTab.getInstance().request(CacheData.INSTANCE.getMUserId(), new RequestCallback() {
            @Override
            public void onFail(String msg, int code, int type) {
                callback.onBack(null);
            }

            @Override
            public void onSuccess(Object data, String msg, int code, int type) {
                callback.onBack(data instanceof HomeTabObjectList ? own((HomeTabObjectList) data) : null);
            }
        });
    }

    /** A copy of the tabs whose lists the caller may change (SiftDialogManager.clear does) without touching the cache. */
    private static HomeTabObjectList own(HomeTabObjectList tabs) {
        return new HomeTabObjectList(new ArrayList<>(tabs.getA()), new ArrayList<>(tabs.getB()), tabs.getC());
    }
}
