package com.callenia.baselibrary.view;

/** Shows the count of red points of one type. */
public interface RedPointView {
    void updateRedPointView(int count, int type);
}
