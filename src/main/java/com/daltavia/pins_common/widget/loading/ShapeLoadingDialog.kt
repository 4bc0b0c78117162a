package com.daltavia.pins_common.widget.loading

import android.app.Dialog
import android.content.Context
import android.widget.ProgressBar

/**
 * A loading dialog: a spinner over the page while a list loads.
 */
class ShapeLoadingDialog private constructor(context: Context) : Dialog(context) {

    init {
        setContentView(ProgressBar(context))
        setCancelable(false)
    }

    fun showLoading() {
        if (!isShowing) show()
    }

    fun hideLoading() {
        if (isShowing) dismiss()
    }

    class Builder(private val context: Context) {
        fun create() = ShapeLoadingDialog(context)
    }
}
