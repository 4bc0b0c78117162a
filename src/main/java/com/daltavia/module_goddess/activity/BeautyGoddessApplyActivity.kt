/*
 * Opens a page whose whole content is one TextView showing the goddess_apply string, built in code
 * without a layout file.
 */
package com.daltavia.module_goddess.activity

import android.os.Bundle
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.syvadex.hl.R

class BeautyGoddessApplyActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(TextView(this).apply { setText(R.string.goddess_apply) })
    }
}
