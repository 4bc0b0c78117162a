package com.tencent.imsdk;

/** Stand-in for Tencent IM's old-API conversation: a chat with one peer and its unread count. */
public class TIMConversation {
    private final String peer;
    private long unreadMessageNum;

    public TIMConversation(String peer) {
        this.peer = peer;
    }

    public String getPeer() {
        return peer;
    }

    public long getUnreadMessageNum() {
        return unreadMessageNum;
    }
}
