/*
 * Extends the banner library's IndicatorView so that each page change, after the base handling,
 * also goes to the OnSelect given at construction.
 */
package zyxd.fish.live.ui.view;

import android.content.Context;

import com.to.aboomy.pager2banner.IndicatorView;

/** A banner indicator that also tells a listener which page is selected. */
public class MyIndicatorView extends IndicatorView {
    public interface OnSelect {
        void onSelect(int position);
    }

    private final OnSelect onSelect;

    public MyIndicatorView(Context context, OnSelect onSelect) {
        super(context);
        this.onSelect = onSelect;
    }

    @Override
    public void onPageSelected(int position) {
        // The base handling runs first, then the listener hears the same position; a null listener
        // is allowed.
        super.onPageSelected(position);
        if (onSelect != null) {
            onSelect.onSelect(position);
        }
    }
}
