// Stand-in for the Android support library's NestedScrollingChild (Google's repository only), which the served SmartRefreshLayout 2.1.0 kernel was built against.
package android.support.v4.view;

/**
 * Stand-in for the Android support library's NestedScrollingChild (Google's repository only),
 * which the served SmartRefreshLayout 2.1.0 kernel was built against: the AndroidX interface.
 */
public interface NestedScrollingChild extends androidx.core.view.NestedScrollingChild {
}
