package zyxd.fish.live.request;

import android.app.Activity;
import android.content.SharedPreferences;

import com.callenia.baselibrary.bean.Test;
import com.callenia.baselibrary.bean.UserInfo;
import com.callenia.baselibrary.utils.ZyBaseAgent;

import java.time.LocalDate;

import zyxd.fish.live.callback.RequestCallback;

/**
 * The user's own profile, kept after each load.
 */
public class RequestUserInfo {
    private static final RequestUserInfo INSTANCE = new RequestUserInfo();
    private static final String KEY_SIGN_DIALOG_DAY = "signDialogDay";
    private UserInfo data;

    public static RequestUserInfo getInstance() {
        return INSTANCE;
    }

    /** Loads the profile; the answer is a UserInfo. */
    public void request(Activity activity, long userId, RequestCallback callback) {
        RequestManager.request(RequestManager.service().getUserInfo(new Test(userId)), info -> data = info, callback);
    }

    /** The profile loaded last, or null. */
    public UserInfo getData() {
        return data;
    }

    /** True the first time it is asked on a day: the sign-in dialog shows once a day. */
    public boolean todayIsShowSignDialog() {
        SharedPreferences sp = ZyBaseAgent.getApplication().getSharedPreferences("request_user_info", 0);
        String today = LocalDate.now().toString();
        if (today.equals(sp.getString(KEY_SIGN_DIALOG_DAY, ""))) {
            return false;
        }
        sp.edit().putString(KEY_SIGN_DIALOG_DAY, today).apply();
        return true;
    }
}
