// Stand-in for the Android support library's NestedScrollingChildHelper (Google's repository only).
package android.support.v4.view;

import android.view.View;

/**
 * Stand-in for the Android support library's NestedScrollingChildHelper (Google's repository
 * only), which the served SmartRefreshLayout 2.1.0 kernel was built against: the AndroidX helper.
 */
public class NestedScrollingChildHelper extends androidx.core.view.NestedScrollingChildHelper {

    public NestedScrollingChildHelper(View view) {
        super(view);
    }
}
