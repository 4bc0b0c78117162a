/*
 * Binds new users' cards in a list. Each row inflates ThreexdjyFateItemFateFemaleNewUserBinding,
 * and one shared FateHomeFemaleNewUserViewHolder fills it from the row's FateUserBean. Taps on
 * socialActionView reach the adapter's child-click listener along with the row position.
 */
package com.daltavia.module_fate.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.daltavia.module_fate.R
import com.daltavia.module_fate.databinding.ThreexdjyFateItemFateFemaleNewUserBinding
import com.daltavia.module_fate.holder.FateHomeFemaleNewUserViewHolder
import com.daltavia.module_fate.pins.bean.FateUserBean
import com.daltavia.pins_common.base.viewbinding.BaseViewBindingHolder

/**
 * The new users' list: each row is a new user's card, whose button greets or opens the chat.
 */
class FateHomeFemaleNewUserAdapter : BaseMultiItemQuickAdapter<FateUserBean, BaseViewBindingHolder>() {
    /**
     * A single instance serves every row, since convertItem receives that row's binding, holder
     * and item on each call.
     */
    private val viewHolder = FateHomeFemaleNewUserViewHolder()

    init {
        addChildClickViewIds(R.id.socialActionView)
    }

    override fun onCreateDefViewHolder(parent: ViewGroup, viewType: Int): BaseViewBindingHolder {
        val binding = ThreexdjyFateItemFateFemaleNewUserBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return BaseViewBindingHolder(binding.root, binding)
    }

    override fun convert(holder: BaseViewBindingHolder, item: FateUserBean) {
        // The cast holds because onCreateDefViewHolder stores this binding type in every holder it
        // makes.
        viewHolder.convertItem(holder.viewBinding as ThreexdjyFateItemFateFemaleNewUserBinding, holder, item)
    }
}
