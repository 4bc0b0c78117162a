package zyxd.fish.live.manager;

import android.app.Activity;

import com.callenia.baselibrary.bean.EditUserDetailRequest;

import zyxd.fish.live.request.RequestBack;
import zyxd.fish.live.request.RequestManager;

/**
 * Keeps the user's editable profile, fetched ahead of the edit page.
 */
public class EditDataManager {
    private static final EditDataManager instance = new EditDataManager();

    private long userId;
    private Object editInfo;

    public static EditDataManager getInstance() {
        return instance;
    }

    /** Drops the kept profile, so that the edit page fetches it again. */
    public static void reset() {
        instance.userId = 0;
        instance.editInfo = null;
    }

    /** Fetches the profile of userId; a newer answer replaces the kept one. */
    public void init(Activity activity, long userId) {
        if (this.userId != userId) {
            editInfo = null;
        }
        this.userId = userId;
        RequestManager.getEditDetailInfo(new EditUserDetailRequest(userId), null, new RequestBack() {
            @Override
            public void onSuccess(Object data, String msg, int code, int type) {
                if (data != null && EditDataManager.this.userId == userId) {
                    editInfo = data;
                }
            }
        });
    }
}
