/*
 * Holds the process-wide login and a profile map keyed by user id, and hands out the single
 * message, conversation and offline-push managers. Every callback here runs on the caller's thread
 * before the method returns.
 */
package com.tencent.imsdk.v2;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/** Stand-in for Tencent IM's V2TIMManager, the in-process IM service of ../README.md. */
public class V2TIMManager {
    public static final int V2TIM_STATUS_LOGINED = 1;
    public static final int V2TIM_STATUS_LOGINING = 2;
    public static final int V2TIM_STATUS_LOGOUT = 3;

    private static final V2TIMOfflinePushManager offlinePushManager = new V2TIMOfflinePushManager();
    private static final V2TIMManager instance = new V2TIMManager();
    private static final V2TIMMessageManager messageManager = new V2TIMMessageManager();
    private static final V2TIMConversationManager conversationManager = new V2TIMConversationManager();

    /** Every user this process has seen log in or the server has set (IMServer.setProfile), by user id. */
    private final Map<String, V2TIMUserFullInfo> profiles = new HashMap<>();
    private String loginUser;

    public static V2TIMManager getInstance() {
        return instance;
    }

    public static V2TIMOfflinePushManager getOfflinePushManager() {
        return offlinePushManager;
    }

    public static V2TIMMessageManager getMessageManager() {
        return messageManager;
    }

    public static V2TIMConversationManager getConversationManager() {
        return conversationManager;
    }

    /**
     * Any non-empty userSig is accepted here. The real service checks the signature with its
     * server and answers through the callback later, not before login returns.
     */
    public synchronized void login(String userID, String userSig, V2TIMCallback callback) {
        if (userID == null || userID.isEmpty() || "0".equals(userID)) {
            if (callback != null) callback.onError(6017, "invalid userID");
            return;
        }
        if (userSig == null || userSig.isEmpty()) {
            if (callback != null) callback.onError(70001, "userSig expired or empty");
            return;
        }
        loginUser = userID;
        if (!profiles.containsKey(userID)) {
            profiles.put(userID, new V2TIMUserFullInfo(userID));
        }
        if (callback != null) callback.onSuccess();
    }

    public synchronized void logout(V2TIMCallback callback) {
        loginUser = null;
        if (callback != null) callback.onSuccess();
    }

    public synchronized String getLoginUser() {
        return loginUser;
    }

    /**
     * Never gives V2TIM_STATUS_LOGINING, since login here finishes at once.
     */
    public synchronized int getLoginStatus() {
        return loginUser == null ? V2TIM_STATUS_LOGOUT : V2TIM_STATUS_LOGINED;
    }

    /** Changes only the fields that were set on info. */
    public synchronized void setSelfInfo(V2TIMUserFullInfo info, V2TIMCallback callback) {
        if (loginUser == null) {
            if (callback != null) callback.onError(6014, "not logged in");
            return;
        }
        profiles.get(loginUser).merge(info);
        if (callback != null) callback.onSuccess();
    }

    /** Answers with the profiles of the ids this process knows; unknown ids are left out. */
    public void getUsersInfo(List<String> userIDList, V2TIMValueCallback<List<V2TIMUserFullInfo>> callback) {
        // Only profiles held in this process can be found here, where the real SDK asks its
        // server.
        List<V2TIMUserFullInfo> result = new ArrayList<>();
        synchronized (this) {
            for (String id : userIDList) {
                V2TIMUserFullInfo info = profiles.get(id);
                if (info != null) result.add(info.copy());
            }
        }
        callback.onSuccess(result);
    }

    /** The server's copy of a user's profile (IMServer.setProfile). */
    synchronized void importProfile(String userID, V2TIMUserFullInfo info) {
        V2TIMUserFullInfo profile = profiles.get(userID);
        if (profile == null) {
            profile = new V2TIMUserFullInfo(userID);
            profiles.put(userID, profile);
        }
        profile.merge(info);
    }

    synchronized void reset() {
        loginUser = null;
        profiles.clear();
    }

    synchronized V2TIMUserFullInfo profileOf(String userID) {
        V2TIMUserFullInfo info = profiles.get(userID);
        return info == null ? new V2TIMUserFullInfo(userID) : info.copy();
    }
}
