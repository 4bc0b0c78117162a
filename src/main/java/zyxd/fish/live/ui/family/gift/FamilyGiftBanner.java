package zyxd.fish.live.ui.family.gift;

import android.content.Context;
import android.util.AttributeSet;

import androidx.viewpager2.widget.ViewPager2;

import com.to.aboomy.pager2banner.Banner;

import zyxd.fish.imnewlib.gift.IMGiftIndicatorView;

/**
 * The gift panel's pager: all tabs' pages in one banner, with a second row of dots for the pages of
 * the tab on screen.
 */
public class FamilyGiftBanner extends Banner {
    private IMGiftIndicatorView giftIndicator;

    public FamilyGiftBanner(Context context) {
        this(context, null);
    }

    public FamilyGiftBanner(Context context, AttributeSet attrs) {
        super(context, attrs);
        getViewPager2().registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                if (giftIndicator != null) {
                    giftIndicator.onPageSelected(FamilyGiftDataManager.getPagePosition(position));
                }
            }
        });
    }

    /** The banner's pager, its first child. */
    public ViewPager2 getViewPager2() {
        return (ViewPager2) getChildAt(0);
    }

    public void setGiftIndicator(IMGiftIndicatorView indicator) {
        if (giftIndicator != null) {
            removeView(giftIndicator);
        }
        giftIndicator = indicator;
        if (indicator != null) {
            addView(indicator, indicator.getParams());
        }
    }

    /** The tab's dots: pageCount of them, the page on screen selected. */
    public void resetIndicator(int pageCount) {
        if (giftIndicator != null) {
            giftIndicator.initIndicatorCount(pageCount);
            giftIndicator.onPageSelected(FamilyGiftDataManager.getPagePosition(getViewPager2().getCurrentItem()));
        }
    }

    /** Runs update once the pager has laid out what it holds now. */
    public void submitAdapterUpdate(Runnable update) {
        getViewPager2().post(update);
    }

    /** position within 0 and the last of itemCount positions. */
    public static int clampPosition(int position, int itemCount) {
        return Math.max(0, Math.min(position, itemCount - 1));
    }
}
