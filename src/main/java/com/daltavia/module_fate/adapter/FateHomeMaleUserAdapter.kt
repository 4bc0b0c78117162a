/*
 * Shows each FateUserBean as a row of ThreexdjyFateItemFateUserBinding, with only its tvName set
 * to the user's name. No child views are registered for clicks.
 */
package com.daltavia.module_fate.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.daltavia.module_fate.databinding.ThreexdjyFateItemFateUserBinding
import com.daltavia.module_fate.pins.bean.FateUserBean
import com.daltavia.pins_common.base.viewbinding.BaseViewBindingHolder

/**
 * The men's list that a woman sees: a row per user with the user's name.
 */
class FateHomeMaleUserAdapter(tabId: Int = 0) : BaseMultiItemQuickAdapter<FateUserBean, BaseViewBindingHolder>() {

    override fun onCreateDefViewHolder(parent: ViewGroup, viewType: Int): BaseViewBindingHolder {
        val binding = ThreexdjyFateItemFateUserBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return BaseViewBindingHolder(binding.root, binding)
    }

    /**
     * Every bind sets the text, so a recycled row never keeps the previous user's name.
     */
    override fun convert(holder: BaseViewBindingHolder, item: FateUserBean) {
        (holder.viewBinding as ThreexdjyFateItemFateUserBinding).tvName.text = item.userName
    }
}
