package com.daltavia.pins_common.base

import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity

/**
 * The modules' screens: the content view (a View or a layout id) comes from
 * onCreateContentView, then initView and initData run.
 */
abstract class BaseActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        when (val content = onCreateContentView()) {
            is View -> setContentView(content)
            is Int -> setContentView(content)
        }
        initView(savedInstanceState)
        initData()
    }

    abstract fun onCreateContentView(): Any

    abstract fun initView(savedInstanceState: Bundle?)

    abstract fun initData()
}
