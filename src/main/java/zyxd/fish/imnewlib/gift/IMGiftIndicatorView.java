package zyxd.fish.imnewlib.gift;

import android.content.Context;

import com.to.aboomy.pager2banner.IndicatorView;

/** The dots under a gift panel: one for each page of the tab shown. */
public class IMGiftIndicatorView extends IndicatorView {
    public IMGiftIndicatorView(Context context) {
        super(context);
    }
}
