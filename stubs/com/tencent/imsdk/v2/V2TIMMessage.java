package com.tencent.imsdk.v2;

/** Stand-in for Tencent IM's V2TIMMessage: one C2C message with its sender, peer and element. */
public class V2TIMMessage {
    public static final int V2TIM_ELEM_TYPE_NONE = 0;
    public static final int V2TIM_ELEM_TYPE_SOUND = 4;

    String msgID;
    String sender;
    String userID;
    long timestamp;
    int elemType = V2TIM_ELEM_TYPE_NONE;
    V2TIMSoundElem soundElem;
    V2TIMUserFullInfo senderProfile;
    boolean read;

    public String getMsgID() {
        return msgID;
    }

    public String getSender() {
        return sender;
    }

    /** The other party of the C2C conversation. */
    public String getUserID() {
        return userID;
    }

    public String getNickName() {
        return senderProfile == null ? null : senderProfile.getNickName();
    }

    public String getFaceUrl() {
        return senderProfile == null ? null : senderProfile.getFaceUrl();
    }

    /** Seconds. */
    public long getTimestamp() {
        return timestamp;
    }

    public int getElemType() {
        return elemType;
    }

    public V2TIMSoundElem getSoundElem() {
        return soundElem;
    }

    public boolean isSelf() {
        return sender != null && sender.equals(V2TIMManager.getInstance().getLoginUser());
    }

    public boolean isRead() {
        return read;
    }
}
