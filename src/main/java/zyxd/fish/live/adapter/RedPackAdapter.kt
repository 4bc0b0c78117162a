/*
 * Binds each red-packet detail entry into threexdjy_redpack_item. The image from c is loaded
 * through GlideUtilNew.loadRound with GlideEnum.ALL and 8. The fields b, d and e fill three text
 * views unchanged, and redpack_best is shown only when f is true.
 */
package zyxd.fish.live.adapter

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.callenia.baselibrary.bean.FamilyRedPackageDetailsBean
import com.callenia.baselibrary.utils.GlideEnum
import com.callenia.baselibrary.utils.GlideUtilNew
import com.syvadex.hl.R

class RedPackAdapter(list:MutableList<FamilyRedPackageDetailsBean>) : BaseQuickAdapter<FamilyRedPackageDetailsBean, BaseViewHolder>(R.layout.threexdjy_redpack_item, list){
    override fun convert(holder: BaseViewHolder, item: FamilyRedPackageDetailsBean) {
        GlideUtilNew.loadRound(holder.getView<ImageView>(R.id.redpack_item_img), item.c, GlideEnum.ALL, 8)
        holder.getView<TextView>(R.id.redpack_item_name).text = item.b
        holder.getView<TextView>(R.id.redpack_item_time).text = item.d
        holder.getView<TextView>(R.id.redpack_item_gold).text = item.e
        // f is force-unwrapped, so an entry whose f is null throws NullPointerException during
        // binding.
        if (item.f!!){
            holder.getView<TextView>(R.id.redpack_best).visibility = View.VISIBLE
        }else {
            holder.getView<TextView>(R.id.redpack_best).visibility = View.GONE
        }
    }
}
