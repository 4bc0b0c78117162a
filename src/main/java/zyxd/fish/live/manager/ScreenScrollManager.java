/*
 * Slides one TextView across the scroll from beyond its right edge to fully past its left edge,
 * then starts the next ScreenBannerData title, wrapping round the list. animator and position are
 * static, so every screen shares one running crawl and one place in the list. hide cancels the
 * animator so its listener does not chain. next stops when the list is empty or the scroll is not
 * visible.
 */
package zyxd.fish.live.manager;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.app.Activity;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.LinearInterpolator;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.TextView;

import com.callenia.baselibrary.bean.banner;

import java.util.List;

import zyxd.fish.live.data.ScreenBannerData;

/**
 * The floating screen: each line of ScreenBannerData crosses the screen from right to left, one
 * after the other, in the given HorizontalScrollView.
 */
public class ScreenScrollManager {
    /**
     * Each title takes this long whatever its length, so longer titles move faster.
     */
    private static final long CROSS_MS = 8000;

    private static ObjectAnimator animator;
    /**
     * Index of the next title. It is kept across hide and show, so a restarted crawl resumes where
     * it stopped, and it is reset to 0 once it passes the list's end.
     */
    private static int position;

    /**
     * Starts the lines in scroll; fromResume also fetches them anew for the next round.
     */
    public static void show(Activity activity, HorizontalScrollView scroll, boolean fromResume) {
        if (scroll == null) {
            return;
        }
        if (fromResume && activity != null) {
            ScreenBannerData.request(activity);
        }
        // A crawl already running keeps going; only the data request above is made.
        if (animator != null && animator.isRunning()) {
            return;
        }
        scroll.setVisibility(View.VISIBLE);
        // Posting waits for layout, so that next can read scroll.getWidth(); a width of 0 falls
        // back to the screen width.
        scroll.post(() -> next(scroll));
    }

    public static void hide(HorizontalScrollView scroll) {
        cancel();
        if (scroll != null) {
            scroll.removeAllViews();
            scroll.setVisibility(View.GONE);
        }
    }

    private static void next(HorizontalScrollView scroll) {
        List<banner> list = ScreenBannerData.getList();
        // Checked at every hand-off: an empty list or a hidden scroll ends the chain and clears
        // the view.
        if (list.isEmpty() || scroll.getVisibility() != View.VISIBLE) {
            scroll.removeAllViews();
            return;
        }
        if (position >= list.size()) {
            position = 0;
        }
        String title = list.get(position++).getTitle();
        TextView line = lineView(scroll);
        line.setText(TextUtils.isEmpty(title) ? "" : title);
        // Measuring unconstrained gives the title's full single-line width, used as the end offset
        // so the text leaves the view completely.
        line.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
        int width = scroll.getWidth() > 0 ? scroll.getWidth() : scroll.getResources().getDisplayMetrics().widthPixels;
        // Cancels the earlier animator so that only one title moves at a time.
        cancel();
        // Example: a 1080 px scroll and a 300 px title move translationX from 1080 to -300, which
        // is 1380 px in 8 s.
        animator = ObjectAnimator.ofFloat(line, View.TRANSLATION_X, width, -line.getMeasuredWidth());
        animator.setDuration(CROSS_MS);
        animator.setInterpolator(new LinearInterpolator());
        animator.addListener(new AnimatorListenerAdapter() {
            // Android calls onAnimationEnd after onAnimationCancel too; this flag keeps a
            // cancelled run from starting the next title.
            private boolean cancelled;

            @Override
            public void onAnimationCancel(Animator animation) {
                cancelled = true;
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                if (!cancelled) {
                    next(scroll);
                }
            }
        });
        animator.start();
    }

    private static TextView lineView(HorizontalScrollView scroll) {
        // Reuses the FrameLayout and TextView pair built on an earlier call; anything else in the
        // scroll is cleared and rebuilt.
        if (scroll.getChildCount() > 0 && scroll.getChildAt(0) instanceof FrameLayout) {
            FrameLayout holder = (FrameLayout) scroll.getChildAt(0);
            if (holder.getChildAt(0) instanceof TextView) {
                return (TextView) holder.getChildAt(0);
            }
        }
        scroll.removeAllViews();
        // The holder is as wide as the screen so the line can start beyond its right edge.
        FrameLayout holder = new FrameLayout(scroll.getContext());
        int width = scroll.getResources().getDisplayMetrics().widthPixels;
        scroll.addView(holder, new ViewGroup.LayoutParams(width, ViewGroup.LayoutParams.WRAP_CONTENT));
        TextView line = new TextView(scroll.getContext());
        line.setSingleLine(true);
        line.setTextColor(Color.WHITE);
        line.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13);
        line.setBackgroundColor(0x99FF4C8C);
        // 8dp horizontal and 4dp vertical padding, converted to pixels.
        int pad = (int) (8 * scroll.getResources().getDisplayMetrics().density);
        line.setPadding(pad, pad / 2, pad, pad / 2);
        holder.addView(line, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return line;
    }

    private static void cancel() {
        if (animator != null) {
            animator.cancel();
            animator = null;
        }
    }
}
