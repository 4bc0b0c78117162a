/*
 * Wraps one TIMMessage and answers every V2 getter from it, judging the element type by the first
 * element only. Changes made through either view show in both.
 */
package com.tencent.imsdk.v2;

import com.tencent.imsdk.TIMConversation;
import com.tencent.imsdk.TIMCustomElem;
import com.tencent.imsdk.TIMElem;
import com.tencent.imsdk.TIMImageElem;
import com.tencent.imsdk.TIMMessage;
import com.tencent.imsdk.TIMSoundElem;
import com.tencent.imsdk.TIMTextElem;

/** Stand-in for Tencent IM's V2TIMMessage: the V2 view of one C2C message (a TIMMessage underneath). */
public class V2TIMMessage {
    public static final int V2TIM_ELEM_TYPE_NONE = 0;
    public static final int V2TIM_ELEM_TYPE_TEXT = 1;
    public static final int V2TIM_ELEM_TYPE_CUSTOM = 2;
    public static final int V2TIM_ELEM_TYPE_IMAGE = 3;
    public static final int V2TIM_ELEM_TYPE_SOUND = 4;

    public static final int V2TIM_MSG_STATUS_SENDING = TIMMessage.STATUS_SENDING;
    public static final int V2TIM_MSG_STATUS_SEND_SUCC = TIMMessage.STATUS_SEND_SUCC;
    public static final int V2TIM_MSG_STATUS_SEND_FAIL = TIMMessage.STATUS_SEND_FAIL;
    public static final int V2TIM_MSG_STATUS_LOCAL_IMPORTED = TIMMessage.STATUS_LOCAL_IMPORTED;

    private final TIMMessage timMessage;

    V2TIMMessage(TIMMessage timMessage) {
        this.timMessage = timMessage;
    }

    /** The old API's view of the same message. */
    public TIMMessage getTIMMessage() {
        return timMessage;
    }

    public String getMsgID() {
        return timMessage.getMsgId();
    }

    public String getSender() {
        return timMessage.getSender();
    }

    /** The other party of the C2C conversation, seen from the logged-in user. */
    public String getUserID() {
        TIMConversation conversation = timMessage.getConversation();
        return conversation == null ? null : conversation.getPeer();
    }

    public String getNickName() {
        return timMessage.getSenderNickname();
    }

    public String getFaceUrl() {
        return timMessage.getSenderFaceUrl();
    }

    /** Seconds. */
    public long getTimestamp() {
        return timMessage.timestamp();
    }

    public int getStatus() {
        return timMessage.getStatus();
    }

    public int getElemType() {
        TIMElem elem = timMessage.getElement(0);
        if (elem instanceof TIMTextElem) return V2TIM_ELEM_TYPE_TEXT;
        if (elem instanceof TIMCustomElem) return V2TIM_ELEM_TYPE_CUSTOM;
        if (elem instanceof TIMImageElem) return V2TIM_ELEM_TYPE_IMAGE;
        if (elem instanceof TIMSoundElem) return V2TIM_ELEM_TYPE_SOUND;
        return V2TIM_ELEM_TYPE_NONE;
    }

    public V2TIMTextElem getTextElem() {
        TIMElem elem = timMessage.getElement(0);
        return elem instanceof TIMTextElem ? new V2TIMTextElem(((TIMTextElem) elem).getText()) : null;
    }

    public V2TIMCustomElem getCustomElem() {
        TIMElem elem = timMessage.getElement(0);
        return elem instanceof TIMCustomElem ? new V2TIMCustomElem(((TIMCustomElem) elem).getData()) : null;
    }

    public V2TIMImageElem getImageElem() {
        TIMElem elem = timMessage.getElement(0);
        return elem instanceof TIMImageElem ? new V2TIMImageElem(((TIMImageElem) elem).getPath()) : null;
    }

    public V2TIMSoundElem getSoundElem() {
        TIMElem elem = timMessage.getElement(0);
        if (!(elem instanceof TIMSoundElem)) return null;
        TIMSoundElem sound = (TIMSoundElem) elem;
        return new V2TIMSoundElem(sound.getPath(), (int) sound.getDuration());
    }

    public boolean isSelf() {
        return timMessage.isSelf();
    }

    public boolean isRead() {
        return timMessage.isRead();
    }

    public boolean isPeerRead() {
        return timMessage.isPeerReaded();
    }

    /** Local data of this device, not sent. */
    public void setLocalCustomData(String data) {
        timMessage.setCustomStr(data);
    }

    public String getLocalCustomData() {
        return timMessage.getCustomStr();
    }

    /** Data sent along with the message; the app sets none, so it is empty. */
    public String getCloudCustomData() {
        return "";
    }
}
