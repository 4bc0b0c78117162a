package com.callenia.baselibrary.widget.gift;

import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.view.View;

/** Animations of the gift and badge views. */
public class AnimUtils {
    /** Floats view up and down for ever, from the y offset from to to (6dp when both are 0). */
    public static void animUpDownLoop(View view, int from, int to) {
        if (from == 0 && to == 0) {
            to = (int) (6 * view.getResources().getDisplayMetrics().density);
        }
        ObjectAnimator animator = ObjectAnimator.ofFloat(view, "translationY", from, -to, from);
        animator.setDuration(1500);
        animator.setRepeatCount(ValueAnimator.INFINITE);
        animator.start();
    }
}
