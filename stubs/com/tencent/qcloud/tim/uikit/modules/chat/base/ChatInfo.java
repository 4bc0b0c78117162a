package com.tencent.qcloud.tim.uikit.modules.chat.base;

import java.io.Serializable;

/** Stand-in for TUIKit's ChatInfo: whom a C2C chat is with, passed to the chat screen as "chat_info". */
public class ChatInfo implements Serializable {
    private String id;
    private String chatName;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getChatName() {
        return chatName;
    }

    public void setChatName(String chatName) {
        this.chatName = chatName;
    }
}
