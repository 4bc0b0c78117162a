package zyxd.fish.live.request;

import android.app.Activity;

import com.callenia.baselibrary.bean.HtmlInfo;
import com.callenia.baselibrary.bean.Test;

import zyxd.fish.live.callback.MsgCallback;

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
        RequestManager.request(RequestManager.service().getHtmlInfo(new Test(userId)), info -> data = info, RequestManager.updates(callback));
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
