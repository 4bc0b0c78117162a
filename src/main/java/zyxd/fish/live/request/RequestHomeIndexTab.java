package zyxd.fish.live.request;

import com.callenia.baselibrary.bean.HomeTabObject;
import com.callenia.baselibrary.bean.HomeTabObjectList;
import com.callenia.baselibrary.bean.Test;

import zyxd.fish.live.callback.RequestCallback;
import zyxd.fish.live.data.CacheData;

/**
 * The home page's top tabs, kept after the first load.
 */
public class RequestHomeIndexTab {
    private static final RequestHomeIndexTab INSTANCE = new RequestHomeIndexTab();
    private HomeTabObjectList tabList;
    /** Whose tabs tabList are. */
    private long tabUser;

    public static RequestHomeIndexTab getInstance() {
        return INSTANCE;
    }

    /** The tabs loaded last for the user logged in, or null. */
    public HomeTabObjectList getTabList() {
        return tabUser == CacheData.INSTANCE.getMUserId() ? tabList : null;
    }

    /** Loads the tabs; the answer is a HomeTabObjectList. callback may be null. */
    public void request(long tabVerDate, RequestCallback callback) {
        RequestManager.request(RequestManager.service().getHomeTabs(new Test(tabVerDate)), tabs -> {
            tabList = tabs;
            tabUser = CacheData.INSTANCE.getMUserId();
        }, callback);
    }

    /** The title of the tab, or "" when the loaded tabs have none with that id. */
    public String getTitle(int tabId) {
        if (getTabList() != null) {
            for (HomeTabObject tab : tabList.getA()) {
                if (tab.getA() == tabId) {
                    return tab.getB();
                }
            }
        }
        return "";
    }
}
