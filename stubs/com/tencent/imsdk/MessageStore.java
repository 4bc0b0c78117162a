// Stand-in for Tencent IM's servers: where the IM stand-in keeps every user's messages.
package com.tencent.imsdk;

import android.os.Handler;
import android.os.Looper;

import com.tencent.imsdk.v2.V2TIMManager;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * The IM stand-in's storage, in place of Tencent's servers: every user's C2C messages in this
 * process, by user and peer. A message from A to B is kept in both users' stores, so one for a
 * user who is not logged in waits there until they log in. New messages for the logged-in user
 * go to the hooks (the SDK's listeners) on the main thread.
 */
public final class MessageStore {

    public interface Hook {
        void onNewMessage(TIMMessage message);
    }

    private static final Map<String, Map<String, List<TIMMessage>>> stores = new HashMap<>();
    private static final List<Hook> hooks = new CopyOnWriteArrayList<>();
    private static long seq;

    private MessageStore() {
    }

    public static void addHook(Hook hook) {
        hooks.add(hook);
    }

    /** Keeps message as sent from sender to receiver, with the sender's name and avatar of now. */
    public static void send(TIMMessage message, String sender, String receiver, String nickName, String faceUrl) {
        synchronized (MessageStore.class) {
            stamp(message, sender, receiver);
            message.senderNickname = nickName;
            message.senderFaceUrl = faceUrl;
            message.status = TIMMessage.STATUS_SEND_SUCC;
            chat(sender, receiver).add(message);
            if (!receiver.equals(sender)) chat(receiver, sender).add(message);
        }
        if (receiver.equals(V2TIMManager.getInstance().getLoginUser())) {
            onMainThread(() -> {
                for (Hook hook : hooks) hook.onNewMessage(message);
            });
        }
    }

    /** Keeps message in owner's chat with peer only; the peer never gets it. */
    public static synchronized void insert(TIMMessage message, String owner, String peer, String sender, int status) {
        stamp(message, sender, sender.equals(owner) ? peer : owner);
        message.status = status;
        message.read = true;
        chat(owner, peer).add(message);
    }

    /** Oldest first. */
    public static synchronized List<TIMMessage> history(String owner, String peer) {
        return new ArrayList<>(chat(owner, peer));
    }

    public static synchronized TIMMessage lastMessage(String owner, String peer) {
        List<TIMMessage> chat = chat(owner, peer);
        return chat.isEmpty() ? null : chat.get(chat.size() - 1);
    }

    /** The peers owner has messages with, newest chat first. */
    public static synchronized List<String> peers(String owner) {
        List<String> result = new ArrayList<>();
        Map<String, List<TIMMessage>> store = stores.get(owner);
        if (store == null) return result;
        for (Map.Entry<String, List<TIMMessage>> e : store.entrySet()) {
            if (!e.getValue().isEmpty()) result.add(e.getKey());
        }
        result.sort(Comparator.comparingLong((String peer) -> lastMessage(owner, peer).seq).reversed());
        return result;
    }

    /** Messages from peer that owner has not read. */
    public static synchronized int unreadCount(String owner, String peer) {
        int count = 0;
        for (TIMMessage m : chat(owner, peer)) {
            if (!m.read && peer.equals(m.sender) && !peer.equals(owner)) count++;
        }
        return count;
    }

    public static synchronized void markRead(String owner, String peer) {
        for (TIMMessage m : chat(owner, peer)) {
            if (peer.equals(m.sender)) m.read = true;
        }
    }

    /** Removes message from owner's store only. */
    public static synchronized boolean remove(String owner, TIMMessage message) {
        Map<String, List<TIMMessage>> store = stores.get(owner);
        if (store == null) return false;
        for (List<TIMMessage> chat : store.values()) {
            if (chat.remove(message)) return true;
        }
        return false;
    }

    public static synchronized void clear() {
        stores.clear();
    }

    private static void stamp(TIMMessage message, String sender, String receiver) {
        message.msgId = UUID.randomUUID().toString();
        message.sender = sender;
        message.receiver = receiver;
        message.timestamp = System.currentTimeMillis() / 1000;
        message.seq = ++seq;
    }

    private static List<TIMMessage> chat(String owner, String peer) {
        Map<String, List<TIMMessage>> store = stores.get(owner);
        if (store == null) {
            store = new LinkedHashMap<>();
            stores.put(owner, store);
        }
        List<TIMMessage> chat = store.get(peer);
        if (chat == null) {
            chat = new ArrayList<>();
            store.put(peer, chat);
        }
        return chat;
    }

    private static void onMainThread(Runnable runnable) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            runnable.run();
        } else {
            new Handler(Looper.getMainLooper()).post(runnable);
        }
    }
}
