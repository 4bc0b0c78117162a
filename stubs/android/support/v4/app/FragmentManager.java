// Stand-in for the Android support library's FragmentManager (Google's repository only).
package android.support.v4.app;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the Android support library's FragmentManager (Google's repository only), which the
 * served SmartRefreshLayout 2.1.0 kernel was built against.
 */
public class FragmentManager {
    private final List<Fragment> fragments = new ArrayList<>();

    public List<Fragment> getFragments() {
        return fragments;
    }
}
