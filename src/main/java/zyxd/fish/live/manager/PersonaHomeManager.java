/*
 * Sends the blacklist request for the other user. On success it flips the profile's y flag, stores
 * the new value in Constants.addBlackState, toasts and redraws the bottom bar. A failure only
 * shows the server's message.
 */
package zyxd.fish.live.manager;

import android.app.Activity;

import com.callenia.baselibrary.bean.PersonaRespond;
import com.callenia.baselibrary.utils.Constants;

import zyxd.fish.live.data.CacheData;
import zyxd.fish.live.page.PersonaHomeBottomManager;
import zyxd.fish.live.request.RequestBack;
import zyxd.fish.live.request.RequestManager;
import zyxd.fish.live.utils.ToastUtil;

/** The profile page's more button: puts the user on my blacklist, or takes them off it. */
public class PersonaHomeManager {
    public void addBlackList(Activity activity, long otherUserId, PersonaRespond respond) {
        RequestManager.addBlackList(activity, CacheData.INSTANCE.getMUserId(), otherUserId, null, new RequestBack() {
            @Override
            public void onFail(String msg, int code, int type) {
                ToastUtil.showToast(msg);
            }

            @Override
            public void onSuccess(Object data, String msg, int code, int type) {
                // The same request toggles, so the flag is flipped locally and not read from the
                // reply: 1 becomes 0, and any other value becomes 1.
                respond.setY(respond.getY() == 1 ? 0 : 1);
                Constants.addBlackState = respond.getY();
                ToastUtil.showToast(respond.getY() == 1 ? "已拉黑" : "已取消拉黑");
                PersonaHomeBottomManager.showAvailableBottom(activity, respond);
            }
        });
    }
}
