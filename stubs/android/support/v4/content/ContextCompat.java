// Stand-in for the Android support library's ContextCompat (Google's repository only).
package android.support.v4.content;

/**
 * Stand-in for the Android support library's ContextCompat (Google's repository only), which the
 * served SmartRefreshLayout 2.1.0 kernel was built against: AndroidX's static helpers.
 */
public class ContextCompat extends androidx.core.content.ContextCompat {

    protected ContextCompat() {
    }
}
