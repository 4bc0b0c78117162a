package zyxd.fish.imnewlib;

import android.os.Bundle;

import com.callenia.baselibrary.utils.Constants;
import com.tencent.qcloud.tim.uikit.modules.chat.base.ChatInfo;

import zyxd.fish.live.base.BaseActivity;

/**
 * The IM library's chat page: while one is open, it is the chat page, and Constants.chatPageUserId
 * is the user it chats with (from the "chat_info" that IMNAgent hands it).
 */
public abstract class IMBaseActivity extends BaseActivity {
    public static IMBaseActivity chatPage;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        chatPage = this;
        ChatInfo info = (ChatInfo) getIntent().getSerializableExtra("chat_info");
        Constants.chatPageUserId = info == null ? "" : info.getId();
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void onDestroy() {
        if (chatPage == this) {
            chatPage = null;
            Constants.chatPageUserId = "";
        }
        super.onDestroy();
    }
}
