package zyxd.fish.live.utils;

import com.callenia.baselibrary.bean.refreshHello;
import com.callenia.baselibrary.bean.sendchatupHttpResult;

import java.util.Collections;

import zyxd.fish.live.data.CacheData;
import zyxd.fish.live.request.RequestBack;
import zyxd.fish.live.request.RequestManager;

/**
 * A man's greeting and a woman's pat to a user from a list; both reach the user as a greeting.
 */
public class HelloPaiPaiPre {

    /** code 0 when it went out, else the server's refusal with desc. */
    public interface HelloBack {
        void onBack(int code, String desc, Object data);
    }

    public void helloBack(long userId, String nick, String source, HelloBack back) {
        greet(userId, back);
    }

    public void paiPaiBack(long userId, String nick, String source, HelloBack back) {
        greet(userId, back);
    }

    private void greet(long userId, HelloBack back) {
        sendchatupHttpResult request = new sendchatupHttpResult(CacheData.INSTANCE.getMUserId(), Collections.singletonList(userId), "");
        RequestManager.request(RequestManager.service().sendChatUpList(request), 0, new RequestBack() {
            @Override
            public void onSuccess(Object data, String msg, int code, int type) {
                String said = ((refreshHello) data).getMsg();
                ToastUtil.showToast(said);
                back.onBack(0, said, data);
            }

            @Override
            public void onFail(String msg, int code, int type) {
                ToastUtil.showToast(msg);
                back.onBack(code, msg, null);
            }
        });
    }
}
