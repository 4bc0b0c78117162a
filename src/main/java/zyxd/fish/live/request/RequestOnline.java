package zyxd.fish.live.request;

import android.content.Context;

import com.callenia.baselibrary.bean.RequestOnlineUserBean;
import com.callenia.baselibrary.bean.RespondOnlineUserList;

import zyxd.fish.live.callback.RequestCallback;
import zyxd.fish.live.data.CacheData;

/**
 * The user list of one home tab; it keeps the last first page so a tab can show it at once.
 */
public abstract class RequestOnline {
    private RespondOnlineUserList data;
    /** Whose first page data is. */
    private long dataUser;

    /** Requests a page; the answer is a RespondOnlineUserList. */
    public void request(Context context, RequestOnlineUserBean bean, RequestCallback callback) {
        RequestManager.request(RequestManager.service().getOnlineUsers(bean), page -> {
            if (bean.getC() <= 1) {
                data = page;
                dataUser = bean.getA();
            }
        }, callback);
    }

    /** The last first page loaded for the user logged in, or null. */
    public RespondOnlineUserList getData() {
        return dataUser == CacheData.INSTANCE.getMUserId() ? data : null;
    }
}
