package zyxd.fish.live.ui.family;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

/** The family a profile's user belongs to, by name; hidden for none. */
public class FamilyPersonalView extends TextView {
    public FamilyPersonalView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void updateDataView(Object family, long otherUserId, boolean isSelf) {
        setVisibility(family == null ? GONE : VISIBLE);
        setText(family == null ? "" : String.valueOf(family));
    }
}
