package zyxd.fish.live.ui.activity;

import com.callenia.baselibrary.bean.Test;
import com.callenia.baselibrary.callback.MsgCallback;

import zyxd.fish.live.data.CacheData;
import zyxd.fish.live.request.RequestBack;
import zyxd.fish.live.request.RequestManager;

/**
 * The love stories' entrance: callback hears a LoveStoryEnterInfoRespond, or null when they could
 * not be loaded.
 */
public class LoveStoryEnterData {
    public static void getData(MsgCallback callback) {
        RequestManager.request(RequestManager.service().getLoveStoryEnterInfo(new Test(CacheData.INSTANCE.getMUserId())), 0, new RequestBack() {
            @Override
            public void onSuccess(Object data, String msg, int code, int type) {
                callback.onBack(data);
            }

            @Override
            public void onFail(String msg, int code, int type) {
                callback.onBack(null);
            }
        });
    }
}
