// Stand-in for the Android support library's ViewPager (Google's repository only).
package android.support.v4.view;

import android.content.Context;
import android.util.AttributeSet;

/**
 * Stand-in for the Android support library's ViewPager (Google's repository only), which the
 * served SmartRefreshLayout 2.1.0 kernel was built against: the AndroidX ViewPager.
 */
public class ViewPager extends androidx.viewpager.widget.ViewPager {

    public ViewPager(Context context) {
        super(context);
    }

    public ViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
