package zyxd.fish.imnewlib.util;

import android.content.Context;
import android.widget.RelativeLayout;

import com.callenia.baselibrary.callback.CallbackInt;
import com.to.aboomy.pager2banner.IndicatorView;

/** A banner's dots that tell the listener the position of each page that is selected. */
public class IMNIndicatorView extends IndicatorView {
    private final CallbackInt listener;
    private RelativeLayout.LayoutParams params;

    public IMNIndicatorView(Context context, CallbackInt listener) {
        super(context);
        this.listener = listener;
    }

    /** Where the dots sit in the banner. */
    public void setParams(RelativeLayout.LayoutParams params) {
        this.params = params;
    }

    @Override
    public RelativeLayout.LayoutParams getParams() {
        return params != null ? params : super.getParams();
    }

    @Override
    public void onPageSelected(int position) {
        super.onPageSelected(position);
        if (listener != null) {
            listener.onBack(position);
        }
    }
}
