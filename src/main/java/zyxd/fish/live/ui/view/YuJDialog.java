package zyxd.fish.live.ui.view;

import android.app.Activity;
import android.app.Dialog;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import zyxd.fish.live.R;

/**
 * A dialog around any layout: the caller names the layout, then reaches its views by id.
 * Centred, unless fromBottom puts it across the foot of the screen.
 */
public class YuJDialog extends Dialog {
    private final View contentView;

    public YuJDialog(Activity activity, int layoutRes) {
        super(activity, R.style.ViewsDialogStyle);
        contentView = LayoutInflater.from(activity).inflate(layoutRes, null);
        setContentView(contentView);
    }

    public void setOnClick(int viewId, View.OnClickListener listener) {
        View view = getItemView(viewId);
        if (view != null) {
            view.setOnClickListener(listener);
        }
    }

    /** The view of that id in the layout, or null when it has none. */
    public View getItemView(int viewId) {
        return contentView.findViewById(viewId);
    }

    public void fromBottom() {
        Window window = getWindow();
        if (window != null) {
            window.setGravity(Gravity.BOTTOM);
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
    }
}
