package com.callenia.baselibrary.callback;

import java.util.List;

public interface CallbackThreeParams {
    /**
     * idList is null when nothing is picked.
     */
    void onBack(List<Integer> idList, int state, int tabId);
}
