/*
 * Scales and fades each page by its distance from the centre; the pager argument is ignored.
 */
package zyxd.fish.live.utils;

import android.view.View;

import androidx.viewpager2.widget.ViewPager2;

/**
 * Pages of the given ViewPager2 that shrink and fade as they leave.
 */
public class DepthPageTransformer2 implements ViewPager2.PageTransformer {
    private static final float MIN_SCALE = 0.85f;
    public DepthPageTransformer2(ViewPager2 pager) {
    }

    @Override
    public void transformPage(View page, float position) {
        // E.g. position 0.5 gives scale 0.925 and alpha 0.75; beyond ±1 scale stays 0.85, alpha 0.
        float scale = Math.max(MIN_SCALE, 1 - Math.abs(position) * (1 - MIN_SCALE));
        page.setScaleX(scale);
        page.setScaleY(scale);
        page.setAlpha(position < -1 || position > 1 ? 0 : 1 - Math.abs(position) / 2);
    }
}
