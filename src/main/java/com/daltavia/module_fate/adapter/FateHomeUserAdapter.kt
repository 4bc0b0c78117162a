/*
 * Row adapter for FateUserBean items, built on BaseViewBindingAdapter with the inflated item
 * binding.
 */
package com.daltavia.module_fate.adapter

import androidx.recyclerview.widget.RecyclerView

import com.daltavia.module_fate.pins.bean.FateUserBean
import com.daltavia.module_fate.databinding.ThreexdjyFateItemFateUserBinding
import com.daltavia.pins_common.base.viewbinding.BaseViewBindingAdapter

class FateHomeUserAdapter : BaseViewBindingAdapter<ThreexdjyFateItemFateUserBinding, FateUserBean>(ThreexdjyFateItemFateUserBinding::inflate) {

    override fun convertItem(
        viewBinding: ThreexdjyFateItemFateUserBinding,
        holder: RecyclerView.ViewHolder,
        item: FateUserBean
    ) {
        val tvName = viewBinding.tvName
        // Every row gets the same fixed nickname text; no field of item is read.
        tvName.text = "我是昵称"
    }
}
