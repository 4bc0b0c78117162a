package com.callenia.baselibrary.view;

import android.content.Context;

import com.youth.banner.indicator.DrawableIndicator;

/**
 * A banner's dots drawn with two pictures, one for the page shown and one for the others (the
 * banner library's DrawableIndicator).
 */
public class MyDrawableIndicator extends DrawableIndicator {
    public MyDrawableIndicator(Context context, int normalResId, int selectedResId) {
        super(context, normalResId, selectedResId);
    }
}
