/*
 * Lists gifts as cells, each with the gift's icon, name and a formatted price string, and keeps
 * one picked cell. A tap records its position and redraws only the old and new cells. convert
 * tints the cell whose position matches, and every other cell is transparent. selected returns the
 * picked gift, or null before any tap.
 */
package zyxd.fish.live.dialog

import android.graphics.Color
import android.widget.ImageView
import com.callenia.baselibrary.bean.GiftItem
import com.callenia.baselibrary.utils.GlideUtil
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import zyxd.fish.live.R

/**
 * The gifts of DialogHelper's gift panel with their price; a tap picks one.
 */
class ChatGiftAdapter(list: List<GiftItem>) :
    BaseQuickAdapter<GiftItem, BaseViewHolder>(R.layout.chatdlg_gift_item, list.toMutableList()) {

    /**
     * -1 means nothing is picked, and getOrNull then makes selected null.
     */
    var selectedPosition = -1
        private set

    init {
        setOnItemClickListener { _, _, position -> select(position) }
    }

    val selected: GiftItem?
        get() = data.getOrNull(selectedPosition)

    override fun convert(holder: BaseViewHolder, item: GiftItem) {
        val icon = holder.getView<ImageView>(R.id.chatdlgGiftItemIcon)
        // Clears the reused cell's picture first, so it does not keep the previous gift's icon
        // while the new one loads.
        icon.setImageDrawable(null)
        GlideUtil.loadIv(context, icon, item.g)
        holder.setText(R.id.chatdlgGiftItemName, item.c)
        holder.setText(R.id.chatdlgGiftItemPrice, context.getString(R.string.chatdlg_gift_price, item.b))
        holder.setBackgroundColor(R.id.chatdlgGiftItemRoot,
            if (holder.layoutPosition == selectedPosition) context.getColor(R.color.chatdlg_gift_picked) else Color.TRANSPARENT)
    }

    private fun select(position: Int) {
        val old = selectedPosition
        selectedPosition = position
        // Skipped on the first tap, when old is -1. Moving from 2 to 5 redraws cells 2 and 5 only.
        if (old >= 0) notifyItemChanged(old)
        notifyItemChanged(position)
    }
}
