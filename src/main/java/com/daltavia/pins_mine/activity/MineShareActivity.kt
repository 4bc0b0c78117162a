/*
 * Shows a page holding only a text view set to the mine_share string, built in code without a
 * layout file.
 */
package com.daltavia.pins_mine.activity

import android.os.Bundle
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.syvadex.hl.R

class MineShareActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(TextView(this).apply { setText(R.string.mine_share) })
    }
}
