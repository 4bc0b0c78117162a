package com.tencent.qcloud.tim.uikit.modules.message;

import android.net.Uri;

import com.tencent.imsdk.TIMMessage;
import com.tencent.imsdk.v2.V2TIMMessage;

/**
 * Stand-in for TUIKit's MessageInfo: one message as the chat screen shows it, over its IM message.
 * Types from MSG_TYPE_TIPS up are this screen's own notes: kept on this device, never sent.
 */
public class MessageInfo {
    public static final int MSG_TYPE_TEXT = 0;
    public static final int MSG_TYPE_IMAGE = 32;
    public static final int MSG_TYPE_AUDIO = 48;
    public static final int MSG_TYPE_CUSTOM = 128;
    public static final int MSG_TYPE_TIPS = 256;

    public static final int MSG_STATUS_SENDING = 1;
    public static final int MSG_STATUS_SEND_SUCCESS = 2;
    public static final int MSG_STATUS_SEND_FAIL = 3;

    private final V2TIMMessage v2Message;
    private int msgType;
    private int status = MSG_STATUS_SENDING;
    private Object extra;
    private String dataPath;
    private Uri dataUri;
    private int duration;
    private String content;
    private String imgpath;
    private String datetime;

    MessageInfo(V2TIMMessage v2Message) {
        this.v2Message = v2Message;
    }

    public V2TIMMessage getV2TIMMessage() {
        return v2Message;
    }

    public TIMMessage getTimMessage() {
        return v2Message.getTIMMessage();
    }

    public String getId() {
        return v2Message.getMsgID();
    }

    public String getFromUser() {
        return v2Message.getSender();
    }

    public boolean isSelf() {
        return v2Message.isSelf();
    }

    public boolean isPeerRead() {
        return v2Message.isPeerRead();
    }

    /** Seconds; 0 until sent. */
    public long getMsgTime() {
        return v2Message.getTimestamp();
    }

    public int getMsgType() {
        return msgType;
    }

    public void setMsgType(int msgType) {
        this.msgType = msgType;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    /** What the message shows: its text, "[图片]", "[语音]" or a custom message's data. */
    public Object getExtra() {
        return extra;
    }

    public void setExtra(Object extra) {
        this.extra = extra;
    }

    public String getDataPath() {
        return dataPath;
    }

    public void setDataPath(String dataPath) {
        this.dataPath = dataPath;
    }

    public Uri getDataUri() {
        return dataUri;
    }

    public void setDataUri(Uri dataUri) {
        this.dataUri = dataUri;
    }

    /** Seconds of a sound. */
    public int getDuration() {
        return duration;
    }

    public void setDuration(int duration) {
        this.duration = duration;
    }

    /** The text of a moment card note. */
    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    /** The picture of a moment card note. */
    public String getImgpath() {
        return imgpath;
    }

    public void setImgpath(String imgpath) {
        this.imgpath = imgpath;
    }

    /** The time of a moment card note. */
    public String getDatetime() {
        return datetime;
    }

    public void setDatetime(String datetime) {
        this.datetime = datetime;
    }
}
