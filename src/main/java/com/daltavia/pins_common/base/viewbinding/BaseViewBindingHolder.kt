package com.daltavia.pins_common.base.viewbinding

import android.view.View
import androidx.viewbinding.ViewBinding
import com.chad.library.adapter.base.viewholder.BaseViewHolder

/**
 * A row holder that keeps the view binding its row was inflated with.
 */
open class BaseViewBindingHolder(view: View, val viewBinding: ViewBinding) : BaseViewHolder(view)
