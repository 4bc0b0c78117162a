/*
 * Binds one HomeTopInfo per row into a layout with a single menu slot, which handleItemMenuData
 * fills.
 */
package com.daltavia.module_fate.adapter

import androidx.recyclerview.widget.RecyclerView

import com.callenia.baselibrary.bean.HomeTopInfo
import com.daltavia.module_fate.databinding.ThreexdjyFateItemHomeTopMenuListBinding

class FateHomeTopMenuListAdapter:
    AbsFateHomeTopMenuAdapter<ThreexdjyFateItemHomeTopMenuListBinding, HomeTopInfo>(
        ThreexdjyFateItemHomeTopMenuListBinding::inflate
    ) {

    override fun convertItem(
        viewBinding: ThreexdjyFateItemHomeTopMenuListBinding,
        holder: RecyclerView.ViewHolder,
        item: HomeTopInfo
    ) {
        // The item is non-null here, so unlike the list-based banner cells this slot gets its data
        // directly, without a getOrNull lookup.
        viewBinding.apply {
            handleItemMenuData(
                item,
                colMenu, ivMenuBg, tvMenuTitle, tvMenuDesc, ivMenuIcon, svgaMenuIcon
            )
        }
    }
}
