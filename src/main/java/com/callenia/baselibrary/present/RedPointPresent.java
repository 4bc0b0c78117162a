package com.callenia.baselibrary.present;

import com.callenia.baselibrary.view.RedPointView;

import java.util.HashMap;
import java.util.Map;

import zyxd.fish.live.callback.RequestCallback;
import com.callenia.baselibrary.utils.CacheData;
import zyxd.fish.live.request.RequestManager;

/**
 * Red points of the server: action 1 asks the count of a type, 2 marks that type as seen; the
 * view hears the count (0 after seen) until onDestroy.
 */
public class RedPointPresent {
    private RedPointView view;

    public RedPointPresent(RedPointView view) {
        this.view = view;
    }

    public void requestRedPointInfo(int action, int type) {
        Map<String, Object> body = new HashMap<>();
        body.put("a", CacheData.INSTANCE.getMUserId());
        body.put("b", action);
        body.put("c", type);
        RequestManager.request(RequestManager.service().getRedPoint(body), 0, new RequestCallback() {
            @Override
            public void onFail(String msg, int code, int t) {
            }

            @Override
            public void onSuccess(Object data, String msg, int code, int t) {
                if (view != null) {
                    view.updateRedPointView(action == 2 || data == null ? 0 : ((Number) data).intValue(), type);
                }
            }
        });
    }

    public void onDestroy() {
        view = null;
    }
}
