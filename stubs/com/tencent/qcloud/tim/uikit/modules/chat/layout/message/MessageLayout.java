// Stand-in for TUIKit's MessageLayout.
package com.tencent.qcloud.tim.uikit.modules.chat.layout.message;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.PopupMenu;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.tencent.imsdk.v2.V2TIMCallback;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.qcloud.tim.uikit.modules.message.MessageInfo;

import java.util.List;

/**
 * Stand-in for the app's TUIKit MessageLayout: the chat's message list, oldest at the top, with its
 * look (avatar corners, font size and colours, bubbles, note style) and click callbacks.
 */
public class MessageLayout extends RecyclerView {
    private int avatarRadius;
    private int chatContextFontSize;
    private int leftChatContentFontColor = 0xFF333333;
    private int rightChatContentFontColor = 0xFFFFFFFF;
    private int tipsMessageFontSize;
    private int tipsMessageFontColor = 0xFF999999;
    private Drawable tipsMessageBubble;
    private final Drawable leftBubble = bubble(0xFFFFFFFF);
    private final Drawable rightBubble = bubble(0xFFFF4C8C);
    private final MessageListAdapter adapter = new MessageListAdapter(this);
    private OnItemClickListener onItemClickListener;

    public interface OnItemClickListener {
        void onMessagechatClick(View view, int position, MessageInfo messageInfo);

        void onMessageTipClick(View view, int position, MessageInfo messageInfo);

        void onMessageLongClick(View view, int position, MessageInfo messageInfo);

        void onUserIconClick(View view, int position, MessageInfo messageInfo);

        void onMessageClick(View view, int position, MessageInfo messageInfo);

        void onAudioClick(int position, MessageInfo messageInfo);

        void onReEditMessageLongClick(View view, int position, MessageInfo messageInfo);

        void onUserIconLongClick(View view, int position, MessageInfo messageInfo);

        void onReadReceiptClick(View view, int position, MessageInfo messageInfo);
    }

    public MessageLayout(Context context) {
        this(context, null);
    }

    public MessageLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Nothing here asks for older messages when the list is scrolled to its top, unlike
        // TUIKit's MessageLayout, which calls its load-more handler there.
        LinearLayoutManager manager = new LinearLayoutManager(context);
        manager.setStackFromEnd(true);
        setLayoutManager(manager);
        setAdapter(adapter);
    }

    public OnItemClickListener getOnItemClickListener() {
        return onItemClickListener;
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        onItemClickListener = listener;
    }

    public int getAvatarRadius() {
        return avatarRadius;
    }

    public void setAvatarRadius(int radius) {
        avatarRadius = radius;
        adapter.notifyDataSetChanged();
    }

    public int getChatContextFontSize() {
        return chatContextFontSize;
    }

    public void setChatContextFontSize(int size) {
        chatContextFontSize = size;
        adapter.notifyDataSetChanged();
    }

    public int getLeftChatContentFontColor() {
        return leftChatContentFontColor;
    }

    public void setLeftChatContentFontColor(int color) {
        leftChatContentFontColor = color;
        adapter.notifyDataSetChanged();
    }

    public int getRightChatContentFontColor() {
        return rightChatContentFontColor;
    }

    public void setRightChatContentFontColor(int color) {
        rightChatContentFontColor = color;
        adapter.notifyDataSetChanged();
    }

    public int getTipsMessageFontSize() {
        return tipsMessageFontSize;
    }

    public void setTipsMessageFontSize(int size) {
        tipsMessageFontSize = size;
        adapter.notifyDataSetChanged();
    }

    public int getTipsMessageFontColor() {
        return tipsMessageFontColor;
    }

    public void setTipsMessageFontColor(int color) {
        tipsMessageFontColor = color;
        adapter.notifyDataSetChanged();
    }

    public Drawable getTipsMessageBubble() {
        return tipsMessageBubble;
    }

    public void setTipsMessageBubble(Drawable bubble) {
        tipsMessageBubble = bubble;
        adapter.notifyDataSetChanged();
    }

    public Drawable getLeftBubble() {
        return leftBubble;
    }

    public Drawable getRightBubble() {
        return rightBubble;
    }

    /** A menu on a message: copy (text) and delete (for this user only). */
    public void showItemPopMenu(int position, MessageInfo info, View view) {
        PopupMenu menu = new PopupMenu(getContext(), view != null ? view : this);
        // Only copy and delete are offered, whereas TUIKit's message menu has further entries,
        // such as revoking one's own recent message.
        if (info.getMsgType() == MessageInfo.MSG_TYPE_TEXT) menu.getMenu().add(0, 1, 0, "复制");
        menu.getMenu().add(0, 2, 1, "删除");
        menu.setOnMenuItemClickListener(item -> {
            if (item.getItemId() == 1) {
                ClipboardManager clipboard = (ClipboardManager) getContext().getSystemService(Context.CLIPBOARD_SERVICE);
                clipboard.setPrimaryClip(ClipData.newPlainText("message", String.valueOf(info.getExtra())));
            } else {
                V2TIMManager.getMessageManager().deleteMessageFromLocalStorage(info.getV2TIMMessage(), new V2TIMCallback() {
                    @Override
                    public void onSuccess() {
                        removeMessage(info);
                    }

                    @Override
                    public void onError(int code, String desc) {
                        removeMessage(info);
                    }
                });
            }
            return true;
        });
        menu.show();
    }

    public void setMessages(List<MessageInfo> messages) {
        adapter.setMessages(messages);
        scrollToEnd();
    }

    /** Adds info at the end unless it is in the list already; then redraws it. */
    public void addOrUpdateMessage(MessageInfo info) {
        if (adapter.contains(info)) {
            adapter.update(info);
        } else {
            adapter.add(info);
            scrollToEnd();
        }
    }

    public void removeMessage(MessageInfo info) {
        adapter.remove(info);
    }

    private void scrollToEnd() {
        if (adapter.getItemCount() > 0) scrollToPosition(adapter.getItemCount() - 1);
    }

    private static Drawable bubble(int color) {
        GradientDrawable drawable = new GradientDrawable();
        drawable.setColor(color);
        drawable.setCornerRadius(16);
        return drawable;
    }
}
