package com.tencent.qcloud.tim.uikit.modules.chat;

import android.content.Context;
import android.util.AttributeSet;

import com.tencent.qcloud.tim.uikit.base.IUIKitCallBack;
import com.tencent.qcloud.tim.uikit.modules.chat.base.AbsChatLayout;
import com.tencent.qcloud.tim.uikit.modules.chat.base.ChatInfo;

/** Stand-in for the app's TUIKit ChatLayout: the C2C chat with the user a ChatInfo names. */
public class ChatLayout extends AbsChatLayout {
    private ChatInfo chatInfo;

    public ChatLayout(Context context) {
        super(context);
    }

    public ChatLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Sends what the input line gives straight to the chat, until the screen sets its own handler. */
    public void initDefault() {
        getInputLayout().setMessageHandler(info -> sendMessage(info, false, new IUIKitCallBack() {
            @Override
            public void onSuccess(Object data) {
            }

            @Override
            public void onError(String module, int errCode, String errMsg) {
            }
        }));
    }

    /** Opens the chat with info's user: title, history, new messages. */
    public void setChatInfo(ChatInfo info) {
        chatInfo = info;
        titleText.setText(info.getChatName());
        C2CChatManagerKit.getInstance().setCurrentChatInfo(info);
        openChat(info.getId());
    }

    public ChatInfo getChatInfo() {
        return chatInfo;
    }

    @Override
    public void exitChat() {
        super.exitChat();
        if (C2CChatManagerKit.getInstance().getCurrentChatInfo() == chatInfo) {
            C2CChatManagerKit.getInstance().setCurrentChatInfo(null);
        }
    }
}
