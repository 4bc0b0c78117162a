/*
 * Relays each message the store reports to the listeners in order, stopping at the first that
 * returns true, and lists the logged-in user's chats from the store's peers.
 */
package com.tencent.imsdk;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import com.tencent.imsdk.v2.V2TIMManager;

/** Stand-in for Tencent IM's old-API manager: the logged-in user's conversations and new-message listeners. */
public class TIMManager {
    private static final TIMManager instance = new TIMManager();
    private final List<TIMMessageListener> listeners = new CopyOnWriteArrayList<>();

    private TIMManager() {
        MessageStore.addHook(message -> {
            List<TIMMessage> msgs = Collections.singletonList(message);
            for (TIMMessageListener listener : listeners) {
                if (listener.onNewMessages(msgs)) break;
            }
        });
    }

    public static TIMManager getInstance() {
        return instance;
    }

    public void addMessageListener(TIMMessageListener listener) {
        if (listener != null && !listeners.contains(listener)) listeners.add(listener);
    }

    public void removeMessageListener(TIMMessageListener listener) {
        listeners.remove(listener);
    }

    /** Newest chat first; empty when nobody is logged in. */
    public List<TIMConversation> getConversationList() {
        List<TIMConversation> result = new ArrayList<>();
        String owner = V2TIMManager.getInstance().getLoginUser();
        if (owner == null) return result;
        for (String peer : MessageStore.peers(owner)) {
            result.add(new TIMConversation(owner, peer));
        }
        return result;
    }
}
