/*
 * Binds a home list that mixes goddess cards with banner rows, mapping two item types to two
 * layouts. Holders are created as BaseViewBindingHolder with the matching binding, and convert
 * casts that binding back by view type. For that reason, onCreateDefViewHolder and the type
 * constants must stay in step. Card rows show the cover, name, city, price and online state, and
 * banner rows set up a carousel from the item's banner list. When a card leaves the window, its
 * video view is stopped and hidden and the static cover is shown again.
 */
package com.daltavia.module_goddess.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.callenia.baselibrary.extras.dp2px
import com.callenia.baselibrary.view.FixedTextureVideoView2
import com.callenia.baselibrary.view.MyDrawableIndicator
import com.daltavia.module_goddess.R
import com.daltavia.module_goddess.bean.NewGoddessData
import com.daltavia.module_goddess.databinding.ThreexdjyGoddessItemHomeGoddessBannerBinding
import com.daltavia.module_goddess.databinding.ThreexdjyGoddessItemHomeGoddessBinding
import com.daltavia.pins_account.helper.AppAccountHelper
import com.daltavia.pins_common.base.viewbinding.BaseViewBindingHolder
import com.daltavia.pins_common.utils.ImageLoaderUtils
import com.youth.banner.config.IndicatorConfig

class HomeGoddessAdapter : BaseMultiItemQuickAdapter<NewGoddessData, BaseViewHolder>(null) {

    companion object {
        private const val ITEM_TYPE_GODDESS = 0
        private const val ITEM_TYPE_BANNER = 1

    }


    private val coverRadius by lazy { dp2px(8f) }


    init {
        // Taps on the card root and on the video icon go to the base adapter's child click
        // listener, identified by these view ids.
        addChildClickViewIds(R.id.clItemHomeGoddess, R.id.ivVideo)
        addItemType(ITEM_TYPE_GODDESS, R.layout.threexdjy_goddess_item_home_goddess)
        addItemType(ITEM_TYPE_BANNER, R.layout.threexdjy_goddess_item_home_goddess_banner)
    }

    override fun convert(holder: BaseViewHolder, item: NewGoddessData) {
        // A holder not created by onCreateDefViewHolder is left unbound instead of failing on the
        // cast.
        if (holder !is BaseViewBindingHolder) return

        // An item type outside the two constants is not bound here, although onCreateDefViewHolder
        // still gives it a banner holder.
        when (holder.itemViewType) {
            ITEM_TYPE_GODDESS -> convertGoddessItem(
                holder.viewBinding as ThreexdjyGoddessItemHomeGoddessBinding,
                item
            )

            ITEM_TYPE_BANNER -> convertBannerItem(
                holder.viewBinding as ThreexdjyGoddessItemHomeGoddessBannerBinding,
                item
            )
        }
    }


    /**
     * 女神卡片
     */
    private fun convertGoddessItem(
        viewBinding: ThreexdjyGoddessItemHomeGoddessBinding,
        item: NewGoddessData
    ) {
        viewBinding.ivCover.apply {
            ImageLoaderUtils.loadRoundIcon(
                this,
                item.icon ?: "",
                placeholder = R.mipmap.threexdjy_default_girl_icon,
            )
        }

        viewBinding.tvName.text = item.name ?: ""
        viewBinding.tvCity.apply {
            text = item.city ?: ""
            // A null or blank city hides the label, so no empty gap is left.
            isVisible = !item.city.isNullOrBlank()
        }

        // The price gets a per-minute suffix, so a videoPrice of 30 is shown as 30/分钟.
        viewBinding.tvPrice.text = "${item.videoPrice}/分钟"

        // Only an onlineStatus of 1 shows the online badge, and any other value hides it.
        viewBinding.llOnlineStatus.isVisible = item.onlineStatus == 1
        // The video icon is hidden when userSex is 0.
        viewBinding.ivVideo.isVisible = AppAccountHelper.userSex != 0

    }


    /**
     * Banner 条目
     */
    private fun convertBannerItem(
        viewBinding: ThreexdjyGoddessItemHomeGoddessBannerBinding,
        item: NewGoddessData
    ) {
        viewBinding.banner.run {
            setIndicator(
                MyDrawableIndicator(
                    context,
                    R.drawable.threexdjy_theme_shape_dot_banner_normal,
                    R.drawable.threexdjy_theme_shape_dot_banner_selected
                )
            )
            isAutoLoop(true)
            setBannerRound(dp2px(5f))
            setIndicatorGravity(IndicatorConfig.Direction.RIGHT)
            // A new page adapter is created on each bind, so a recycled row shows the pages of the
            // item now bound to it.
            setAdapter(HomeGoddessBannerAdapter(item.banner))
            // Starts the automatic looping enabled above, after the adapter is set.
            start()
        }
    }

    override fun onViewDetachedFromWindow(holder: BaseViewHolder) {
        super.onViewDetachedFromWindow(holder)
        // Only card rows carry the video view, and getViewOrNull returns null when an id is
        // absent, so the resets are skipped in that case.
        if (holder.itemViewType == ITEM_TYPE_GODDESS) {
            holder.getViewOrNull<FixedTextureVideoView2>(R.id.goddessVideoCover)?.run {
                stopPlayback()
                isVisible = false
            }
            holder.getViewOrNull<View>(R.id.ivCover)?.run {
                isVisible = true
            }
        }
    }

    override fun onCreateDefViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        return when (viewType) {
            ITEM_TYPE_GODDESS -> {
                val viewBinding = ThreexdjyGoddessItemHomeGoddessBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
                BaseViewBindingHolder(
                    viewBinding.root,
                    viewBinding
                )
            }

            else -> {
                val viewBinding = ThreexdjyGoddessItemHomeGoddessBannerBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
                BaseViewBindingHolder(
                    viewBinding.root,
                    viewBinding
                )
            }
        }
    }
}
