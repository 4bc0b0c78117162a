package com.tencent.qcloud.tim.uikit.modules.chat;

import com.tencent.qcloud.tim.uikit.modules.chat.base.ChatInfo;

/** Stand-in for TUIKit's C2CChatManagerKit: the C2C chat that is open on screen, if any. */
public class C2CChatManagerKit {
    private static final C2CChatManagerKit instance = new C2CChatManagerKit();
    private ChatInfo currentChatInfo;

    public static C2CChatManagerKit getInstance() {
        return instance;
    }

    public ChatInfo getCurrentChatInfo() {
        return currentChatInfo;
    }

    public void setCurrentChatInfo(ChatInfo info) {
        currentChatInfo = info;
    }
}
