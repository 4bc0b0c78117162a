package zyxd.fish.live.request;

import android.app.Activity;

import com.callenia.baselibrary.bean.Test;
import com.callenia.baselibrary.callback.CallbackString;

import zyxd.fish.live.callback.RequestCallback;

/**
 * The file storage's settings.
 */
public class RequestOss {

    /** Gives callback the address prefix of stored files, or "" when the server can't be asked. */
    public static void getSourceDomain(Activity activity, long userId, CallbackString callback) {
        RequestManager.request(RequestManager.service().getSourceDomain(new Test(userId)), 0, new RequestCallback() {
            @Override
            public void onFail(String msg, int code, int type) {
                callback.onBack("");
            }

            @Override
            public void onSuccess(Object data, String msg, int code, int type) {
                callback.onBack(data == null ? "" : (String) data);
            }
        });
    }
}
