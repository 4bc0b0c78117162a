// Stand-in for the Android support library's NestedScrollingParentHelper (Google's repository only).
package android.support.v4.view;

import android.view.ViewGroup;

/**
 * Stand-in for the Android support library's NestedScrollingParentHelper (Google's repository
 * only), which the served SmartRefreshLayout 2.1.0 kernel was built against: the AndroidX helper.
 */
public class NestedScrollingParentHelper extends androidx.core.view.NestedScrollingParentHelper {

    public NestedScrollingParentHelper(ViewGroup viewGroup) {
        super(viewGroup);
    }
}
