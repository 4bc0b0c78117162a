package com.daltavia.pins_common.base.viewbinding

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import com.chad.library.adapter.base.BaseQuickAdapter

/**
 * A list adapter whose rows are inflated through a view binding's inflate; each row is bound by
 * convertItem with its binding.
 */
abstract class BaseViewBindingAdapter<VB : ViewBinding, T>(
    private val inflaterBinding: (LayoutInflater, ViewGroup, Boolean) -> VB
) : BaseQuickAdapter<T, BaseViewBindingHolder>(0) {

    abstract fun convertItem(viewBinding: VB, holder: RecyclerView.ViewHolder, item: T)

    override fun onCreateDefViewHolder(parent: ViewGroup, viewType: Int): BaseViewBindingHolder {
        val binding = inflaterBinding(LayoutInflater.from(parent.context), parent, false)
        return BaseViewBindingHolder(binding.root, binding)
    }

    @Suppress("UNCHECKED_CAST")
    override fun convert(holder: BaseViewBindingHolder, item: T) {
        convertItem(holder.viewBinding as VB, holder, item)
    }
}
