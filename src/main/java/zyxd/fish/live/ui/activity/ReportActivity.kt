/*
 * Builds a report form in code: one radio button per entry of REASONS, then a submit button that
 * sends the picked reason's text with the user id and closes the page once the server accepts it.
 */
package zyxd.fish.live.ui.activity

import android.os.Bundle
import android.widget.Button
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.RadioButton
import android.widget.RadioGroup
import androidx.appcompat.app.AppCompatActivity
import com.syvadex.hl.R
import zyxd.fish.live.request.RequestBack
import zyxd.fish.live.request.RequestManager
import zyxd.fish.live.utils.AppUtil
import zyxd.fish.live.utils.ToastUtil

/**
 * Reports a user (extras "userId", "nickName") for a reason picked from the list.
 */
class ReportActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.threexdjy_simple_page)
        AppUtil.initBackView(this, "举报" + (intent.getStringExtra("nickName") ?: ""), 0, false, null)
        val reasons = RadioGroup(this)
        // Ids are list index plus 1 because RadioGroup reports -1 when nothing is checked and the
        // check below treats 0 or less as no choice; e.g. the third reason gets id 3.
        REASONS.forEachIndexed { i, reason -> reasons.addView(RadioButton(this).apply { id = i + 1; text = reason }) }
        findViewById<FrameLayout>(R.id.simplePageContent).addView(LinearLayout(this).apply {
            orientation = LinearLayout.VERTICAL
            addView(reasons)
            addView(Button(this@ReportActivity).apply {
                text = "提交"
                setOnClickListener {
                    val picked = reasons.checkedRadioButtonId
                    if (picked <= 0) {
                        ToastUtil.showToast("请选择举报原因")
                        return@setOnClickListener
                    }
                    // The id maps back by subtracting 1, so reordering REASONS changes which text
                    // each button sends.
                    RequestManager.reportUser(intent.getLongExtra("userId", 0), REASONS[picked - 1], object : RequestBack() {
                        override fun onSuccess(data: Any?, msg: String?, code: Int, type: Int) {
                            ToastUtil.showToast("举报成功")
                            finish()
                        }

                        override fun onFail(msg: String?, code: Int, type: Int) {
                            // On failure the page stays open with the choice kept, so the user can
                            // submit again.
                            ToastUtil.showToast(msg)
                        }
                    })
                }
            })
        })
    }

    companion object {
        /**
         * Each entry is passed to reportUser as the reason text itself.
         */
        private val REASONS = listOf("色情低俗", "广告骚扰", "诈骗", "辱骂", "其他")
    }
}
