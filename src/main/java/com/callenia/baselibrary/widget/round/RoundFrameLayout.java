/*
 * Shows a FrameLayout on RoundViewDelegate's rounded background. It is applied in the constructor
 * and again on each size change, and getDelegate hands the delegate out for changes at runtime.
 */
package com.callenia.baselibrary.widget.round;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * A FrameLayout on a rounded background (see RoundViewDelegate).
 */
public class RoundFrameLayout extends FrameLayout {
    private final RoundViewDelegate delegate;

    public RoundFrameLayout(Context context) {
        this(context, null);
    }

    public RoundFrameLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        delegate = new RoundViewDelegate(this, context, attrs);
        delegate.apply();
    }

    public RoundViewDelegate getDelegate() {
        return delegate;
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // Needed because a half-height radius reads getHeight, which is still 0 when the
        // constructor first applies the background.
        delegate.apply();
    }
}
