/*
 * Binds a list of HomeTopInfo into a row layout with four menu slots, where entry i goes to slot
 * i+1. The inflate reference passed to the superclass creates the binding. convertItem routes each
 * slot's container, background, title, description, icon and svga icon views through
 * handleItemMenuData.
 */
package com.daltavia.module_fate.adapter

import androidx.recyclerview.widget.RecyclerView

import com.callenia.baselibrary.bean.HomeTopInfo
import com.daltavia.module_fate.databinding.ThreexdjyFateItemFateHomeTopMenuBannerCellUi4Binding

class FateHomeTopMenuBannerCellUI4Adapter:
    AbsFateHomeTopMenuAdapter<ThreexdjyFateItemFateHomeTopMenuBannerCellUi4Binding, List<HomeTopInfo>>(
        ThreexdjyFateItemFateHomeTopMenuBannerCellUi4Binding::inflate
    ) {
    override fun convertItem(
        viewBinding: ThreexdjyFateItemFateHomeTopMenuBannerCellUi4Binding,
        holder: RecyclerView.ViewHolder,
        item: List<HomeTopInfo>
    ) {
        // Index 0 feeds slot 1. On an empty list getOrNull returns null here and for every later
        // index, so no slot receives an entry.
        val homeTopInfo = item.getOrNull(0)
        viewBinding.apply {
            handleItemMenuData(
                homeTopInfo,
                colMenu1, ivMenu1Bg, tvMenu1Title, tvMenu1Desc, ivMenu1Icon, svgaMenu1Icon
            )
        }

        val homeTopInfo2 = item.getOrNull(1)
        viewBinding.apply {
            handleItemMenuData(
                homeTopInfo2,
                colMenu2, ivMenu2Bg, tvMenu2Title, tvMenu2Desc, ivMenu2Icon, svgaMenu2Icon
            )
        }

        val homeTopInfo3 = item.getOrNull(2)
        viewBinding.apply {
            handleItemMenuData(
                homeTopInfo3,
                colMenu3, ivMenu3Bg, tvMenu3Title, tvMenu3Desc, ivMenu3Icon, svgaMenu3Icon
            )
        }

        // Only indexes 0 to 3 are read, and any further entries in the list are ignored.
        val homeTopInfo4 = item.getOrNull(3)
        viewBinding.apply {
            handleItemMenuData(
                homeTopInfo4,
                colMenu4, ivMenu4Bg, tvMenu4Title, tvMenu4Desc, ivMenu4Icon, svgaMenu4Icon
            )
        }
    }
}
