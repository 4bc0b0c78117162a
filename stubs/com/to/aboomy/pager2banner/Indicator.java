// Stand-in for zguop's pager2banner Indicator, which no registry serves.
package com.to.aboomy.pager2banner;

import android.view.View;
import android.widget.RelativeLayout;

/**
 * What a Banner shows over its pages to tell which one is on screen.
 */
public interface Indicator {
    void initIndicatorCount(int pagerCount);

    View getView();

    RelativeLayout.LayoutParams getParams();

    void onPageSelected(int position);
}
