package com.daltavia.pins_common.base.viewbinding

import android.view.View
import androidx.viewbinding.ViewBinding
import com.chad.library.adapter.base.viewholder.BaseViewHolder

/** A list row's holder that keeps the row's view binding. */
open class BaseViewBindingHolder(view: View, val viewBinding: ViewBinding) : BaseViewHolder(view)
