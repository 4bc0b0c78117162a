// Stand-in for the Android support library's FragmentActivity (Google's repository only).
package android.support.v4.app;

import android.app.Activity;

/**
 * Stand-in for the Android support library's FragmentActivity (Google's repository only), which
 * the served SmartRefreshLayout 2.1.0 kernel was built against. The app's activities are AndroidX
 * ones, so the kernel's checks for this class find none.
 */
public class FragmentActivity extends Activity {
    private final FragmentManager fragmentManager = new FragmentManager();

    public FragmentManager getSupportFragmentManager() {
        return fragmentManager;
    }
}
