/*
 * Feeds a banner carousel from a mutable list of banner items. It inflates one image view per page
 * and loads each item's img as a rounded image. A tap passes the item and its position to the
 * listener set through setBannerClickListener, and with no listener set, taps do nothing.
 */
package com.daltavia.module_fate.pins.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.callenia.baselibrary.bean.banner
import com.daltavia.module_fate.pins.R
import com.daltavia.pins_common.utils.ImageLoaderUtils
import com.youth.banner.adapter.BannerAdapter

class FateHomeBannerAdapter(bannerData: MutableList<banner>) :
    BannerAdapter<banner, FateHomeBannerAdapter.BannerViewHolder>(bannerData) {

    private var bannerClickListener: ((banner, Int) -> Unit)? = null


    fun setBannerClickListener(bannerClickListener: ((banner, Int) -> Unit)?) {
        this.bannerClickListener = bannerClickListener
    }


    override fun onCreateHolder(parent: ViewGroup, i: Int): BannerViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.threexdjy_fate_item_home_banner_view, parent, false)
        return BannerViewHolder(view)
    }

    class BannerViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val ivBanner: ImageView = view.findViewById(R.id.ivBanner)
    }


    override fun onBindView(
        holder: BannerViewHolder,
        data: banner,
        i: Int,
        i1: Int
    ) {
        holder.ivBanner.apply {
            ImageLoaderUtils.loadRoundIcon(
                this,
                data.img ?: ""
            )
            setOnClickListener {
                // The listener is looked up on each tap, so it can be set or replaced after pages
                // are bound. The value of i is the position argument given to this onBindView
                // call.
                bannerClickListener?.invoke(data, i)
            }
        }
    }



}
