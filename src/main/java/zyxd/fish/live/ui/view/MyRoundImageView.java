/*
 * Clips the image's drawing to a rounded rectangle the size of the view. The radius starts at 8dp
 * converted to pixels, and setRadius takes pixels; a radius of 0 or less draws square corners.
 */
package zyxd.fish.live.ui.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * An image with rounded corners (8dp unless setRadius says otherwise).
 */
public class MyRoundImageView extends AppCompatImageView {
    private final Path clip = new Path();
    private final RectF bounds = new RectF();
    private float radius;

    public MyRoundImageView(Context context) {
        this(context, null);
    }

    public MyRoundImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MyRoundImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Density turns dp into pixels, e.g. 8 × 3 = 24px on a 3x screen.
        radius = 8 * context.getResources().getDisplayMetrics().density;
    }

    public void setRadius(float radiusPx) {
        radius = radiusPx;
        invalidate();
    }

    public float getRadius() {
        return radius;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (radius > 0) {
            // The path is rebuilt on each draw from the current size, so a resize needs no extra
            // handling; save and restore keep the clip from affecting anything drawn later.
            bounds.set(0, 0, getWidth(), getHeight());
            clip.reset();
            clip.addRoundRect(bounds, radius, radius, Path.Direction.CW);
            canvas.save();
            canvas.clipPath(clip);
            super.onDraw(canvas);
            canvas.restore();
        } else {
            super.onDraw(canvas);
        }
    }
}
