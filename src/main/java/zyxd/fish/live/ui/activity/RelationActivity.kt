/*
 * Builds a relation list in code: the adapter is bound to the rows list when constructed, the
 * RecyclerView goes into the simple-page frame, and the server's list is handed to the adapter
 * once it arrives.
 */
package zyxd.fish.live.ui.activity

import android.os.Bundle
import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.callenia.baselibrary.bean.Relation
import com.syvadex.hl.R
import zyxd.fish.live.adapter.RelationListAdapter
import zyxd.fish.live.request.RequestBack
import zyxd.fish.live.request.RequestManager
import zyxd.fish.live.utils.AppUtil
import zyxd.fish.live.utils.MFGT
import zyxd.fish.live.utils.ToastUtil

/**
 * The user's relations (extra "type": 1 friends, 2 likes, 3 fans), as the server holds them; a
 * row opens that user's profile.
 */
class RelationActivity : AppCompatActivity() {
    /**
     * The click handler reads the opened user's id from this list by the clicked position.
     */
    private val rows = mutableListOf<Relation>()
    private val adapter = RelationListAdapter(rows)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.threexdjy_simple_page)
        // A missing extra falls back to 1 for the request, and any value other than 2 or 3 gets
        // the friends title.
        val type = intent.getIntExtra("type", 1)
        AppUtil.initBackView(this, when (type) { 2 -> "喜欢"; 3 -> "粉丝"; else -> "好友" }, 0, false, null)
        val list = RecyclerView(this)
        list.layoutManager = LinearLayoutManager(this)
        list.adapter = adapter
        adapter.setRelationType(type)
        // This listener fires for clicks on child views inside a row; position indexes rows.
        adapter.setOnItemChildClickListener { _, _, position -> MFGT.gotoUserInfoActivity(this, rows[position].a, "关系列表") }
        findViewById<FrameLayout>(R.id.simplePageContent).addView(list)
        RequestManager.getRelations(type, object : RequestBack() {
            override fun onFail(msg: String?, code: Int, type: Int) = ToastUtil.showToast(msg)

            @Suppress("UNCHECKED_CAST")
            override fun onSuccess(data: Any?, msg: String?, code: Int, type: Int) = adapter.setList(data as List<Relation>)
        })
    }
}
