/*
 * Fills one row of a list adapter from a list of HomeTopInfo, spreading up to four entries over
 * the four menu slots of the bound layout. The superclass is given the binding's inflate reference
 * and calls convertItem with the binding, holder and item. Each slot's six views go through the
 * shared handleItemMenuData.
 */
package com.daltavia.module_fate.adapter

import androidx.recyclerview.widget.RecyclerView

import com.callenia.baselibrary.bean.HomeTopInfo
import com.daltavia.module_fate.databinding.ThreexdjyFateItemFateHomeTopMenuBannerCellUi3Binding

class FateHomeTopMenuBannerCellUI3Adapter:
    AbsFateHomeTopMenuAdapter<ThreexdjyFateItemFateHomeTopMenuBannerCellUi3Binding, List<HomeTopInfo>>(
        ThreexdjyFateItemFateHomeTopMenuBannerCellUi3Binding::inflate
    ) {

    override fun convertItem(
        viewBinding: ThreexdjyFateItemFateHomeTopMenuBannerCellUi3Binding,
        holder: RecyclerView.ViewHolder,
        item: List<HomeTopInfo>
    ) {
        // getOrNull returns null instead of throwing when the list is short, so a two-entry list
        // hands data to slots 1 and 2 and null to slots 3 and 4.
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

        // Entries past index 3 are never read, so a six-entry list shows only its first four.
        val homeTopInfo4 = item.getOrNull(3)
        viewBinding.apply {
            handleItemMenuData(
                homeTopInfo4,
                colMenu4, ivMenu4Bg, tvMenu4Title, tvMenu4Desc, ivMenu4Icon, svgaMenu4Icon
            )
        }
    }
}
