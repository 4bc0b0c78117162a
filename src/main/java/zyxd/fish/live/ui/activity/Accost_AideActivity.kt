/*
 * Lists who greeted the user, taken from the cached greeting records, and then empties that cache
 * and its count so the home badge starts again from zero.
 */
package zyxd.fish.live.ui.activity

import android.os.Bundle
import android.widget.FrameLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.callenia.baselibrary.bean.QuickAccostUserResult
import com.google.gson.Gson
import com.syvadex.hl.R
import zyxd.fish.live.data.CacheData
import zyxd.fish.live.utils.AppUtil

/**
 * A woman's greetings aide: the men who greeted her since she last looked (CacheData.accost_msg);
 * looking clears the count of the home page's badge.
 */
class Accost_AideActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.threexdjy_simple_page)
        AppUtil.initBackView(this, "搭讪助手", 0, false, null)
        // accost_msg holds JSON objects, each followed by a comma; dropping the last comma and
        // wrapping the rest in brackets makes an array, so {…},{…}, becomes [{…},{…}].
        val msg = CacheData.accost_msg.trimEnd(',')
        val polls = if (msg.isEmpty()) emptyArray() else Gson().fromJson("[$msg]", Array<QuickAccostUserResult>::class.java)
        // Takes b from each entry of every record's c list and drops repeats, so each one is shown
        // once.
        val names = polls.flatMap { it.c.orEmpty() }.map { it.b }.distinct()
        findViewById<FrameLayout>(R.id.simplePageContent).addView(TextView(this).apply {
            text = if (names.isEmpty()) "暂无新的搭讪" else names.joinToString("\n") { "$it 向你打了招呼" }
        })
        CacheData.accost_num = 0
        CacheData.accost_msg = ""
    }
}
