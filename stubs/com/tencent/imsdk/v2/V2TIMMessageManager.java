package com.tencent.imsdk.v2;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Stand-in for Tencent IM's V2TIMMessageManager. Sent messages are kept in this process; one
 * addressed to the logged-in user reaches the listeners at once.
 */
public class V2TIMMessageManager {
    private final List<V2TIMAdvancedMsgListener> listeners = new CopyOnWriteArrayList<>();
    private final List<V2TIMMessage> messages = new ArrayList<>();

    public void addAdvancedMsgListener(V2TIMAdvancedMsgListener listener) {
        if (!listeners.contains(listener)) listeners.add(listener);
    }

    public void removeAdvancedMsgListener(V2TIMAdvancedMsgListener listener) {
        listeners.remove(listener);
    }

    public V2TIMMessage createSoundMessage(String soundPath, int duration) {
        V2TIMMessage message = new V2TIMMessage();
        message.elemType = V2TIMMessage.V2TIM_ELEM_TYPE_SOUND;
        message.soundElem = new V2TIMSoundElem(soundPath, duration);
        return message;
    }

    /** Only C2C: groupID must be empty. */
    public String sendMessage(V2TIMMessage message, String receiver, String groupID, int priority,
                              boolean onlineUserOnly, V2TIMOfflinePushInfo offlinePushInfo,
                              V2TIMSendCallback<V2TIMMessage> callback) {
        V2TIMManager manager = V2TIMManager.getInstance();
        String sender = manager.getLoginUser();
        if (sender == null) {
            if (callback != null) callback.onError(6014, "not logged in");
            return null;
        }
        if (receiver == null || receiver.isEmpty() || (groupID != null && !groupID.isEmpty())) {
            if (callback != null) callback.onError(6017, "invalid receiver");
            return null;
        }
        message.msgID = UUID.randomUUID().toString();
        message.sender = sender;
        message.userID = receiver;
        message.timestamp = System.currentTimeMillis() / 1000;
        message.senderProfile = manager.profileOf(sender);
        synchronized (messages) {
            messages.add(message);
        }
        if (callback != null) {
            callback.onProgress(100);
            callback.onSuccess(message);
        }
        if (receiver.equals(sender)) {
            for (V2TIMAdvancedMsgListener listener : listeners) {
                listener.onRecvNewMessage(message);
            }
        }
        return message.msgID;
    }
}
