/*
 * Fetches a user's guardian list from the server and shows it in a dialog. start sends the
 * request, and whatever the answer holds is handed to show, which builds either an empty-board
 * message or a numbered list of names. A failed request only shows a toast.
 */
package zyxd.fish.live.manager;

import android.app.Activity;
import android.app.AlertDialog;

import com.callenia.baselibrary.bean.OnlineUserInfo;
import com.callenia.baselibrary.bean.RespondOnlineUserList;
import com.callenia.baselibrary.utils.AppUtils;

import java.util.List;

import zyxd.fish.live.request.RequestBack;
import zyxd.fish.live.request.RequestManager;
import zyxd.fish.live.utils.ToastUtil;

/**
 * A user's guardian board: who guards them, first the one who gave the most.
 */
public class GuardianManager {
    private static final GuardianManager instance = new GuardianManager();

    public static GuardianManager getInstance() {
        return instance;
    }

    /** Fetches the guardians of userId and shows them in a dialog titled with nick. */
    public void start(Activity activity, long userId, String nick) {
        // A null activity returns before any request is sent, so neither a dialog nor a toast
        // appears.
        if (activity == null) {
            return;
        }
        RequestManager.getGuardianList(userId, new RequestBack() {
            @Override
            public void onSuccess(Object data, String msg, int code, int type) {
                // Data of any other type is treated like no guardians, so the dialog shows the
                // empty message instead of failing on a cast.
                List<OnlineUserInfo> users = data instanceof RespondOnlineUserList ? ((RespondOnlineUserList) data).getA() : null;
                show(activity, nick, users);
            }

            @Override
            public void onFail(String msg, int code, int type) {
                ToastUtil.showToast(msg);
            }
        });
    }

    private void show(Activity activity, String nick, List<OnlineUserInfo> users) {
        // The answer arrives later; if the page has finished meanwhile, no dialog is built on it.
        if (AppUtils.isPageFinish(activity)) {
            return;
        }
        AlertDialog.Builder builder = new AlertDialog.Builder(activity)
                .setTitle(nick + "的守护榜")
                .setPositiveButton("知道了", null);
        if (users == null || users.isEmpty()) {
            builder.setMessage("还没有守护者");
        } else {
            String[] names = new String[users.size()];
            for (int i = 0; i < users.size(); i++) {
                // Ranks follow list order, starting at 1: the third user reads "NO.3" plus two
                // spaces and their getB().
                names[i] = "NO." + (i + 1) + "  " + users.get(i).getB();
            }
            builder.setItems(names, null);
        }
        builder.show();
    }
}
