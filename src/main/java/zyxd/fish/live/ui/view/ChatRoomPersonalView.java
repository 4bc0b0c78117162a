package zyxd.fish.live.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

/** The voice room a profile's user is in now, by name, in place of the live row; hidden for none. */
public class ChatRoomPersonalView extends TextView {
    public ChatRoomPersonalView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void updateDataView(Object room, long otherUserId, boolean isSelf, View liveRow) {
        setVisibility(room == null ? GONE : VISIBLE);
        setText(room == null ? "" : String.valueOf(room));
        if (room != null && liveRow != null) {
            liveRow.setVisibility(GONE);
        }
    }
}
