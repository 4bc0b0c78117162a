/*
 * Binds a list of HomeTopInfo to the four numbered menu slots of the UI10 banner layout. The base
 * adapter builds the binding through the inflate reference passed to its constructor. convertItem
 * maps list index 0 to slot 1, index 1 to slot 2, and so on. For each slot it calls the inherited
 * handleItemMenuData once, with that slot's container, background, title, description, icon and
 * svga views.
 */
package com.daltavia.module_fate.adapter

import androidx.recyclerview.widget.RecyclerView

import com.callenia.baselibrary.bean.HomeTopInfo
import com.daltavia.module_fate.databinding.ThreexdjyFateItemFateHomeTopMenuBannerBigUi10Binding

class FateHomeTopMenuBannerBigUI10Adapter :
    AbsFateHomeTopMenuAdapter<ThreexdjyFateItemFateHomeTopMenuBannerBigUi10Binding, List<HomeTopInfo>>(
        ThreexdjyFateItemFateHomeTopMenuBannerBigUi10Binding::inflate
    ) {
    override fun convertItem(
        viewBinding: ThreexdjyFateItemFateHomeTopMenuBannerBigUi10Binding,
        holder: RecyclerView.ViewHolder,
        item: List<HomeTopInfo>
    ) {
        viewBinding.apply {
            // Because run is called without a safe call, a missing position does not skip the
            // slot. An empty list makes all four calls with a null entry.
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
            // Only positions 0 to 3 are read. A longer list has its extra entries ignored, and a
            // list of exactly three gives slot 4 a null entry.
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
