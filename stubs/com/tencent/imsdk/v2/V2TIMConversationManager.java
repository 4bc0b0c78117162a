package com.tencent.imsdk.v2;

import com.tencent.imsdk.MessageStore;

import java.util.ArrayList;
import java.util.List;

/** Stand-in for Tencent IM's V2TIMConversationManager: the logged-in user's chats, newest first. */
public class V2TIMConversationManager {

    V2TIMConversationManager() {
    }

    /** nextSeq is the index to start from (0 for the first page). */
    public void getConversationList(long nextSeq, int count, V2TIMValueCallback<V2TIMConversationResult> callback) {
        String owner = V2TIMManager.getInstance().getLoginUser();
        if (owner == null) {
            callback.onError(6014, "not logged in");
            return;
        }
        List<String> peers = MessageStore.peers(owner);
        int from = (int) Math.min(Math.max(nextSeq, 0), peers.size());
        int to = (int) Math.min(peers.size(), (long) from + Math.max(count, 0));
        List<V2TIMConversation> page = new ArrayList<>();
        for (String peer : peers.subList(from, to)) {
            page.add(new V2TIMConversation(owner, peer));
        }
        callback.onSuccess(new V2TIMConversationResult(page, to, to >= peers.size()));
    }
}
