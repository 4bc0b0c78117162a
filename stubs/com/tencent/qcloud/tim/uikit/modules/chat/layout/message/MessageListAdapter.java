// Stand-in for TUIKit's MessageListAdapter.
package com.tencent.qcloud.tim.uikit.modules.chat.layout.message;

import android.graphics.Color;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.callenia.baselibrary.manager.MediaVoiceManager;
import com.google.gson.Gson;
import com.tencent.qcloud.tim.uikit.modules.message.CallModel;
import com.tencent.qcloud.tim.uikit.modules.message.MessageInfo;

import java.util.ArrayList;
import java.util.List;

import zyxd.fish.live.R;

/** The rows of MessageLayout: notes in the middle, others' messages on the left, own on the right. */
class MessageListAdapter extends RecyclerView.Adapter<MessageListAdapter.Holder> {
    private final MessageLayout layout;
    private final List<MessageInfo> messages = new ArrayList<>();

    MessageListAdapter(MessageLayout layout) {
        this.layout = layout;
    }

    void setMessages(List<MessageInfo> list) {
        messages.clear();
        messages.addAll(list);
        notifyDataSetChanged();
    }

    boolean contains(MessageInfo info) {
        return messages.contains(info);
    }

    void add(MessageInfo info) {
        messages.add(info);
        notifyItemInserted(messages.size() - 1);
    }

    void update(MessageInfo info) {
        int i = messages.indexOf(info);
        if (i >= 0) notifyItemChanged(i);
    }

    void remove(MessageInfo info) {
        int i = messages.indexOf(info);
        if (i < 0) return;
        messages.remove(i);
        notifyItemRemoved(i);
    }

