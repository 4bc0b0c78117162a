package zyxd.fish.live.ui.activity;

import com.callenia.baselibrary.bean.Test;

import zyxd.fish.live.callback.CallBackObj;
import zyxd.fish.live.data.CacheData;
import zyxd.fish.live.request.RequestBack;
import zyxd.fish.live.request.RequestManager;

/**
 * The love stories shown above the moments.
 */
public class LoveStoryEnterData {

    /** back hears the LoveStoryEnterInfoRespond, or null when it could not be had. */
    public static void getData(CallBackObj back) {
        RequestManager.request(RequestManager.service().getLoveStories(new Test(CacheData.INSTANCE.getMUserId())), 0, new RequestBack() {
            @Override
            public void onSuccess(Object data, String msg, int code, int type) {
                back.back(data);
            }

            @Override
            public void onFail(String msg, int code, int type) {
                back.back(null);
            }
        });
    }
}
