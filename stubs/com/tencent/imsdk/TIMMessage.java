package com.tencent.imsdk;

import com.tencent.imsdk.v2.V2TIMManager;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for Tencent IM's old-API message: its elements, who sent it to whom and when, and
 * whether the receiver has read it. One object stands in the stores of both users (MessageStore).
 */
public class TIMMessage {
    /** Status codes, the same as V2TIMMessage's. */
    public static final int STATUS_SENDING = 1;
    public static final int STATUS_SEND_SUCC = 2;
    public static final int STATUS_SEND_FAIL = 3;
    public static final int STATUS_LOCAL_IMPORTED = 5;

    private final List<TIMElem> elements = new ArrayList<>();
    String msgId;
    String sender;
    String receiver;
    String senderNickname;
    String senderFaceUrl;
    long timestamp;
    long seq;
    int status = STATUS_SENDING;
    boolean read;
    int customInt;
    String customStr = "";

    public int addElement(TIMElem elem) {
        if (elem == null) return 1;
        elements.add(elem);
        return 0;
    }

    public int getElementCount() {
        return elements.size();
    }

    /** Null past the last element. */
    public TIMElem getElement(int i) {
        return i >= 0 && i < elements.size() ? elements.get(i) : null;
    }

    public String getMsgId() {
        return msgId;
    }

    public String getSender() {
        return sender;
    }

    public String getSenderNickname() {
        return senderNickname;
    }

    public String getSenderFaceUrl() {
        return senderFaceUrl;
    }

    /** Seconds. */
    public long timestamp() {
        return timestamp;
    }

    public boolean isSelf() {
        String login = V2TIMManager.getInstance().getLoginUser();
        return sender == null || sender.equals(login);
    }

    /** Own messages count as read; others' once the logged-in user has read them. */
    public boolean isRead() {
        return isSelf() || read;
    }

    /** Whether the receiver has read it. */
    public boolean isPeerReaded() {
        return read;
    }

    public int getStatus() {
        return status;
    }

    /** The chat of the logged-in user this message belongs to; null before it is sent. */
    public TIMConversation getConversation() {
        String login = V2TIMManager.getInstance().getLoginUser();
        if (sender == null || login == null) return null;
        return new TIMConversation(login, sender.equals(login) ? receiver : sender);
    }

    /** Local data of this device, not sent. */
    public void setCustomInt(int value) {
        customInt = value;
    }

    public int getCustomInt() {
        return customInt;
    }

    public void setCustomStr(String value) {
        customStr = value == null ? "" : value;
    }

    public String getCustomStr() {
        return customStr;
    }
}
