/*
 * Subclasses supply the content and the hooks. The base applies placement and width each time the
 * dialog starts, and it fires the show and dismiss listeners set through setOnDialogListener.
 * setConfig changes cancelability at once, but gravity, dim and touch outside only change at the
 * next onStart, so it belongs before show.
 */
package com.daltavia.pins_common.base

import android.app.Dialog
import android.content.DialogInterface
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment

/**
 * A dialog built from [onCreateContentView] (a layout id or a view), placed as its [ConfigStyle]
 * says and [dialogWidth] wide. [initView] then [initData] run once the view exists, [lazyLoad]
 * on the first resume.
 */
abstract class BaseDialogFragment : DialogFragment() {
    /**
     * Each dialog gets a fresh CENTER style, because CENTER builds a new one on every read.
     */
    private var config: ConfigStyle = ConfigStyle.CENTER
    private var onShow: (() -> Unit)? = null
    private var onDismiss: (() -> Unit)? = null
    /**
     * This lets lazyLoad run once per view. It is cleared in onDestroyView, so a recreated view
     * loads again.
     */
    private var loaded = false

    open val dialogWidth: Int = ViewGroup.LayoutParams.WRAP_CONTENT

    abstract fun onCreateContentView(): Any

    abstract fun initView(view: View, savedInstanceState: Bundle?)

    abstract fun initData()

    abstract fun lazyLoad()

    fun setConfig(config: ConfigStyle) {
        this.config = config
        isCancelable = config.isCancelable
    }

    fun setOnDialogListener(onShow: () -> Unit, onDismiss: () -> Unit) {
        this.onShow = onShow
        this.onDismiss = onDismiss
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NO_TITLE, 0)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        // onShow is read when the dialog appears, so a listener set after creation but before
        // showing is still heard.
        dialog.setOnShowListener { onShow?.invoke() }
        return dialog
    }

    /**
     * Any other return gives no view, and then onViewCreated is not called, so neither are
     * initView and initData.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
        when (val content = onCreateContentView()) {
            is Int -> inflater.inflate(content, container, false)
            is View -> content
            else -> null
        }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView(view, savedInstanceState)
        initData()
    }

    override fun onStart() {
        super.onStart()
        val dialog = dialog ?: return
        dialog.setCanceledOnTouchOutside(config.isCanceledOnTouchOutside)
        dialog.window?.apply {
            // The window background is transparent, so only the content's own background shows
            // around it.
            setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            setGravity(config.gravity)
            setDimAmount(config.dimAmount)
            setLayout(dialogWidth, ViewGroup.LayoutParams.WRAP_CONTENT)
        }
    }

    override fun onResume() {
        super.onResume()
        if (!loaded) {
            loaded = true
            lazyLoad()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        loaded = false
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        onDismiss?.invoke()
    }
}
