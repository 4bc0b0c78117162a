/*
 * Each 2.x onFinish and onStateChanged becomes its 1.x form, with the layout wrapped and the
 * states mapped by name, then goes on to the 2.x superclass.
 */
package com.scwang.smartrefresh.layout.footer;

import android.content.Context;
import android.util.AttributeSet;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;

/**
 * Stand-in for SmartRefreshLayout 1.x's ClassicsFooter: the served 2.x ClassicsFooter, with the 1.x
 * callbacks that subclasses override.
 */
public class ClassicsFooter extends com.scwang.smart.refresh.footer.ClassicsFooter {

    public ClassicsFooter(Context context) {
        super(context);
    }

    public ClassicsFooter(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public int onFinish(com.scwang.smart.refresh.layout.api.RefreshLayout layout, boolean success) {
        return onFinish(RefreshLayout.of(layout), success);
    }

    public int onFinish(RefreshLayout layout, boolean success) {
        return super.onFinish(layout, success);
    }

    @Override
    public void onStateChanged(com.scwang.smart.refresh.layout.api.RefreshLayout layout,
                               com.scwang.smart.refresh.layout.constant.RefreshState oldState,
                               com.scwang.smart.refresh.layout.constant.RefreshState newState) {
        onStateChanged(RefreshLayout.of(layout), RefreshState.of(oldState), RefreshState.of(newState));
    }

    public void onStateChanged(RefreshLayout layout, RefreshState oldState, RefreshState newState) {
        super.onStateChanged(layout, com.scwang.smart.refresh.layout.constant.RefreshState.valueOf(oldState.name()),
                com.scwang.smart.refresh.layout.constant.RefreshState.valueOf(newState.name()));
    }
}
