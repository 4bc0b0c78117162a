package zyxd.fish.live.request;

import android.app.Activity;

import com.callenia.baselibrary.bean.TaskResponds;
import com.callenia.baselibrary.bean.Test;

import zyxd.fish.live.callback.MsgCallback;

/**
 * The user's sign-in week, daily tasks and newcomer gift, kept after each load.
 */
public class RequestTask {
    private static final RequestTask INSTANCE = new RequestTask();
    private TaskResponds data;

    public static RequestTask getInstance() {
        return INSTANCE;
    }

    /** Loads the task data; callback (may be null) hears 1 when it is loaded, 0 when not. */
    public void request(Activity activity, long userId, MsgCallback callback) {
        RequestManager.request(RequestManager.service().getTasks(new Test(userId)), tasks -> data = tasks, RequestManager.updates(callback));
    }

    /** The task data loaded last, or null. */
    public TaskResponds getData() {
        return data;
    }
}
