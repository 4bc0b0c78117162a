package zyxd.fish.live.adapter

import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.callenia.baselibrary.bean.Anchor

import zyxd.fish.live.R
import zyxd.fish.live.utils.ImageLoader

/**
 * 主播列表展示的 adapter
 */
class AnchorAdapter(data: MutableList<Anchor>) :
    BaseQuickAdapter<Anchor, BaseViewHolder>(R.layout.item_anchor, data) {

    override fun convert(holder: BaseViewHolder, item: Anchor) {
        ImageLoader.load(
            context, item.d, holder.getView(R.id.iv_anchor_avatar)
        )

        holder.setText(R.id.anchor_sign, item.i)
        // 根据状态判定显示内容，1 时显示观看人数
        if (item.a == 1) {
            // Every branch sets each affected view's visibility, because recycled holders keep
            // whatever visibility the previous item left.
            holder.getView<LinearLayout>(R.id.state_lin).visibility = View.VISIBLE
            holder.getView<ImageView>(R.id.iv_icon).visibility = View.VISIBLE
            holder.getView<ImageView>(R.id.iv_user_status).visibility = View.GONE
            holder.setText(R.id.anchor_room_see_num, item.g.toString())
            holder.getView<TextView>(R.id.anchor_time).visibility = View.GONE
        } else {

            holder.getView<LinearLayout>(R.id.state_lin).visibility = View.GONE
            holder.getView<ImageView>(R.id.iv_icon).visibility = View.GONE
            holder.getView<ImageView>(R.id.iv_user_status).visibility = View.VISIBLE


            // When a is not 1, g picks the row: 0 shows only the status icon, any other value
            // shows a relative-time text instead.
            if (item.g == 0) {
                holder.getView<ImageView>(R.id.iv_user_status).visibility = View.VISIBLE
                holder.getView<TextView>(R.id.anchor_time).visibility = View.GONE


            } else {
                holder.getView<LinearLayout>(R.id.state_lin).visibility = View.GONE
                holder.getView<TextView>(R.id.anchor_time).visibility = View.VISIBLE
                holder.getView<ImageView>(R.id.iv_user_status).visibility = View.GONE


                // Buckets use integer division, e.g. g=150 gives 2 with the hour string, g=2880
                // gives 2 days, g=86400 gives 2 with the month string (30-day months). A negative
                // g matches no branch and sets no text.
                if (item.g in 1..59) {
                    holder
                        .setText(
                            R.id.anchor_time,
                            "${item.g}${context.getString(R.string.tv_before_minute)}"
                        )
                } else if (item.g in 60 until 1440) {
                    holder
                        .setText(
                            R.id.anchor_time,
                            "${item.g / 60}${context.getString(R.string.tv_time_hour_before)}"
                        )
                } else if (item.g in 1440 until 43200) {
                    holder
                        .setText(
                            R.id.anchor_time,
                            "${item.g / 60 / 24}${context.getString(R.string.tv_time_day_before)}"
                        )
                } else if (item.g >= 43200) {

                    holder
                        .setText(
                            R.id.anchor_time,
                            "${item.g / 60 / 24 / 30}${context.getString(R.string.tv_time_month_before)}"
                        )
                }
            }
        }
        // f of 0 shows the woman icon; every other value shows the man icon.
        if (item.f == 0) holder.setImageResource(
            R.id.iv_anchor_sex, R.mipmap.anchor_sex_woman)
        else holder.setImageResource(R.id.iv_anchor_sex, R.mipmap.anchor_sex_man)

        holder.setText(R.id.anchor_nick, item.c)

        addChildClickViewIds(R.id.layout_item)
        bindViewClickListener(holder, R.id.layout_item)
    }
}
