package zyxd.fish.imnewlib.gift;

import android.content.Context;

import com.callenia.baselibrary.callback.CallbackInt;

/** The gift panel's page dots, telling the listener the page selected within its tab. */
public class IMGiftBannerIndicator extends IMGiftIndicatorView {
    private final CallbackInt listener;

    public IMGiftBannerIndicator(Context context, CallbackInt listener) {
        super(context);
        this.listener = listener;
    }

    @Override
    public void onPageSelected(int position) {
        super.onPageSelected(position);
        if (listener != null) {
            listener.onBack(position);
        }
    }
}
