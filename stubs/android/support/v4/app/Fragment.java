// Stand-in for the Android support library's Fragment (Google's repository only).
package android.support.v4.app;

/**
 * Stand-in for the Android support library's Fragment (Google's repository only), which the served
 * SmartRefreshLayout 2.1.0 kernel was built against. The app's fragments are AndroidX ones, so
 * nothing here is one of these.
 */
public class Fragment {
}
