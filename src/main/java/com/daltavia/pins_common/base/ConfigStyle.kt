package com.daltavia.pins_common.base

import android.view.Gravity

/**
 * How a [BaseDialogFragment] sits on the screen. CENTER and BOTTOM give a new style on every read,
 * so a dialog that changes its style does not change the next dialog's.
 */
class ConfigStyle(val gravity: Int) {
    var dimAmount: Float = 0.5f
    var isCancelable: Boolean = true
    var isCanceledOnTouchOutside: Boolean = true

    companion object {
        val CENTER: ConfigStyle get() = ConfigStyle(Gravity.CENTER)
        val BOTTOM: ConfigStyle get() = ConfigStyle(Gravity.BOTTOM)
    }
}
