package com.daltavia.pins_conversation.helper

import android.graphics.drawable.Drawable
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ImageSpan
import com.daltavia.pins_common.bean.IMConversationBean
import org.json.JSONObject

/**
 * Turns a conversation's last message into the text of its row.
 */
class ConversationParseHelper {

    /**
     * The last message as one line: its text, a tag for media, or what a custom message (call,
     * gift) says; null when the conversation has no message.
     */
    fun parseConversation(conversation: IMConversationBean.Conversation): String? {
        val message = conversation.lastMessage ?: return null
        return when (message.elemType()) {
            ELEM_TEXT -> message.text().orEmpty()
            ELEM_CUSTOM -> parseCustom(message)
            ELEM_IMAGE -> "[图片]"
            ELEM_SOUND -> "[语音]"
            ELEM_VIDEO -> "[视频]"
            ELEM_FACE -> "[动画表情]"
            else -> ""
        }
    }

    /**
     * The prefix after the icon (drawn iconSize square), or the prefix alone without an icon.
     */
    fun buildTipsText(prefix: String?, icon: Drawable?, iconSize: Int): CharSequence? {
        if (prefix.isNullOrEmpty() && icon == null) return null
        val text = SpannableStringBuilder()
        if (icon != null) {
            icon.setBounds(0, 0, iconSize, iconSize)
            text.append(" ")
            text.setSpan(ImageSpan(icon, ImageSpan.ALIGN_BOTTOM), 0, 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
        text.append(prefix.orEmpty())
        return text
    }

    fun isSendFailedMsg(lastMessage: IMConversationBean.Conversation.LastMessage?): Boolean =
        lastMessage?.status() == STATUS_SEND_FAIL

    /**
     * The other side's custom messages (calls, gifts, contact requests) stand out while unread.
     */
    fun specialTextColor(lastMessage: IMConversationBean.Conversation.LastMessage?): Boolean =
        lastMessage != null && !lastMessage.isSelf && lastMessage.elemType() == ELEM_CUSTOM

    private fun parseCustom(message: IMConversationBean.Conversation.LastMessage): String {
        val data = message.customData().orEmpty()
        val json = try {
            JSONObject(data)
        } catch (e: Exception) {
            return data
        }
        if (!json.has("action")) return data
        val self = message.isSelf
        return when (json.optInt("action", -1)) {
            0 -> "[通话邀请]"
            1 -> if (self) "已取消" else "对方已取消"
            2 -> if (self) "已拒绝" else "对方已拒绝"
            3 -> if (self) "未接通" else "对方无应答"
            5 -> "通话结束"
            6 -> "未接通"
            7 -> "[礼物消息]"
            else -> data
        }
    }

    companion object {
        const val ELEM_TEXT = 1
        const val ELEM_CUSTOM = 2
        const val ELEM_IMAGE = 3
        const val ELEM_SOUND = 4
        const val ELEM_VIDEO = 5
        const val ELEM_FACE = 8
        const val STATUS_SEND_FAIL = 3
    }
}
