// Stand-in for the Android support library's RecyclerView (Google's repository only).
package android.support.v7.widget;

import android.content.Context;
import android.util.AttributeSet;

/**
 * Stand-in for the Android support library's RecyclerView (Google's repository only), which the
 * served SmartRefreshLayout 2.1.0 kernel was built against: the AndroidX RecyclerView.
 */
public class RecyclerView extends androidx.recyclerview.widget.RecyclerView {

    public RecyclerView(Context context) {
        super(context);
    }

    public RecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
