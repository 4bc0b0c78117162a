package zyxd.fish.live.adapter

import com.callenia.baselibrary.bean.getLiveRoomListBean
import com.callenia.baselibrary.utils.GlideUtilNew
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.syvadex.hl.R

/**
 * The live rooms: cover, title, anchor and viewers of each; a tap on a room reaches the item-child
 * listener.
 */
class HomeLiveAdapter(data: MutableList<getLiveRoomListBean>) :
    BaseQuickAdapter<getLiveRoomListBean, BaseViewHolder>(R.layout.threexdjy_item_home_live, data) {

    init {
        addChildClickViewIds(R.id.homeLiveItem)
    }

    override fun convert(holder: BaseViewHolder, item: getLiveRoomListBean) {
        GlideUtilNew.load(holder.getView(R.id.homeLiveCover), item.c)
        holder.setText(R.id.homeLiveTitle, item.b)
        holder.setText(R.id.homeLiveNick, item.e)
        holder.setText(R.id.homeLiveViewers, item.d.toString())
    }
}
