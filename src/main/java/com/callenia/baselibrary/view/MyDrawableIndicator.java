package com.callenia.baselibrary.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;

import com.youth.banner.indicator.BaseIndicator;

/**
 * A banner's dots drawn with two images: one for the other pages, one for the page shown.
 */
public class MyDrawableIndicator extends BaseIndicator {
    private final Drawable normal;
    private final Drawable selected;

    public MyDrawableIndicator(Context context, int normalDrawableRes, int selectedDrawableRes) {
        super(context);
        normal = context.getDrawable(normalDrawableRes);
        selected = context.getDrawable(selectedDrawableRes);
    }

    private int side() {
        return Math.max(1, normal.getIntrinsicWidth());
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int count = config.getIndicatorSize();
        setMeasuredDimension(count <= 1 ? 0 : count * side() * 2 - side(), side());
    }

    @Override
    protected void onDraw(Canvas canvas) {
        for (int i = 0; i < config.getIndicatorSize(); i++) {
            Drawable dot = i == config.getCurrentPosition() ? selected : normal;
            dot.setBounds(i * side() * 2, 0, i * side() * 2 + side(), side());
            dot.draw(canvas);
        }
    }
}
