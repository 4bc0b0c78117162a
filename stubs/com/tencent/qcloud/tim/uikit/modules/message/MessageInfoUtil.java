// Stand-in for TUIKit's MessageInfoUtil.
package com.tencent.qcloud.tim.uikit.modules.message;

import android.net.Uri;

import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.imsdk.v2.V2TIMSoundElem;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.File;
import java.nio.charset.StandardCharsets;

/** Stand-in for TUIKit's MessageInfoUtil: builds the chat screen's messages and reads stored ones back. */
public class MessageInfoUtil {

    public static MessageInfo buildTextMessage(String text) {
        MessageInfo info = new MessageInfo(V2TIMManager.getMessageManager().createTextMessage(text));
        info.setMsgType(MessageInfo.MSG_TYPE_TEXT);
        info.setExtra(text);
        return info;
    }

    public static MessageInfo buildImageMessage(Uri uri, boolean compressed) {
        String path = uri.getPath();
        MessageInfo info = new MessageInfo(V2TIMManager.getMessageManager().createImageMessage(path));
        info.setMsgType(MessageInfo.MSG_TYPE_IMAGE);
        info.setExtra("[图片]");
        info.setDataUri(uri);
        info.setDataPath(path);
        return info;
    }

    public static MessageInfo buildImageMessage(String path, boolean compressed) {
        return buildImageMessage(Uri.fromFile(new File(path)), compressed);
    }

    public static MessageInfo buildAudioMessage(String path, int durationMs) {
        int seconds = durationMs / 1000;
        MessageInfo info = new MessageInfo(V2TIMManager.getMessageManager().createSoundMessage(path, seconds));
        info.setMsgType(MessageInfo.MSG_TYPE_AUDIO);
        info.setExtra("[语音]");
        info.setDataPath(path);
        info.setDuration(seconds);
        return info;
    }

    public static MessageInfo buildCustomMessage(String data) {
        byte[] bytes = data.getBytes(StandardCharsets.UTF_8);
        MessageInfo info = new MessageInfo(V2TIMManager.getMessageManager().createCustomMessage(bytes));
        info.setMsgType(MessageInfo.MSG_TYPE_CUSTOM);
        info.setExtra(data);
        return info;
    }

    /** A stored or received message as the chat screen shows it. */
    public static MessageInfo TIMMessage2MessageInfo(V2TIMMessage message) {
        MessageInfo info = new MessageInfo(message);
        // Every status except a failed send maps to sent here, so a message still on its way shows
        // as sent, where TUIKit keeps a separate sending state.
        info.setStatus(message.getStatus() == V2TIMMessage.V2TIM_MSG_STATUS_SEND_FAIL
                ? MessageInfo.MSG_STATUS_SEND_FAIL : MessageInfo.MSG_STATUS_SEND_SUCCESS);
        switch (message.getElemType()) {
            case V2TIMMessage.V2TIM_ELEM_TYPE_TEXT:
                info.setMsgType(MessageInfo.MSG_TYPE_TEXT);
                info.setExtra(message.getTextElem().getText());
                break;
            case V2TIMMessage.V2TIM_ELEM_TYPE_IMAGE:
                info.setMsgType(MessageInfo.MSG_TYPE_IMAGE);
                info.setExtra("[图片]");
                info.setDataPath(message.getImageElem().getPath());
                break;
            case V2TIMMessage.V2TIM_ELEM_TYPE_SOUND:
                V2TIMSoundElem sound = message.getSoundElem();
                info.setMsgType(MessageInfo.MSG_TYPE_AUDIO);
                info.setExtra("[语音]");
                info.setDataPath(sound.getPath());
                info.setDuration(sound.getDuration());
                break;
            case V2TIMMessage.V2TIM_ELEM_TYPE_CUSTOM:
                info.setMsgType(MessageInfo.MSG_TYPE_CUSTOM);
                info.setExtra(new String(message.getCustomElem().getData(), StandardCharsets.UTF_8));
                break;
            // Any other element type, such as video, file, face or location, comes out with type 0
            // (text) and empty text, while TUIKit's converter gives those types their own message
            // type and content.
            default:
                info.setExtra("");
        }
        readLocalData(info);
        return info;
    }

    /** Keeps what only this screen knows (a note's type, a failed status, a moment card) with the message. */
    public static void saveLocalData(MessageInfo info) {
        JSONObject json = new JSONObject();
        try {
            json.put("msgType", info.getMsgType());
            json.put("status", info.getStatus());
            json.putOpt("content", info.getContent());
            json.putOpt("imgpath", info.getImgpath());
            json.putOpt("datetime", info.getDatetime());
        } catch (JSONException e) {
            return;
        }
        info.getV2TIMMessage().setLocalCustomData(json.toString());
    }

    private static void readLocalData(MessageInfo info) {
        String data = info.getV2TIMMessage().getLocalCustomData();
        if (data == null || data.isEmpty()) return;
        try {
            JSONObject json = new JSONObject(data);
            info.setMsgType(json.optInt("msgType", info.getMsgType()));
            info.setStatus(json.optInt("status", info.getStatus()));
            info.setContent(json.has("content") ? json.getString("content") : null);
            info.setImgpath(json.has("imgpath") ? json.getString("imgpath") : null);
            info.setDatetime(json.has("datetime") ? json.getString("datetime") : null);
        } catch (JSONException ignored) {
        }
    }
}
