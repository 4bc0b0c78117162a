// Stand-in for the Android design library's CoordinatorLayout (Google's repository only).
package android.support.design.widget;

import android.content.Context;
import android.util.AttributeSet;

/**
 * Stand-in for the Android design library's CoordinatorLayout (Google's repository only), which
 * the served SmartRefreshLayout 2.1.0 kernel was built against: the AndroidX CoordinatorLayout.
 */
public class CoordinatorLayout extends androidx.coordinatorlayout.widget.CoordinatorLayout {

    public CoordinatorLayout(Context context) {
        super(context);
    }

    public CoordinatorLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
