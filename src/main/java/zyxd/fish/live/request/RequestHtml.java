package zyxd.fish.live.request;

import android.app.Activity;

import com.callenia.baselibrary.bean.HtmlInfo;
import com.callenia.baselibrary.bean.Test;

import zyxd.fish.live.callback.MsgCallback;
import zyxd.fish.live.callback.RequestCallback;

/**
 * The addresses of the app's web pages (help centre, video cover, invitation, income), kept after
 * each load.
 */
public class RequestHtml {
    private static final RequestHtml INSTANCE = new RequestHtml();
    private HtmlInfo data;

    public static RequestHtml getInstance() {
        return INSTANCE;
    }

    /** Loads the addresses; callback (may be null) hears 1 when they are loaded, 0 when not. */
    public void request(Activity activity, long userId, MsgCallback callback) {
        RequestManager.request(RequestManager.service().getHtmlInfo(new Test(userId)), 0, new RequestCallback() {
            @Override
            public void onFail(String msg, int code, int type) {
                if (callback != null) {
                    callback.onUpdate(0);
                }
            }

            @Override
            public void onSuccess(Object result, String msg, int code, int type) {
                data = (HtmlInfo) result;
                if (callback != null) {
                    callback.onUpdate(1);
                }
            }
        });
    }

    /** The addresses loaded last, or null. */
    public HtmlInfo getData() {
        return data;
    }

    /** The income page's address, or "" before the addresses are loaded. */
    public String getIncomeUrl() {
        return data == null ? "" : data.getIncome();
    }
}
