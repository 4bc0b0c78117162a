package com.tencent.imsdk.v2;

import com.tencent.imsdk.MessageStore;
import com.tencent.imsdk.TIMMessage;

/** Stand-in for Tencent IM's V2TIMConversation: a C2C chat of the logged-in user, read live from the store. */
public class V2TIMConversation {
    public static final int V2TIM_C2C = 1;

    private final String owner;
    private final String userID;

    V2TIMConversation(String owner, String userID) {
        this.owner = owner;
        this.userID = userID;
    }

    public String getConversationID() {
        return "c2c_" + userID;
    }

    public int getType() {
        return V2TIM_C2C;
    }

    public String getUserID() {
        return userID;
    }

    /** The peer's nickname, or their id when they have none. */
    public String getShowName() {
        String nick = V2TIMManager.getInstance().profileOf(userID).getNickName();
        return nick == null || nick.isEmpty() ? userID : nick;
    }

    public String getFaceUrl() {
        return V2TIMManager.getInstance().profileOf(userID).getFaceUrl();
    }

    public int getUnreadCount() {
        return MessageStore.unreadCount(owner, userID);
    }

    public V2TIMMessage getLastMessage() {
        TIMMessage last = MessageStore.lastMessage(owner, userID);
        return last == null ? null : new V2TIMMessage(last);
    }

    /** Nothing pins a conversation in this app, so none is pinned. */
    public boolean isPinned() {
        return false;
    }
}
