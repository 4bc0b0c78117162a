package com.zhpan.bannerview;

import android.content.Context;
import android.graphics.Outline;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewOutlineProvider;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import java.util.List;

/**
 * Stand-in for zhpan's BannerViewPager, which no registry here serves: a ViewPager2 of the
 * adapter's pages with the neighbours showing at the sides, shrunk to a scale, rounded corners and
 * an automatic turn every three seconds. It draws no indicator and keeps ViewPager2's scroll speed.
 */
public class BannerViewPager<T> extends FrameLayout {
    private static final long TURN_MILLIS = 3000;

    public interface OnPageClickListener {
        void onPageClick(View clickedView, int position);
    }

    private final ViewPager2 pager;
    private BaseBannerAdapter<T> adapter;
    private ViewPager2.OnPageChangeCallback callback;
    private boolean canLoop;
    private boolean autoPlay;
    private final Runnable turn = new Runnable() {
        @Override
        public void run() {
            int count = adapter == null ? 0 : adapter.getItemCount();
            if (count > 1 && (canLoop || pager.getCurrentItem() < count - 1)) {
                pager.setCurrentItem((pager.getCurrentItem() + 1) % count);
            }
            postDelayed(this, TURN_MILLIS);
        }
    };

    public BannerViewPager(Context context) {
        this(context, null);
    }

    public BannerViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
        pager = new ViewPager2(context);
        addView(pager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public BannerViewPager<T> setAdapter(BaseBannerAdapter<T> adapter) {
        this.adapter = adapter;
        return this;
    }

    /** The next and the previous page show left and right px at the sides. */
    public BannerViewPager<T> setRevealWidth(int left, int right) {
        RecyclerView list = (RecyclerView) pager.getChildAt(0);
        list.setPadding(left, 0, right, 0);
        list.setClipToPadding(false);
        return this;
    }

    public BannerViewPager<T> setPageStyle(int style) {
        return setPageStyle(style, 0.85f);
    }

    /** The pages at the sides shrink to scale. */
    public BannerViewPager<T> setPageStyle(int style, float scale) {
        pager.setPageTransformer((page, position) -> {
            float s = 1 - Math.min(1, Math.abs(position)) * (1 - scale);
            page.setScaleY(s);
        });
        return this;
    }

    public BannerViewPager<T> setScrollDuration(int millis) {
        return this;
    }

    public BannerViewPager<T> setRoundCorner(int radius) {
        setOutlineProvider(new ViewOutlineProvider() {
            @Override
            public void getOutline(View view, Outline outline) {
                outline.setRoundRect(0, 0, view.getWidth(), view.getHeight(), radius);
            }
        });
        setClipToOutline(true);
        return this;
    }

    public BannerViewPager<T> setIndicatorVisibility(int visibility) {
        return this;
    }

    public BannerViewPager<T> setCanLoop(boolean canLoop) {
        this.canLoop = canLoop;
        return this;
    }

    public BannerViewPager<T> setAutoPlay(boolean autoPlay) {
        this.autoPlay = autoPlay;
        return this;
    }

    /** Shows data's pages through the adapter. */
    public void create(List<T> data) {
        adapter.clickListener = clickListener;
        adapter.setData(data);
        pager.setAdapter(adapter);
        removeCallbacks(turn);
        if (autoPlay) {
            postDelayed(turn, TURN_MILLIS);
        }
    }

    public void setCurrentItem(int item, boolean smoothScroll) {
        pager.setCurrentItem(item, smoothScroll);
    }

    /** callback hears the page changes in place of the one before; null for none. */
    public void registerOnPageChangeCallback(ViewPager2.OnPageChangeCallback callback) {
        if (this.callback != null) {
            pager.unregisterOnPageChangeCallback(this.callback);
        }
        this.callback = callback;
        if (callback != null) {
            pager.registerOnPageChangeCallback(callback);
        }
    }

    private OnPageClickListener clickListener;

    public BannerViewPager<T> setOnPageClickListener(OnPageClickListener listener) {
        clickListener = listener;
        if (adapter != null) {
            adapter.clickListener = listener;
        }
        return this;
    }

    public void onDestroy() {
        removeCallbacks(turn);
    }
}
