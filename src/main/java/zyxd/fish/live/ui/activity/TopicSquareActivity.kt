/*
 * Shows the topic square as a two-column grid: the RecyclerView goes on screen empty, and its
 * adapter is created only when the topic list arrives from the server.
 */
package zyxd.fish.live.ui.activity

import android.os.Bundle
import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.callenia.baselibrary.bean.TopicSquareList
import com.syvadex.hl.R
import zyxd.fish.live.adapter.TopicEnterAdapter
import zyxd.fish.live.request.RequestBack
import zyxd.fish.live.request.RequestManager
import zyxd.fish.live.utils.AppUtil

/**
 * The topics' square: the server's topics, each opening its page.
 */
class TopicSquareActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.threexdjy_simple_page)
        AppUtil.initBackView(this, "话题广场", 0, false, null)
        val list = RecyclerView(this).apply { layoutManager = GridLayoutManager(this@TopicSquareActivity, 2) }
        findViewById<FrameLayout>(R.id.simplePageContent).addView(list)
        // Only page 1 is requested.
        RequestManager.topicList(1, object : RequestBack() {
            override fun onSuccess(data: Any?, msg: String?, code: Int, type: Int) {
                // A reply of any other type leaves the grid empty, and with no onFail override
                // here a failed request shows nothing from this class.
                if (data is TopicSquareList) list.adapter = TopicEnterAdapter(data.a)
            }
        })
    }
}
