package com.callenia.baselibrary.widget.round;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.View;

import com.callenia.baselibrary.R;

/**
 * The rounded background of a Round* view: a fill colour or a left-to-right gradient, a border
 * and corners. Sizes given to the setters are in dp. In layouts: rv_backgroundColor,
 * rv_cornerRadius, rv_strokeWidth, rv_strokeColor, rv_isRadiusHalfHeight.
 */
public class RoundViewDelegate {
    private final View view;
    private final float density;
    private int backgroundColor;
    private int[] backgroundColors;
    private int cornerRadius;
    private int strokeWidth;
    private int strokeColor;
    private boolean radiusHalfHeight;
    private boolean active;

    public RoundViewDelegate(View view, Context context, AttributeSet attrs) {
        this.view = view;
        density = context.getResources().getDisplayMetrics().density;
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.RoundView);
        backgroundColor = ta.getColor(R.styleable.RoundView_rv_backgroundColor, 0);
        cornerRadius = ta.getDimensionPixelSize(R.styleable.RoundView_rv_cornerRadius, 0);
        strokeWidth = ta.getDimensionPixelSize(R.styleable.RoundView_rv_strokeWidth, 0);
        strokeColor = ta.getColor(R.styleable.RoundView_rv_strokeColor, 0);
        radiusHalfHeight = ta.getBoolean(R.styleable.RoundView_rv_isRadiusHalfHeight, false);
        active = ta.getIndexCount() > 0;
        ta.recycle();
    }

    public void setBackgroundColor(int color) {
        active = true;
        backgroundColor = color;
        backgroundColors = null;
        apply();
    }

    /**
     * A gradient through the colours, left to right.
     */
    public void setBackgroundColors(int[] colors) {
        active = true;
        backgroundColors = colors;
        apply();
    }

    public void setCornerRadius(int dp) {
        active = true;
        cornerRadius = dp2px(dp);
        apply();
    }

    public void setStrokeWidth(int dp) {
        active = true;
        strokeWidth = dp2px(dp);
        apply();
    }

    public void setStrokeColor(int color) {
        active = true;
        strokeColor = color;
        apply();
    }

    private int dp2px(float dp) {
        return (int) (dp * density + 0.5f);
    }

    /**
     * Sets the background once an rv_ attribute or a setter has given one; until then the view
     * keeps the background its layout gave it. The Round* views call it again once their height
     * is known.
     */
    public void apply() {
        if (!active) {
            return;
        }
        GradientDrawable bg = new GradientDrawable();
        if (backgroundColors != null && backgroundColors.length > 1) {
            bg.setOrientation(GradientDrawable.Orientation.LEFT_RIGHT);
            bg.setColors(backgroundColors);
        } else if (backgroundColors != null && backgroundColors.length == 1) {
            bg.setColor(backgroundColors[0]);
        } else {
            bg.setColor(backgroundColor);
        }
        bg.setCornerRadius(radiusHalfHeight ? view.getHeight() / 2f : cornerRadius);
        if (strokeWidth > 0) {
            bg.setStroke(strokeWidth, strokeColor);
        }
        view.setBackground(bg);
    }
}
