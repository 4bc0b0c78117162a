/*
 * Shows one topic passed in the intent as a serialized object: field b becomes the title after a
 * "#", field d the body text.
 */
package zyxd.fish.live.ui.activity

import android.os.Bundle
import android.widget.FrameLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.callenia.baselibrary.bean.TopicSquareData
import com.syvadex.hl.R
import zyxd.fish.live.utils.AppUtil

/**
 * A topic's page (extra "topic"): its title and what it is about.
 */
class TopicDetailsActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.threexdjy_simple_page)
        // A missing or wrong-typed extra falls back to an empty TopicSquareData, so the page still
        // opens.
        val topic = intent.getSerializableExtra("topic") as? TopicSquareData ?: TopicSquareData()
        AppUtil.initBackView(this, "#" + topic.b, 0, false, null)
        findViewById<FrameLayout>(R.id.simplePageContent).addView(TextView(this).apply { text = topic.d })
    }
}
