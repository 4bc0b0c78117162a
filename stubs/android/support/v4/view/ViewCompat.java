// Stand-in for the Android support library's ViewCompat (Google's repository only).
package android.support.v4.view;

/**
 * Stand-in for the Android support library's ViewCompat (Google's repository only), which the
 * served SmartRefreshLayout 2.1.0 kernel was built against: AndroidX's static helpers.
 */
public class ViewCompat extends androidx.core.view.ViewCompat {

    protected ViewCompat() {
    }
}
