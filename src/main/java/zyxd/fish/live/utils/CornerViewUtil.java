package zyxd.fish.live.utils;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.widget.ImageView;
import android.widget.TextView;

import com.callenia.baselibrary.utils.GlideUtil;

/**
 * Rounded corners for pictures and labels.
 */
public class CornerViewUtil {

    /**
     * Loads url into iv with the chosen corners rounded to radius px.
     */
    public static void loadCustomCorner(Context context, ImageView iv, String url, int radius,
                                        boolean leftTop, boolean rightTop, boolean leftBottom, boolean rightBottom) {
        GlideUtil.loadRoundRectangle(context, iv, url, radius, leftTop, rightTop, leftBottom, rightBottom);
    }

    /**
     * Gives the label a fillColor background with a strokeWidth px border of strokeColor and
     * corners of radius px.
     */
    public static void setRadius(TextView tv, String fillColor, String strokeColor, int strokeWidth, float radius) {
        if (tv == null) {
            return;
        }
        GradientDrawable bg = new GradientDrawable();
        bg.setColor(Color.parseColor(fillColor));
        bg.setStroke(strokeWidth, Color.parseColor(strokeColor));
        bg.setCornerRadius(radius);
        tv.setBackground(bg);
    }
}