    @Override
    public int getItemCount() {
        // Counts only the messages, with no loading header row at the top as in TUIKit's adapter,
        // so the position a listener gets here is the message's own index in messages.
        return messages.size();
    }

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Every row uses one view type and one layout, and onBindViewHolder chooses what to show,
        // unlike TUIKit's adapter, which returns a view type per message type and builds a
        // matching holder for each.
        return new Holder(LayoutInflater.from(parent.getContext()).inflate(R.layout.im_message_item, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull Holder h, int position) {
        MessageInfo info = messages.get(position);
        MessageLayout.OnItemClickListener listener = layout.getOnItemClickListener();
        if (info.getMsgType() >= MessageInfo.MSG_TYPE_TIPS) {
            h.row.setVisibility(View.GONE);
            h.tips.setVisibility(View.VISIBLE);
            StringBuilder tip = new StringBuilder(String.valueOf(info.getExtra()));
            if (info.getContent() != null) tip.append('\n').append(info.getContent());
            if (info.getDatetime() != null) tip.append('\n').append(info.getDatetime());
            h.tips.setText(tip);
            h.tips.setTextColor(layout.getTipsMessageFontColor());
            if (layout.getTipsMessageFontSize() > 0) h.tips.setTextSize(layout.getTipsMessageFontSize());
            h.tips.setBackground(layout.getTipsMessageBubble());
            h.tips.setOnClickListener(v -> {
                if (listener != null) listener.onMessageTipClick(v, h.getAdapterPosition(), info);
            });
            return;
        }
        h.tips.setVisibility(View.GONE);
        h.row.setVisibility(View.VISIBLE);
        boolean self = info.isSelf();
        ImageView avatar = self ? h.rightAvatar : h.leftAvatar;
        h.leftAvatar.setVisibility(self ? View.INVISIBLE : View.VISIBLE);
        h.rightAvatar.setVisibility(self ? View.VISIBLE : View.INVISIBLE);
        h.box.setGravity(self ? Gravity.END : Gravity.START);
        loadAvatar(avatar, info.getV2TIMMessage().getFaceUrl());
        avatar.setOnClickListener(v -> {
            if (listener != null) listener.onUserIconClick(v, h.getAdapterPosition(), info);
        });
        avatar.setOnLongClickListener(v -> {
            if (listener != null) listener.onUserIconLongClick(v, h.getAdapterPosition(), info);
            return true;
        });

        // Only images get a picture here; every other type, sound and custom messages included,
        // becomes a text bubble from describe, where TUIKit draws a separate kind of bubble for
        // each type.
        boolean image = info.getMsgType() == MessageInfo.MSG_TYPE_IMAGE;
        h.image.setVisibility(image ? View.VISIBLE : View.GONE);
        h.text.setVisibility(image ? View.GONE : View.VISIBLE);
        View content = image ? h.image : h.text;
        if (image) {
            Object source = info.getDataUri() != null ? info.getDataUri() : info.getDataPath();
            Glide.with(h.image).load(source).into(h.image);
        } else {
            h.text.setText(describe(info));
            h.text.setBackground(self ? layout.getRightBubble() : layout.getLeftBubble());
            h.text.setTextColor(self ? layout.getRightChatContentFontColor() : layout.getLeftChatContentFontColor());
            if (layout.getChatContextFontSize() > 0) h.text.setTextSize(layout.getChatContextFontSize());
        }
        content.setOnClickListener(v -> {
            if (listener == null) return;
            int pos = h.getAdapterPosition();
            if (info.getMsgType() == MessageInfo.MSG_TYPE_CUSTOM) {
                listener.onMessagechatClick(v, pos, info);
            } else if (info.getMsgType() == MessageInfo.MSG_TYPE_AUDIO) {
                MediaVoiceManager.playVoice(info.getDataPath(), null);
                listener.onAudioClick(pos, info);
            } else {
                listener.onMessageClick(v, pos, info);
            }
        });
        content.setOnLongClickListener(v -> {
            if (listener != null) listener.onMessageLongClick(v, h.getAdapterPosition(), info);
            return true;
        });

        if (self) {
            h.state.setVisibility(View.VISIBLE);
            if (info.getStatus() == MessageInfo.MSG_STATUS_SEND_FAIL) {
                h.state.setText("发送失败");
                h.state.setTextColor(Color.parseColor("#FF5454"));
            } else if (info.getStatus() == MessageInfo.MSG_STATUS_SENDING) {
                h.state.setText("发送中");
                h.state.setTextColor(Color.parseColor("#999999"));
            } else {
                h.state.setText(info.isPeerRead() ? "已读" : "未读");
                h.state.setTextColor(Color.parseColor("#999999"));
            }
            h.state.setOnClickListener(v -> {
                if (listener != null) listener.onReadReceiptClick(v, h.getAdapterPosition(), info);
            });
        } else {
            h.state.setVisibility(View.GONE);
        }
    }

    /** The text a message shows: its text, a sound's length, or what a custom message says. */
    static String describe(MessageInfo info) {
        if (info.getMsgType() == MessageInfo.MSG_TYPE_AUDIO) return "[语音] " + info.getDuration() + "″";
        if (info.getMsgType() != MessageInfo.MSG_TYPE_CUSTOM) return String.valueOf(info.getExtra());
        CallModel model;
        try {
            model = new Gson().fromJson(String.valueOf(info.getExtra()), CallModel.class);
        } catch (RuntimeException e) {
            model = null;
        }
        if (model == null) return "[自定义消息]";
        if ("chatGift".equals(model.businessID)) return "[礼物]";
        if ("chatcontact".equals(model.businessID)) {
            switch (model.action) {
                case 9:
                    return "[联系方式] 邀请你填写联系方式，点击去填写";
                case 10:
                    return "[联系方式] 请求交换联系方式，点击同意";
                case 11:
                    return "[联系方式] 已同意交换，点击查看";
                default:
                    return "[联系方式]";
            }
        }
        switch (model.action) {
            case 0:
                return "[通话邀请]";
            case 1:
                return "[通话] 已取消";
            case 2:
                return "[通话] 已拒绝";
            case 3:
                return "[通话] 无应答";
            case 5:
                return "[通话] 已结束 " + (model.duration == null ? "" : model.duration);
            case 6:
                return "[通话] 未接通";
            case 7:
            case 8:
                return "[礼物]";
            default:
                return "[自定义消息]";
        }
    }

    private void loadAvatar(ImageView view, String url) {
        if (url == null || url.isEmpty()) {
            Glide.with(view).clear(view);
            view.setImageDrawable(null);
            view.setBackgroundColor(Color.parseColor("#E0E0E0"));
            return;
        }
        RequestOptions options = layout.getAvatarRadius() > 0
                ? RequestOptions.bitmapTransform(new RoundedCorners(layout.getAvatarRadius())) : new RequestOptions();
        Glide.with(view).load(url).apply(options).into(view);
    }

    static class Holder extends RecyclerView.ViewHolder {
        final TextView tips;
        final View row;
        final ImageView leftAvatar;
        final ImageView rightAvatar;
        final LinearLayout box;
        final TextView text;
        final ImageView image;
        final TextView state;

        Holder(View itemView) {
            super(itemView);
            tips = itemView.findViewById(R.id.im_msg_tips);
            row = itemView.findViewById(R.id.im_msg_row);
            leftAvatar = itemView.findViewById(R.id.left_user_icon_view);
            rightAvatar = itemView.findViewById(R.id.right_user_icon_view);
            box = itemView.findViewById(R.id.im_msg_box);
            text = itemView.findViewById(R.id.im_msg_text);
            image = itemView.findViewById(R.id.im_msg_image);
            state = itemView.findViewById(R.id.im_msg_state);
        }
    }
}
