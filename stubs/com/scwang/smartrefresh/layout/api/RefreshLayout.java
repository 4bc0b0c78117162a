package com.scwang.smartrefresh.layout.api;

import java.lang.reflect.Proxy;

/**
 * Stand-in for SmartRefreshLayout 1.x's RefreshLayout, which no registry serves: the 1.x name of
 * the served 2.x kernel's layout interface.
 */
public interface RefreshLayout extends com.scwang.smart.refresh.layout.api.RefreshLayout {

    /** The 2.x layout seen through the 1.x interface. */
    static RefreshLayout of(com.scwang.smart.refresh.layout.api.RefreshLayout layout) {
        if (layout == null || layout instanceof RefreshLayout) {
            return (RefreshLayout) layout;
        }
        return (RefreshLayout) Proxy.newProxyInstance(RefreshLayout.class.getClassLoader(),
                new Class<?>[]{RefreshLayout.class}, (proxy, method, args) -> method.invoke(layout, args));
    }
}
