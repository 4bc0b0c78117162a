package zyxd.fish.imnewlib.init;

import android.app.Activity;
import android.content.Intent;

import com.tencent.qcloud.tim.uikit.modules.chat.base.ChatInfo;
import zyxd.fish.live.utils.ImUtils;

/**
 * The IM library's entry points: opening a private chat.
 */
public class IMNAgent {
    private static final String CHAT_PAGE = "zyxd.fish.live.ui.activity.ChatActivity";

    /** Opens the chat page with toUserId; source names the page it was opened from. */
    public static void startChatActivity(Activity activity, String toUserId, String nickName, String avatarUrl, String source) {
        if (activity == null || toUserId == null || toUserId.isEmpty()) return;
        ChatInfo info = new ChatInfo();
        info.setId(toUserId);
        if (nickName == null || nickName.isEmpty()) {
            nickName = ImUtils.INSTANCE.getImNick(toUserId);
        }
        info.setChatName(nickName.isEmpty() ? toUserId : nickName);
        Intent intent = new Intent();
        intent.setClassName(activity, CHAT_PAGE);
        intent.putExtra("chat_info", info);
        intent.putExtra("source", source);
        activity.startActivity(intent);
    }
}
