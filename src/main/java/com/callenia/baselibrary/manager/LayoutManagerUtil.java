/*
 * Hands the app's lists their layout managers.
 */
package com.callenia.baselibrary.manager;

import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * The layout managers of the app's lists.
 */
public class LayoutManagerUtil {
    /**
     * A new manager is made on each call, as one manager can serve only one list; false starts the
     * items at the top.
     */
    public static RecyclerView.LayoutManager getVerticalLinearLayoutManager(Context context) {
        return new LinearLayoutManager(context, RecyclerView.VERTICAL, false);
    }
}
