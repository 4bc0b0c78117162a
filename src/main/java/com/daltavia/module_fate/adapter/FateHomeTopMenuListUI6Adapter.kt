/*
 * Shows one HomeTopInfo entry per row for the UI6 list style: it gathers the row's views from the
 * item binding and passes them with the item to handleItemMenuData, inherited from
 * AbsFateHomeTopMenuAdapter.
 */
package com.daltavia.module_fate.adapter

import androidx.recyclerview.widget.RecyclerView

import com.callenia.baselibrary.bean.HomeTopInfo
import com.daltavia.module_fate.databinding.ThreexdjyFateItemHomeTopMenuListUi6Binding

class FateHomeTopMenuListUI6Adapter: AbsFateHomeTopMenuAdapter<ThreexdjyFateItemHomeTopMenuListUi6Binding, HomeTopInfo>(ThreexdjyFateItemHomeTopMenuListUi6Binding::inflate){

    /**
     * Only picks out views; how the item is actually drawn is decided in handleItemMenuData.
     */
    override fun convertItem(viewBinding: ThreexdjyFateItemHomeTopMenuListUi6Binding, holder: RecyclerView.ViewHolder, item: HomeTopInfo) {
        val colMenu = viewBinding.colMenu
        val ivMenuBg = viewBinding.ivMenuBg
        val tvMenuTitle = viewBinding.tvMenuTitle
        val tvMenuDesc = viewBinding.tvMenuDesc
        val ivMenuIcon = viewBinding.ivMenuIcon
        val svgaMenu1Icon = viewBinding.svgaMenu1Icon
        // 处理Menu数据
        handleItemMenuData(item, colMenu, ivMenuBg, tvMenuTitle, tvMenuDesc, ivMenuIcon, svgaMenu1Icon)
    }

}
