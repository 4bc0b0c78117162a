// Stand-in for Tencent IM's server REST API (send messages, import accounts).
package com.tencent.imsdk.v2;

import com.tencent.imsdk.MessageStore;

import java.nio.charset.StandardCharsets;

/**
 * The IM stand-in's server side, for the app server stand-in and tests: what Tencent's REST API
 * does for a real server. A message sent here is kept for the receiver at once and reaches the
 * app's listeners (on the main thread) when the receiver is the one logged in; otherwise it waits
 * in their store and shows in their chats and unread counts when they log in.
 */
public final class IMServer {

    private IMServer() {
    }

    /** Sends text from one user to another; returns the message id. */
    public static String sendText(String fromUserId, String toUserId, String text) {
        return send(V2TIMManager.getMessageManager().createTextMessage(text), fromUserId, toUserId);
    }

    /** Sends a custom message (the app's JSON, e.g. a CallModel) from one user to another. */
    public static String sendCustom(String fromUserId, String toUserId, String data) {
        byte[] bytes = data == null ? new byte[0] : data.getBytes(StandardCharsets.UTF_8);
        return send(V2TIMManager.getMessageManager().createCustomMessage(bytes), fromUserId, toUserId);
    }

    /** Sends a voice message (the sound's address and its length in seconds) from one user to another. */
    public static String sendSound(String fromUserId, String toUserId, String url, int seconds) {
        return send(V2TIMManager.getMessageManager().createSoundMessage(url, seconds), fromUserId, toUserId);
    }

    /** Sets a user's nickname and avatar, as the server's account import does; null leaves one as it is. */
    public static void setProfile(String userId, String nickName, String faceUrl) {
        V2TIMUserFullInfo info = new V2TIMUserFullInfo();
        if (nickName != null) info.setNickname(nickName);
        if (faceUrl != null) info.setFaceUrl(faceUrl);
        V2TIMManager.getInstance().importProfile(userId, info);
    }

    /** Forgets every message, profile and the login. */
    public static void reset() {
        MessageStore.clear();
        V2TIMManager.getInstance().reset();
    }

    private static String send(V2TIMMessage message, String fromUserId, String toUserId) {
        if (fromUserId == null || fromUserId.isEmpty() || toUserId == null || toUserId.isEmpty()) {
            throw new IllegalArgumentException("both user ids are needed");
        }
        V2TIMManager.getMessageManager().send(message, fromUserId, toUserId);
        return message.getMsgID();
    }
}
