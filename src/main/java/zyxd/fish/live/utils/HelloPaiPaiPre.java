package zyxd.fish.live.utils;

import com.callenia.baselibrary.bean.sendchatupHttpResult;

import java.util.Collections;

import io.reactivex.disposables.CompositeDisposable;
import zyxd.fish.live.data.CacheData;
import zyxd.fish.live.request.RequestBack;
import zyxd.fish.live.request.RequestManager;

/**
 * A greeting (a man's hello) or a pat (a woman's) to one user, through the server's greeting;
 * the answer is told as a toast and to the caller's back (code 0 for sent).
 */
public class HelloPaiPaiPre {
    public interface Back {
        void back(int code, String msg, Object data);
    }

    private final CompositeDisposable disposables = new CompositeDisposable();

    public void hello(long userId, String nickName, String source) {
        send(userId, "已向" + nickName + "打招呼", null);
    }

    public void paiPai(long userId, String nickName, String source) {
        send(userId, "你拍了拍" + nickName, null);
    }

    public void paiPaiBack(long userId, String nickName, String source, Back back) {
        send(userId, "你拍了拍" + nickName, back);
    }

    private void send(long userId, String done, Back back) {
        disposables.add(RequestManager.request(RequestManager.service().sendChatUpList(
                new sendchatupHttpResult(CacheData.INSTANCE.getMUserId(), Collections.singletonList(userId), "")), 0, new RequestBack() {
            @Override
            public void onFail(String msg, int code, int type) {
                ToastUtil.showToast(msg);
                if (back != null) {
                    back.back(code, msg, null);
                }
            }

            @Override
            public void onSuccess(Object data, String msg, int code, int type) {
                ToastUtil.showToast(done);
                if (back != null) {
                    back.back(0, msg, data);
                }
            }
        }));
    }

    public void onDestroy() {
        disposables.clear();
    }
}
