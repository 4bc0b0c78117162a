package zyxd.fish.live.manager;

import com.callenia.baselibrary.bean.TaskResponds;
import com.callenia.baselibrary.callback.CallbackInt;
import com.callenia.baselibrary.utils.ZyBaseAgent;

import zyxd.fish.live.data.CacheData;
import zyxd.fish.live.request.RequestTask;

/**
 * The daily sign-in data of the home page, read from the task data.
 */
public class DailySignHelper {
    private final DailySignManager dailySignManager = new DailySignManager();

    /** The sign-in dialog of the page that holds this helper. */
    public DailySignManager getDailySignManager() {
        return dailySignManager;
    }

    /** Loads the task data; callback (may be null) hears 1 when it is there, else 0. */
    public void request(CallbackInt callback) {
        RequestTask.getInstance().request(ZyBaseAgent.getActivity(), CacheData.INSTANCE.getMUserId(), code -> {
            if (callback != null) {
                callback.onBack(getData() != null ? 1 : 0);
            }
        });
    }

    /** Null until loaded. */
    public TaskResponds getData() {
        return RequestTask.getInstance().getData();
    }
}
