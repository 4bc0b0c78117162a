package zyxd.fish.live.manager;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.callenia.baselibrary.callback.CallbackInt;
import com.callenia.baselibrary.utils.AppUtils;
import com.callenia.baselibrary.utils.SoftKeyBoardHelper;

import zyxd.fish.live.R;

/**
 * The comment line of a moments list: it opens with the keyboard under the moment, and its send
 * button hands the text on.
 */
public class CommentInputManager {
    /** state 1: the text is to be sent. */
    public interface InputCallback {
        void onInput(String content, int state);
    }

    private InputCallback callback;
    private CallbackInt keyBoardCallback;

    /**
     * Opens the line of parentView (lists of flag 1 and 2) or of the activity, with hint, and
     * scrolls list so that anchor, the moment's last line, shows right above it; offsetX and
     * offsetY move it further. The line closes through keyboard, which then tells state 3.
     */
    public void init(Activity activity, View parentView, RecyclerView list, View anchor, int offsetX, int offsetY,
                     String hint, String dynamicId, String replyName, boolean clear, int flag, SoftKeyBoardHelper keyboard) {
        View panel = (flag == 1 || flag == 2) && parentView != null
                ? parentView.findViewById(R.id.dynamicCommentInputParent) : activity.findViewById(R.id.dynamicCommentInputParent);
        EditText input = panel.findViewById(R.id.dynamicCommentInput);
        if (clear) {
            input.setText("");
        }
        input.setHint(hint);
        panel.findViewById(R.id.dynamicCommentSend).setOnClickListener(v -> {
            String content = AppUtils.getEditText(input);
            if (!TextUtils.isEmpty(content) && callback != null) {
                callback.onInput(content, 1);
            }
        });
        keyboard.show(input, panel, () -> {
            if (keyBoardCallback != null) {
                keyBoardCallback.onBack(3);
            }
        });
        panel.post(() -> {
            int[] anchorAt = new int[2];
            int[] panelAt = new int[2];
            anchor.getLocationOnScreen(anchorAt);
            panel.getLocationOnScreen(panelAt);
            list.scrollBy(offsetX, anchorAt[1] + anchor.getHeight() - panelAt[1] + offsetY);
        });
    }

    public void setCallback(InputCallback callback) {
        this.callback = callback;
    }

    public void setKeyBoardCallback(CallbackInt keyBoardCallback) {
        this.keyBoardCallback = keyBoardCallback;
    }
}
