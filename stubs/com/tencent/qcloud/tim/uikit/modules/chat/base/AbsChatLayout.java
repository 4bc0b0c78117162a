// Stand-in for TUIKit's AbsChatLayout.
package com.tencent.qcloud.tim.uikit.modules.chat.base;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.tencent.imsdk.v2.V2TIMAdvancedMsgListener;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.imsdk.v2.V2TIMSendCallback;
import com.tencent.imsdk.v2.V2TIMValueCallback;
import com.tencent.qcloud.tim.uikit.base.IUIKitCallBack;
import com.tencent.qcloud.tim.uikit.component.NoticeLayout;
import com.tencent.qcloud.tim.uikit.modules.chat.layout.input.InputLayout;
import com.tencent.qcloud.tim.uikit.modules.chat.layout.message.MessageLayout;
import com.tencent.qcloud.tim.uikit.modules.message.MessageInfo;
import com.tencent.qcloud.tim.uikit.modules.message.MessageInfoUtil;

import java.util.ArrayList;
import java.util.List;

import zyxd.fish.live.R;

/**
 * Stand-in for TUIKit's AbsChatLayout: a C2C chat on screen (title, notice, message list, input)
 * over the IM stand-in. An open chat shows its history, is marked read, and shows new messages
 * from the peer as they come.
 */
public abstract class AbsChatLayout extends LinearLayout {
    private static final String MODULE = "ChatLayout";

    /** The chat screen's item events. */
    public interface OnItemClickListener {
    }

    protected final TextView titleText;
    private final NoticeLayout noticeLayout;
    private final MessageLayout messageLayout;
    private final InputLayout inputLayout;
    private String peerId;

    private final V2TIMAdvancedMsgListener receiver = new V2TIMAdvancedMsgListener() {
        @Override
        public void onRecvNewMessage(V2TIMMessage msg) {
            if (peerId == null || msg.isSelf() || !peerId.equals(msg.getUserID())) return;
            messageLayout.addOrUpdateMessage(MessageInfoUtil.TIMMessage2MessageInfo(msg));
            V2TIMManager.getMessageManager().markC2CMessageAsRead(peerId, null);
        }
    };

    public AbsChatLayout(Context context) {
        this(context, null);
    }

    public AbsChatLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        inflate(context, R.layout.im_chat_layout, this);
        titleText = findViewById(R.id.im_chat_title);
        noticeLayout = findViewById(R.id.im_chat_notice);
        messageLayout = findViewById(R.id.im_chat_messages);
        inputLayout = findViewById(R.id.im_chat_input);
    }

    public View getTitleBar() {
        return titleText;
    }

    public NoticeLayout getNoticeLayout() {
        return noticeLayout;
    }

    public MessageLayout getMessageLayout() {
        return messageLayout;
    }

    public InputLayout getInputLayout() {
        return inputLayout;
    }

    /** Opens the chat with peerId: its history, read marks and new messages. */
    protected void openChat(String peerId) {
        this.peerId = peerId;
        V2TIMManager.getMessageManager().addAdvancedMsgListener(receiver);
        loadMessages();
    }

    /** Shows the whole history of the chat, oldest first, and marks it read. */
    public void loadMessages() {
        if (peerId == null) return;
        // Asking for Integer.MAX_VALUE messages with no last message brings the whole history in
        // one call, whereas TUIKit loads the history a page at a time and fetches older pages as
        // the list is scrolled to its top.
        V2TIMManager.getMessageManager().getC2CHistoryMessageList(peerId, Integer.MAX_VALUE, null,
                new V2TIMValueCallback<List<V2TIMMessage>>() {
                    @Override
                    public void onSuccess(List<V2TIMMessage> newestFirst) {
                        List<MessageInfo> infos = new ArrayList<>();
                        for (int i = newestFirst.size() - 1; i >= 0; i--) {
                            infos.add(MessageInfoUtil.TIMMessage2MessageInfo(newestFirst.get(i)));
                        }
                        messageLayout.setMessages(infos);
                        V2TIMManager.getMessageManager().markC2CMessageAsRead(peerId, null);
                    }

                    @Override
                    public void onError(int code, String desc) {
                        messageLayout.setMessages(new ArrayList<>());
                    }
                });
    }

    /**
     * Shows info in the list (once: a resend updates it) and sends it to the peer. A note (type
     * from MSG_TYPE_TIPS up) or a message already marked failed is only kept on this device.
     */
    public void sendMessage(MessageInfo info, boolean retry, IUIKitCallBack callBack) {
        // The retry flag is never read here. In TUIKit it marks the resend of a failed message,
        // but this stub does not resend such a message: by the status check below, it only stores
        // it on this device and shows it.
        String login = V2TIMManager.getInstance().getLoginUser();
        if (info == null || peerId == null || login == null) {
            if (callBack != null) callBack.onError(MODULE, 6014, info == null ? "no message" : "no chat or not logged in");
            return;
        }
        if (info.getMsgType() >= MessageInfo.MSG_TYPE_TIPS || info.getStatus() == MessageInfo.MSG_STATUS_SEND_FAIL) {
            if (info.getStatus() != MessageInfo.MSG_STATUS_SEND_FAIL) info.setStatus(MessageInfo.MSG_STATUS_SEND_SUCCESS);
            MessageInfoUtil.saveLocalData(info);
            V2TIMManager.getMessageManager().insertC2CMessageToLocalStorage(info.getV2TIMMessage(), peerId, login, null);
            messageLayout.addOrUpdateMessage(info);
            if (callBack != null) callBack.onSuccess(info);
            return;
        }
        info.setStatus(MessageInfo.MSG_STATUS_SENDING);
        messageLayout.addOrUpdateMessage(info);
        V2TIMManager.getMessageManager().sendMessage(info.getV2TIMMessage(), peerId, null, 0, false, null,
                new V2TIMSendCallback<V2TIMMessage>() {
                    @Override
                    public void onProgress(int progress) {
                    }

                    @Override
                    public void onSuccess(V2TIMMessage message) {
                        info.setStatus(MessageInfo.MSG_STATUS_SEND_SUCCESS);
                        messageLayout.addOrUpdateMessage(info);
                        if (callBack != null) callBack.onSuccess(info);
                    }

                    @Override
                    public void onError(int code, String desc) {
                        info.setStatus(MessageInfo.MSG_STATUS_SEND_FAIL);
                        messageLayout.addOrUpdateMessage(info);
                        if (callBack != null) callBack.onError(MODULE, code, desc == null ? "" : desc);
                    }
                });
    }

    /** Stops showing new messages; the screen is going away. */
    public void exitChat() {
        V2TIMManager.getMessageManager().removeAdvancedMsgListener(receiver);
        peerId = null;
    }
}
