package com.callenia.baselibrary.utils.decorate;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Space in px before each item of a list but the first (start), and after the last (end).
 */
public class SpaceItemDecoration extends RecyclerView.ItemDecoration {
    private final int start;
    private final int end;

    public SpaceItemDecoration(int start, int end) {
        this.start = start;
        this.end = end;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        outRect.left = position > 0 ? start : 0;
        RecyclerView.Adapter adapter = parent.getAdapter();
        outRect.right = adapter != null && position == adapter.getItemCount() - 1 ? end : 0;
    }
}
