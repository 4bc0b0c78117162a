package zyxd.fish.live.register;

import com.callenia.baselibrary.callback.CallbackString;
import com.callenia.baselibrary.utils.SpKey;
import com.callenia.baselibrary.utils.SpUtils2;

import zyxd.fish.live.request.RequestBack;
import zyxd.fish.live.request.RequestManager;

/**
 * What the user has entered on the register page. The fields hold this run's values; the static
 * getters return what was saved on an earlier visit.
 */
public class RegisterPageData {
    /** 1 male, 0 female, -1 not chosen. */
    public static int gender = -1;
    public static String localIconPath;
    public static String iconUrlPath = "";
    public static String nickName;
    public static String editName;
    public static String randomName;
    public static String birth;
    public static String inviteCode;

    public static void recycle() {
        gender = -1;
        localIconPath = null;
        iconUrlPath = "";
        nickName = null;
        editName = null;
        randomName = null;
        birth = null;
        inviteCode = null;
    }

    /** The avatar uploaded on an earlier visit (a URL), or "". */
    public static String getLocalIconPath() {
        return SpUtils2.INSTANCE.getString(SpKey.KEY_UPLOAD_ICON, "");
    }

    /** The last random nickname given to this device, or "". */
    public static String getNickName() {
        return SpUtils2.INSTANCE.getString(SpKey.KEY_RANDOM_NICKNAME, "");
    }

    /** The birthday picked on an earlier visit, or "". */
    public static String getBirthday() {
        return SpUtils2.INSTANCE.getString(SpKey.KEY_UPLOAD_BIRTHDAY, "");
    }

    /** The page saves no gender: -1. */
    public static int getGender() {
        return -1;
    }

    /** The page saves no invite code: "". */
    public static String getInviteCode() {
        return "";
    }

    /** Asks the server for a free random nickname for the chosen gender; "" on failure. */
    public static void getRandomNickName(CallbackString callback) {
        RequestManager.getRandomNickName(gender, new RequestBack() {
            @Override
            public void onSuccess(Object data, String msg, int code, int type) {
                callback.onBack(data instanceof String ? (String) data : "");
            }

            @Override
            public void onFail(String msg, int code, int type) {
                callback.onBack("");
            }
        });
    }
}
