package com.callenia.baselibrary.view;

import android.content.Context;

import com.to.aboomy.pager2banner.IndicatorView;

/**
 * The dots of the home page's gift-bag banner.
 */
public class IndicatorViewCustom extends IndicatorView {
    public IndicatorViewCustom(Context context) {
        super(context);
    }
}
