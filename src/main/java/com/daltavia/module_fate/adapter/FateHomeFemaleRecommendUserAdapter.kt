/*
 * Binds recommended users' cards for one tab. Each row inflates
 * ThreexdjyFateItemFateUserCommonFemaleBinding, and a shared
 * FateHomeFemaleRecommendUserViewHolder, built with the tab's id, fills it from the row's
 * FateUserBean. Taps on socialActionView arrive through the adapter's child-click listener.
 */
package com.daltavia.module_fate.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.daltavia.module_fate.R
import com.daltavia.module_fate.databinding.ThreexdjyFateItemFateUserCommonFemaleBinding
import com.daltavia.module_fate.holder.FateHomeFemaleRecommendUserViewHolder
import com.daltavia.module_fate.pins.bean.FateUserBean
import com.daltavia.pins_common.base.viewbinding.BaseViewBindingHolder

/**
 * The recommended users' list of tab tabId: each row is a user's card, whose button greets or
 * opens the chat.
 */
class FateHomeFemaleRecommendUserAdapter(tabId: Int) : BaseMultiItemQuickAdapter<FateUserBean, BaseViewBindingHolder>() {
    /**
     * tabId is fixed at construction and handed only to this one holder, which serves every row.
     */
    private val viewHolder = FateHomeFemaleRecommendUserViewHolder(tabId)

    init {
        addChildClickViewIds(R.id.socialActionView)
    }

    override fun onCreateDefViewHolder(parent: ViewGroup, viewType: Int): BaseViewBindingHolder {
        // false leaves attaching to the RecyclerView, while parent still supplies the layout
        // params.
        val binding = ThreexdjyFateItemFateUserCommonFemaleBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return BaseViewBindingHolder(binding.root, binding)
    }

    override fun convert(holder: BaseViewBindingHolder, item: FateUserBean) {
        viewHolder.convertItem(holder.viewBinding as ThreexdjyFateItemFateUserCommonFemaleBinding, holder, item)
    }
}
