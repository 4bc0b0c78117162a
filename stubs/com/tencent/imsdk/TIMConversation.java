package com.tencent.imsdk;

/** Stand-in for Tencent IM's old-API conversation: a user's chat with one peer, read live from MessageStore. */
public class TIMConversation {
    private final String owner;
    private final String peer;

    TIMConversation(String owner, String peer) {
        this.owner = owner;
        this.peer = peer;
    }

    public String getPeer() {
        return peer;
    }

    public long getUnreadMessageNum() {
        return MessageStore.unreadCount(owner, peer);
    }

    /** Null when the chat has no message. */
    public TIMMessage getLastMsg() {
        return MessageStore.lastMessage(owner, peer);
    }
}
