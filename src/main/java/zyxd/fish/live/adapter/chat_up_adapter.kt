package zyxd.fish.live.adapter

import android.view.View
import com.callenia.baselibrary.bean.ChatUpUser
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import zyxd.fish.live.R

/**
 * The users of the home page's say-hello box; a tick and a ringed frame mark the picked ones
 * (ChatUpUser.d == 0).
 */
class chat_up_adapter(data: MutableList<ChatUpUser>) :
    BaseQuickAdapter<ChatUpUser, BaseViewHolder>(R.layout.chat_up_item_view, data) {

    override fun convert(holder: BaseViewHolder, item: ChatUpUser) {
        val picked = item.d == 0
        holder.getView<View>(R.id.chatup_xuan).visibility = if (picked) View.VISIBLE else View.GONE
        holder.getView<View>(R.id.chatup_rebg)
            .setBackgroundResource(if (picked) R.mipmap.chat_up_heard_bg else R.mipmap.chat_up_heard_bg2)
    }
}
