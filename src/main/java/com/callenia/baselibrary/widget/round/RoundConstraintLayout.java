/*
 * Shows a ConstraintLayout on the rounded background that RoundViewDelegate builds. The
 * constructor applies it once, and getDelegate lets callers change it later, with each setter
 * reapplying it.
 */
package com.callenia.baselibrary.widget.round;

import android.content.Context;
import android.util.AttributeSet;

import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * A ConstraintLayout on a rounded background (see RoundViewDelegate).
 */
public class RoundConstraintLayout extends ConstraintLayout {
    private final RoundViewDelegate delegate;

    public RoundConstraintLayout(Context context) {
        this(context, null);
    }

    public RoundConstraintLayout(Context context, AttributeSet attrs) {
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
        // Reapplies the background with the real height. A 48px-tall view with
        // rv_isRadiusHalfHeight gets a 24px radius here, where it got 0 at construction.
        delegate.apply();
    }
}
