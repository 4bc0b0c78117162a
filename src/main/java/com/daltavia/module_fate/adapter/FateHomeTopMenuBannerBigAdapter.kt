/*
 * Fills one row of the top menu with up to four entries taken from a list of HomeTopInfo. The base
 * adapter receives this layout's generated inflate function and uses it to build the binding.
 * convertItem then passes each list position to the inherited handleItemMenuData, along with the
 * container, background, title, description, icon and svga views of the matching numbered slot.
 */
package com.daltavia.module_fate.adapter

import androidx.recyclerview.widget.RecyclerView

import com.callenia.baselibrary.bean.HomeTopInfo
import com.daltavia.module_fate.databinding.ThreexdjyFateItemFateHomeTopMenuBannerBigBinding

class FateHomeTopMenuBannerBigAdapter :
    AbsFateHomeTopMenuAdapter<ThreexdjyFateItemFateHomeTopMenuBannerBigBinding, List<HomeTopInfo>>(
        ThreexdjyFateItemFateHomeTopMenuBannerBigBinding::inflate
    ) {
    override fun convertItem(
        viewBinding: ThreexdjyFateItemFateHomeTopMenuBannerBigBinding,
        holder: RecyclerView.ViewHolder,
        item: List<HomeTopInfo>
    ) {
        viewBinding.apply {
            // getOrNull is followed by a plain run rather than ?.run, so the call still happens
            // when the list is short. For a list of two entries, slots 3 and 4 are passed null as
            // this@run.
            item.getOrNull(0)
                .run {
                    handleItemMenuData(
                        this@run,
                        colMenu1,
                        ivMenu1Bg,
                        tvMenu1Title,
                        tvMenu1Desc,
                        ivMenu1Icon,
                        svgaMenu1Icon
                    )
                }
            item.getOrNull(1)
                .run {
                    handleItemMenuData(
                        this@run,
                        colMenu2,
                        ivMenu2Bg,
                        tvMenu2Title,
                        tvMenu2Desc,
                        ivMenu2Icon,
                        svgaMenu2Icon
                    )
                }
            item.getOrNull(2)
                .run {
                    handleItemMenuData(
                        this@run,
                        colMenu3,
                        ivMenu3Bg,
                        tvMenu3Title,
                        tvMenu3Desc,
                        ivMenu3Icon,
                        svgaMenu3Icon
                    )
                }
            // Index 3 is the last position read. In a list of six entries, the entries at 4 and 5
            // are never shown.
            item.getOrNull(3)
                .run {
                    handleItemMenuData(
                        this@run,
                        colMenu4,
                        ivMenu4Bg,
                        tvMenu4Title,
                        tvMenu4Desc,
                        ivMenu4Icon,
                        svgaMenu4Icon
                    )
                }
        }
    }
}
