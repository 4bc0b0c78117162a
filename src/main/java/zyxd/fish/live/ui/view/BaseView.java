package zyxd.fish.live.ui.view;

import android.content.Context;
import android.widget.LinearLayout;

/**
 * A block of a page built in code; it tells the page what was tapped through its Callback.
 */
public abstract class BaseView extends LinearLayout {
    protected Callback callback;

    public BaseView(Context context) {
        super(context);
        setOrientation(VERTICAL);
    }

    public void setCallback(Callback callback) {
        this.callback = callback;
    }

    protected void callBack(int type) {
        if (callback != null) {
            callback.onCallback(type);
        }
    }

    public interface Callback {
        void onCallback(int type);
    }
}
