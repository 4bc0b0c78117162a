/*
 * Edits contact details in a code-built form: both fields start from the values cached in
 * CacheData, the save button sends the trimmed texts to the server, and only after the server
 * accepts them are the cache fields overwritten and the page closed.
 */
package zyxd.fish.live.ui.activity

import android.os.Bundle
import android.widget.FrameLayout
import android.widget.Button
import android.widget.EditText
import android.widget.LinearLayout
import zyxd.fish.live.data.CacheData
import zyxd.fish.live.request.RequestBack
import zyxd.fish.live.request.RequestManager
import zyxd.fish.live.utils.ToastUtil
import androidx.appcompat.app.AppCompatActivity
import com.syvadex.hl.R
import zyxd.fish.live.utils.AppUtil

/**
 * The phone number and WeChat id that the user shows to those who exchange contacts.
 */
class SetContactInformationActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.threexdjy_simple_page)
        AppUtil.initBackView(this, "联系方式", 0, false, null)
        val content = findViewById<FrameLayout>(R.id.simplePageContent)
        val phone = EditText(this).apply { hint = "手机号"; setText(CacheData.setPhoneNumber) }
        val weChat = EditText(this).apply { hint = "微信号"; setText(CacheData.setWeChatId) }
        content.addView(LinearLayout(this).apply {
            orientation = LinearLayout.VERTICAL
            addView(phone)
            addView(weChat)
            addView(Button(this@SetContactInformationActivity).apply {
                text = "保存"
                setOnClickListener {
                    // Trimmed before both sending and caching, so "  abc " is sent and stored as
                    // "abc"; empty fields are sent as they are.
                    val number = phone.text.toString().trim()
                    val weChatId = weChat.text.toString().trim()
                    RequestManager.setContactInfo(number, weChatId, object : RequestBack() {
                        override fun onSuccess(data: Any?, msg: String?, code: Int, type: Int) {
                            // The cache changes only here, so after a failure it still holds the
                            // old values while the form keeps the user's edits.
                            CacheData.setPhoneNumber = number
                            CacheData.setWeChatId = weChatId
                            ToastUtil.showToast("已保存")
                            finish()
                        }

                        override fun onFail(msg: String?, code: Int, type: Int) {
                            // The page stays open with the typed values for another try.
                            ToastUtil.showToast(msg)
                        }
                    })
                }
            })
        })
    }
}
