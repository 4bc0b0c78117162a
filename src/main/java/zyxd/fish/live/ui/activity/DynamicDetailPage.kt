/*
 * Shows one moment and its comments as plain text in a scroll view. The page registers its
 * callback with DynamicDetailPageData before asking it to load, so the loaded DynamicDetail comes
 * back here. On destroy it unregisters, so a late reply finds no page to fill.
 */
package zyxd.fish.live.ui.activity

import android.os.Bundle
import android.widget.FrameLayout
import android.widget.ScrollView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.callenia.baselibrary.bean.DynamicDetail
import com.syvadex.hl.R
import zyxd.fish.live.data.CacheData
import zyxd.fish.live.utils.AppUtil

/**
 * A moment with its comments (extras "dynamicId", "dynamicUserId"); the list that opened it hears
 * its counts.
 */
class DynamicDetailPage : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.threexdjy_simple_page)
        AppUtil.initBackView(this, "动态详情", 0, false, null)
        val text = TextView(this)
        findViewById<FrameLayout>(R.id.simplePageContent).addView(ScrollView(this).apply { addView(text) })
        // open must run before load, or the reply would find no page to show it on.
        DynamicDetailPageData.open(intent.getLongExtra("dynamicUserId", 0)) { data ->
            val detail = data as DynamicDetail
            // The text has a line from the moment, a line with the comment count, then one line
            // for each comment.
            text.text = (listOf(detail.a.c, "评论 ${detail.a.j}") + detail.b.map { "${it.a}：${it.b}" }).joinToString("\n")
        }
        DynamicDetailPageData.load(CacheData.mUserId, intent.getStringExtra("dynamicId") ?: "")
    }

    override fun onDestroy() {
        // close runs before super, so any reply after this reaches neither this page nor the
        // list's like and comment listener.
        DynamicDetailPageData.close()
        super.onDestroy()
    }
}
