/*
 * Builds the official message page in code: inside the shared simple page layout it puts a grey,
 * scrolling vertical list. It then requests the system messages for CacheData.mUserId. On success
 * the list container and the returned data go to SystemNewManager.loadView. On failure
 * SettingUtil.dealWithError handles the code and message.
 */
package com.daltavia.module_message.activity

import android.os.Bundle
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.ScrollView
import androidx.appcompat.app.AppCompatActivity
import com.callenia.baselibrary.bean.SystemMsg
import com.callenia.baselibrary.bean.Test
import com.syvadex.hl.R
import zyxd.fish.live.callback.RequestCallback
import zyxd.fish.live.data.CacheData
import zyxd.fish.live.manager.SystemNewManager
import zyxd.fish.live.request.RequestManager
import zyxd.fish.live.utils.AppUtil
import zyxd.fish.live.utils.SettingUtil

/** The official messages: the server's system messages to the user, through SystemNewManager. */
class MessageOfficialActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.threexdjy_simple_page)
        AppUtil.initBackView(this, getString(R.string.message_official), 0, false, null)
        // ScrollView accepts a single child, so the messages go into this vertical LinearLayout
        // and the LinearLayout goes into the ScrollView.
        val list = LinearLayout(this).apply { orientation = LinearLayout.VERTICAL }
        findViewById<FrameLayout>(R.id.simplePageContent).apply { setBackgroundColor(0xFFF5F5F5.toInt()) }
            .addView(ScrollView(this).apply { addView(list) })
        RequestManager.request(RequestManager.service().getSystemMessages(Test(CacheData.mUserId)), 0, object : RequestCallback {
            override fun onSuccess(data: Any?, msg: String?, code: Int, type: Int) {
                // The cast checks only that data is a List or null. Element types are erased, so a
                // wrong element type fails later, where elements are read.
                @Suppress("UNCHECKED_CAST")
                SystemNewManager.loadView(this@MessageOfficialActivity, list, data as List<SystemMsg>?)
            }

            override fun onFail(msg: String?, code: Int, type: Int) =
                SettingUtil.dealWithError(code, 0, this@MessageOfficialActivity, msg)
        })
    }
}
