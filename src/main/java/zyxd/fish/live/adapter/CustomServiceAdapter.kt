package zyxd.fish.live.adapter

import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.callenia.baselibrary.utils.LogUtil
import com.google.gson.Gson
import com.google.gson.JsonSyntaxException
import com.tencent.imsdk.TIMConversation
import com.tencent.imsdk.TIMCustomElem
import com.tencent.imsdk.TIMElem
import com.tencent.imsdk.TIMElemType
import com.tencent.imsdk.TIMMessage
import com.tencent.imsdk.TIMTextElem
import com.tencent.qcloud.tim.uikit.modules.message.CallModel
import com.tencent.qcloud.tim.uikit.utils.DateTimeUtil

import java.util.Date

import org.json.JSONException
import org.json.JSONObject

import zyxd.fish.live.R

/**
 * 消息页中客服、陌生人消息和系统消息入口的 adapter
 */
class CustomServiceAdapter(
    data: MutableList<TIMConversation>,
    val type: Int
) :
    BaseQuickAdapter<TIMConversation, BaseViewHolder>(R.layout.item_chat_list, data) {

    /**
     * Held by the adapter, not per row. Types 0 and 2 overwrite it from the conversation on each
     * bind. Type 1 never does, so it shows the value from setUnreadNum or from the last bind.
     */
    private var unreadNum: Long = 0

    override fun convert(holder: BaseViewHolder, item: TIMConversation) {
        val layoutParams =
            holder.itemView.layoutParams
        var name = ""
        var content = ""
        var time = ""

        // 0 is customer service, 1 is stranger messages, any other value is system messages.
        if (type == 0) {
            name =
                context.getString(R.string.custom_service)
            // Default preview text, replaced below when the conversation has a last message.
            content =
                context.getString(R.string.hi_need_what_help)
            holder.setImageResource(
                R.id.iv_avatar,
                R.mipmap.icon_customer_service_online
            )
            unreadNum = item.unreadMessageNum
        } else if (type == 1) {
            name = context.getString(R.string.staranger_msg)
            holder.setImageResource(
                R.id.iv_avatar,
                R.mipmap.icon_stranger_msg
            )
        } else {
            // 系统消息
            unreadNum = item.unreadMessageNum
            // Resets visibility because a recycled holder may have been hidden by an earlier bind.
            holder.itemView.visibility = View.VISIBLE
            name = context.getString(R.string.system_msg)
            holder.setImageResource(
                R.id.iv_avatar,
                R.mipmap.icon_system_msg
            )
        }
        if (item.lastMsg != null) {
            holder.itemView.visibility = View.VISIBLE
            // A system row collapsed by an earlier bind takes its size back.
            layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT
            layoutParams.height = context.resources.getDimensionPixelSize(R.dimen.chat_list_item_height)
            holder.itemView.layoutParams = layoutParams
            content = getLastMsgContent(item.lastMsg, type)
            time = getLastMsgTime(item.lastMsg, type)
        } else {
            // Only system-message rows without a last message are collapsed. Zero width and height
            // keep the hidden row from taking list space.
            if (type > 1) {
                layoutParams.height = 0
                layoutParams.width = 0
                holder.itemView.visibility = View.GONE
                holder.itemView.layoutParams = layoutParams
            }
        }
        // The badge shows only for a positive count, though its text is set either way.
        if (unreadNum > 0) {
            holder.getView<RelativeLayout>(R.id.layout_unread_num).visibility =
                View.VISIBLE
        } else {
            holder.getView<RelativeLayout>(R.id.layout_unread_num).visibility = View.GONE
        }
        holder.setText(R.id.tv_nick, name)
            .setText(R.id.tv_content, content)
            .setText(R.id.tv_time, time)
            .setText(R.id.tv_unread_num, unreadNum.toString())
        addChildClickViewIds(R.id.msg_item)
        bindViewClickListener(holder, R.id.msg_item)

    }

    private fun getLastMsgTime(lastMsg: TIMMessage, type: Int): String {
        var time = ""
        if (lastMsg != null) {
            Log.i("getLastMsgTime", "time")
            // timestamp() is treated as seconds and scaled to the milliseconds Date expects.
            val date: Date = Date(lastMsg.timestamp() * 1000)
            time = DateTimeUtil.getTimeFormatText(date)
            Log.i("getLastMsgTime", "time=$time,type = $type")
        } else {
            Log.i("getLastMsgTime", "lastMsg is null")
        }
        return time
    }

    /**
     * Joins the text of all elements, then tries to read it as a system JSON payload or a call
     * signal. Anything else comes back as the raw joined text.
     */
    private fun getLastMsgContent(lastMsg: TIMMessage, type: Int): String {
        val lastMsgContent: StringBuilder = StringBuilder()
        val elemCount: Int = lastMsg.elementCount
        for (j in 0 until elemCount) {
            var timElem: TIMElem? = null
            // getElement may return null; such elements add nothing.
            if (lastMsg.getElement(j) != null) timElem = lastMsg.getElement(j)

            if (timElem != null) {
                val elementType: TIMElemType = timElem.type
                if (elementType === TIMElemType.Text) {

                    //处理文本消息
                    val textElem: TIMTextElem = (lastMsg.getElement(j)) as TIMTextElem
                    lastMsgContent.append(textElem.text)

                } else if (elementType === TIMElemType.Image) {

                    //处理图片消息
                    lastMsgContent.append("[图片]")
                } else if (elementType === TIMElemType.Video) {

                    //处理视频消息
                    lastMsgContent.append("[视频]")
                } else if (elementType === TIMElemType.Custom) {

                    //处理自定义消息
                    val customElem = (lastMsg.getElement(j)) as TIMCustomElem
                    // Custom element bytes are decoded as UTF-8.
                    lastMsgContent.append(String(customElem.data))
                }
            }
        }
        Log.i("ChatFragment1", "lastMsgContent = $lastMsgContent,type = $type")

        // The substring checks are only a filter. Text that contains them but is not valid JSON
        // comes back as it is.
        if (lastMsgContent.toString().indexOf("{") != -1 && lastMsgContent.toString()
                .indexOf("}") != -1 && lastMsgContent.toString().indexOf("data") != -1 && lastMsgContent.toString().indexOf("msgObjc") != -1
        ) {
            val data: Any? = try {
                JSONObject(lastMsgContent.toString())
                    .opt("data")
            } catch (e: JSONException) {
                return lastMsgContent.toString()
            }
            if (data != null) {
                val msgObjc: Any? =
                    JSONObject(data.toString()).opt("msgObjc")
                Log.i("ChatFragment", "systemMsgCount= $msgObjc")
                if (msgObjc != null) {
                    if (msgObjc.toString().indexOf("type") != -1 && msgObjc.toString().indexOf(
                            "content"
                        ) != -1
                    ) {

                        val msgObjc1: JSONObject = JSONObject(msgObjc.toString())
                        // opt returns a boxed number, so only a numeric JSON type matches. A
                        // string such as "1" falls through to the raw msgObjc text.
                        if (msgObjc1.opt("type") == 1) { //文本
                            return msgObjc1.opt("content")?.toString() ?: ""
                        } else if (msgObjc1.opt("type") == 2) { //直播数据
                            return context.getString(
                                R.string.live_data
                            )
                        } else if (msgObjc1.opt("type") == 3) { //视频收益
                            return context.getString(
                                R.string.video_profit
                            )
                        } else if (msgObjc1.opt("type") == 4) { //带标题的消息
                            // optString gives an empty string when title is missing.
                            return msgObjc1.optString(
                                "title"
                            )
                        } else {
                            return msgObjc.toString()
                        }
                    } else {
                        return msgObjc.toString()
                    }
                }
            }
        } else if (lastMsgContent.toString().indexOf("{") != -1 && lastMsgContent.toString()
                .indexOf("}") != -1 && lastMsgContent.toString().indexOf("action") != -1 && lastMsgContent.toString()
                .indexOf("callType") != -1
        ) {
            // Actions not handled below fall through, and the raw joined text is returned.
            val callModel: CallModel = try {
                Gson().fromJson(
                    lastMsgContent.toString(),
                    CallModel::class.java
                )
            } catch (e: JsonSyntaxException) {
                return lastMsgContent.toString()
            }
            if (callModel.action == 3) { //无应答
                if (lastMsg.isSelf) {
                    LogUtil.d("电话未接通")
                    return "未接通"
                } else {
                    LogUtil.d("对方无应答")
                    return "对方无应答"
                }
            } else if (callModel.action == 2) { //通话拒绝
                if (lastMsg.isSelf) {
                    LogUtil.d("我拒绝通话")
                    return "已拒绝"
                } else {
                    LogUtil.d("对方拒绝通话")
                    return "对方已拒绝"
                }
            } else if (callModel.action == 1) { //取消通话
                if (lastMsg.isSelf) {
                    LogUtil.d("我取消通话")
                    return "已取消"
                } else {
                    LogUtil.d("对方取消通话")
                    return "对方已取消"
                }
            } else if (callModel.action == 5) { //通话结束
                LogUtil.d("通话已结束")
                // duration is appended exactly as parsed, with no unit formatting.
                return "已结束:" + callModel.duration
            } else if (callModel.action == 6) {
                return "未接通"
            } else if (callModel.action == 7) {
                return "[礼物消息]"
            } else if (callModel.action == 0) {
                return lastMsg.sender + "来电话啦"
            }
        }
        Log.i("ChatFragment2", "lastMsgContent = $lastMsgContent")
        return lastMsgContent.toString()
    }

    /**
     * Only type 1 rows keep this value, because types 0 and 2 replace it on bind. No refresh is
     * triggered; it shows on the next bind.
     */
    fun setUnreadNum(strangerConversationNum: Long) {
        this.unreadNum = strangerConversationNum
    }

}
