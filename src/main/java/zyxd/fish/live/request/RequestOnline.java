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
        RequestManager.request(RequestManager.service().getOnlineUsers(bean), 0, new RequestCallback() {
            @Override
            public void onFail(String msg, int code, int type) {
                if (callback != null) {
                    callback.onFail(msg, code, type);
                }
            }

            @Override
            public void onSuccess(Object result, String msg, int code, int type) {
                if (bean.getC() <= 1) {
                    data = (RespondOnlineUserList) result;
                    dataUser = bean.getA();
                }
                if (callback != null) {
                    callback.onSuccess(result, msg, code, type);
                }
            }
        });
    }

    /** The last first page loaded for the user logged in, or null. */
    public RespondOnlineUserList getData() {
        return dataUser == CacheData.INSTANCE.getMUserId() ? data : null;
    }
}
