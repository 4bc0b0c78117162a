// Stand-in for the Android support library's ScrollingView (Google's repository only).
package android.support.v4.view;

/**
 * Stand-in for the Android support library's ScrollingView (Google's repository only), which the
 * served SmartRefreshLayout 2.1.0 kernel was built against: the AndroidX interface.
 */
public interface ScrollingView extends androidx.core.view.ScrollingView {
}
