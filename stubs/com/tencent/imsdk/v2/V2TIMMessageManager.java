// Stand-in for Tencent IM's V2TIMMessageManager.
package com.tencent.imsdk.v2;

import com.tencent.imsdk.MessageStore;
import com.tencent.imsdk.TIMCustomElem;
import com.tencent.imsdk.TIMElem;
import com.tencent.imsdk.TIMImageElem;
import com.tencent.imsdk.TIMMessage;
import com.tencent.imsdk.TIMSoundElem;
import com.tencent.imsdk.TIMTextElem;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Stand-in for Tencent IM's V2TIMMessageManager over the in-process MessageStore: a message sent
 * to a user is kept for them at once and reaches the listeners when that user is the one logged in.
 */
public class V2TIMMessageManager {
    private final List<V2TIMAdvancedMsgListener> listeners = new CopyOnWriteArrayList<>();

    V2TIMMessageManager() {
        MessageStore.addHook(message -> {
            V2TIMMessage msg = new V2TIMMessage(message);
            for (V2TIMAdvancedMsgListener listener : listeners) {
                listener.onRecvNewMessage(msg);
            }
        });
    }

    public void addAdvancedMsgListener(V2TIMAdvancedMsgListener listener) {
        if (listener != null && !listeners.contains(listener)) listeners.add(listener);
    }

    public void removeAdvancedMsgListener(V2TIMAdvancedMsgListener listener) {
        listeners.remove(listener);
    }

    public V2TIMMessage createTextMessage(String text) {
        TIMTextElem elem = new TIMTextElem();
        elem.setText(text);
        return create(elem);
    }

    public V2TIMMessage createCustomMessage(byte[] data) {
        TIMCustomElem elem = new TIMCustomElem();
        elem.setData(data);
        return create(elem);
    }

    public V2TIMMessage createImageMessage(String imagePath) {
        TIMImageElem elem = new TIMImageElem();
        elem.setPath(imagePath);
        return create(elem);
    }

    /** duration in seconds. */
    public V2TIMMessage createSoundMessage(String soundPath, int duration) {
        TIMSoundElem elem = new TIMSoundElem();
        elem.setPath(soundPath);
        elem.setDuration(duration);
        return create(elem);
    }

    /** Only C2C: groupID must be empty. */
    public String sendMessage(V2TIMMessage message, String receiver, String groupID, int priority,
                              boolean onlineUserOnly, V2TIMOfflinePushInfo offlinePushInfo,
                              V2TIMSendCallback<V2TIMMessage> callback) {
        // The priority, onlineUserOnly and offlinePushInfo arguments are ignored. The message is
        // stored and the callback answered before this returns, where the real SDK sends over the
        // network and calls back later.
        String sender = V2TIMManager.getInstance().getLoginUser();
        if (sender == null) {
            if (callback != null) callback.onError(6014, "not logged in");
            return null;
        }
        if (receiver == null || receiver.isEmpty() || (groupID != null && !groupID.isEmpty())) {
            if (callback != null) callback.onError(6017, "invalid receiver");
            return null;
        }
        send(message, sender, receiver);
        if (callback != null) {
            callback.onProgress(100);
            callback.onSuccess(message);
        }
        return message.getMsgID();
    }

    /** Keeps message in the logged-in user's chat with userID only, as sent by sender. */
    public String insertC2CMessageToLocalStorage(V2TIMMessage message, String userID, String sender,
                                                 V2TIMValueCallback<V2TIMMessage> callback) {
        String owner = V2TIMManager.getInstance().getLoginUser();
        if (owner == null || userID == null || userID.isEmpty() || sender == null || sender.isEmpty()) {
            if (callback != null) callback.onError(6017, owner == null ? "not logged in" : "invalid user");
            return null;
        }
        MessageStore.insert(message.getTIMMessage(), owner, userID, sender, TIMMessage.STATUS_LOCAL_IMPORTED);
        if (callback != null) callback.onSuccess(message);
        return message.getMsgID();
    }

    /** Newest first: count messages before lastMsg, or the newest count when lastMsg is null. */
    public void getC2CHistoryMessageList(String userID, int count, V2TIMMessage lastMsg,
                                         V2TIMValueCallback<List<V2TIMMessage>> callback) {
        String owner = V2TIMManager.getInstance().getLoginUser();
        if (owner == null) {
            callback.onError(6014, "not logged in");
            return;
        }
        // Reads only this process's store, where the real SDK can also pull older messages from
        // its cloud.
        List<TIMMessage> chat = MessageStore.history(owner, userID == null ? "" : userID);
        int end = lastMsg == null ? chat.size() : Math.max(0, chat.indexOf(lastMsg.getTIMMessage()));
        List<V2TIMMessage> result = new ArrayList<>();
        for (int i = end - 1; i >= 0 && result.size() < count; i--) {
            result.add(new V2TIMMessage(chat.get(i)));
        }
        callback.onSuccess(result);
    }

    public void markC2CMessageAsRead(String userID, V2TIMCallback callback) {
        String owner = V2TIMManager.getInstance().getLoginUser();
        if (owner == null) {
            if (callback != null) callback.onError(6014, "not logged in");
            return;
        }
        MessageStore.markRead(owner, userID);
        if (callback != null) callback.onSuccess();
    }

    /** Deletes it for the logged-in user only. */
    public void deleteMessageFromLocalStorage(V2TIMMessage message, V2TIMCallback callback) {
        String owner = V2TIMManager.getInstance().getLoginUser();
        if (owner == null || !MessageStore.remove(owner, message.getTIMMessage())) {
            if (callback != null) callback.onError(6004, "message not found");
            return;
        }
        if (callback != null) callback.onSuccess();
    }

    void send(V2TIMMessage message, String sender, String receiver) {
        V2TIMUserFullInfo profile = V2TIMManager.getInstance().profileOf(sender);
        MessageStore.send(message.getTIMMessage(), sender, receiver, profile.getNickName(), profile.getFaceUrl());
    }

    private static V2TIMMessage create(TIMElem elem) {
        TIMMessage message = new TIMMessage();
        message.addElement(elem);
        return new V2TIMMessage(message);
    }
}
