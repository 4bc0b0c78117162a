package com.tencent.qcloud.tim.uikit.modules.conversation;

/** Stand-in for TUIKit's ConversationManagerKit: the in-process conversation list. */
public class ConversationManagerKit {

    public interface MessageUnreadWatcher {
        void updateUnread(int count);
    }
}
