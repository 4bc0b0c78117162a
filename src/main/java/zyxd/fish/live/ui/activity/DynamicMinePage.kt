/*
 * Lists the user's own moments. It inflates the dynamic page into the shared frame, hands that
 * page and its list to DynamicSelfPageData to load and page through, and releases it on destroy.
 */
package zyxd.fish.live.ui.activity

import android.os.Bundle
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView
import com.syvadex.hl.R
import zyxd.fish.live.utils.AppUtil

/**
 * The user's own moments, through DynamicSelfPageData.
 */
class DynamicMinePage : AppCompatActivity() {
    private lateinit var pageData: DynamicSelfPageData

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.threexdjy_simple_page)
        AppUtil.initBackView(this, "我的动态", 0, false, null)
        val content = findViewById<FrameLayout>(R.id.simplePageContent)
        // attachToRoot true adds the layout to content at once, so findViewById on the next line
        // can reach dynamicList.
        val page = LayoutInflater.from(this).inflate(R.layout.threexdjy_dynamic_page, content, true)
        pageData = DynamicSelfPageData(this, page, findViewById<RecyclerView>(R.id.dynamicList))
        pageData.load()
    }

    override fun onDestroy() {
        // Passes on to the adapter's release before the activity is torn down.
        pageData.release()
        super.onDestroy()
    }
}
