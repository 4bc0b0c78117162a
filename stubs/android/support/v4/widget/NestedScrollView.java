// Stand-in for the Android support library's NestedScrollView (Google's repository only).
package android.support.v4.widget;

import android.content.Context;
import android.util.AttributeSet;

/**
 * Stand-in for the Android support library's NestedScrollView (Google's repository only), which
 * the served SmartRefreshLayout 2.1.0 kernel was built against: the AndroidX NestedScrollView.
 */
public class NestedScrollView extends androidx.core.widget.NestedScrollView {

    public NestedScrollView(Context context) {
        super(context);
    }

    public NestedScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
