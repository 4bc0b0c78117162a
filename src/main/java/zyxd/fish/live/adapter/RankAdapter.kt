/*
 * Fills each rank row with its place counted from 1, its nickname and its diamond count.
 */
package zyxd.fish.live.adapter

import com.callenia.baselibrary.bean.RankItem
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import zyxd.fish.live.R

/** A rank list: place, nickname and diamonds of each user. */
class RankAdapter(data: MutableList<RankItem>) : BaseQuickAdapter<RankItem, BaseViewHolder>(R.layout.item_rank, data) {
    override fun convert(holder: BaseViewHolder, item: RankItem) {
        // The place comes from looking the item up in the adapter's list, so the first item shows
        // 1.
        holder.setText(R.id.rank_place, (getItemPosition(item) + 1).toString())
        holder.setText(R.id.rank_nick, item.b)
        holder.setText(R.id.rank_diamond, item.d.toString())
    }
}
