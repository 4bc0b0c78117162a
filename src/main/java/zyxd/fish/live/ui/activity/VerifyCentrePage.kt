/*
 * Shows two status rows built in code: onCreate draws them from CacheData at once, and every
 * onResume rebuilds the login request, logs in again, and redraws the rows from CacheData once
 * that succeeds.
 */
package zyxd.fish.live.ui.activity

import android.content.Intent
import android.os.Bundle
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import com.callenia.baselibrary.bean.LoginRequest
import zyxd.fish.live.data.CacheData
import androidx.appcompat.app.AppCompatActivity
import com.syvadex.hl.R
import zyxd.fish.live.callback.CallBackObj
import zyxd.fish.live.request.RequestBack
import zyxd.fish.live.request.RequestManager
import zyxd.fish.live.utils.AppUtil
import zyxd.fish.live.web.CommonWeb

/**
 * The verification centre: the user's real-name and real-person states, as the server last told
 * them. The real-name row opens a woman's real-name verification, the real-person row the
 * real-person page the login gave.
 */
class VerifyCentrePage : AppCompatActivity() {
    /**
     * Assigned in onCreate before showStates first runs, which the later onResume callback relies
     * on.
     */
    private lateinit var realName: TextView
    private lateinit var realPerson: TextView

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.threexdjy_simple_page)
        AppUtil.initBackView(this, "认证中心", 0, false, null)
        val rows = LinearLayout(this).apply { orientation = LinearLayout.VERTICAL }
        realName = TextView(this).apply { setPadding(0, 24, 0, 24) }
        realPerson = TextView(this).apply { setPadding(0, 24, 0, 24) }
        rows.addView(realName)
        rows.addView(realPerson)
        findViewById<FrameLayout>(R.id.simplePageContent).addView(rows)
        realName.setOnClickListener {
            // Only when CacheData.mSex is 0 does this row open anything; for any other value the
            // tap does nothing.
            if (CacheData.mSex == 0) {
                AppUtil.goToRealNameVerifyWoman(this, "VerifyCentrePage", "认证中心")
            }
        }
        realPerson.setOnClickListener {
            // The URL is read from CacheData.authUrl at tap time, not when the page opened.
            startActivity(Intent(this, MyRealPersonVerifyWebView::class.java).putExtra(CommonWeb.WEB_URL, CacheData.authUrl))
        }
        showStates()
    }

    /** The states may have changed on a verification page: they are asked again on each return. */
    override fun onResume() {
        super.onResume()
        AppUtil.getLoginRequest(this, CacheData.loginType, CacheData.userPhoneNumber, "", CacheData.mUserId, object : CallBackObj {
            override fun back(obj: Any?) {
                RequestManager.login(this@VerifyCentrePage, obj as LoginRequest, 1, 0, null, object : RequestBack() {
                    // Only success redraws; a failed login leaves the rows as they were.
                    override fun onSuccess(data: Any?, msg: String?, code: Int, flag: Int) {
                        showStates()
                    }
                })
            }
        })
    }

    private fun showStates() {
        realName.text = "实名认证：" + stateText(CacheData.realNameVerifyState)
        realPerson.text = "真人认证：" + stateText(CacheData.videoVerifyState)
    }

    /**
     * Maps a cached state to its label: 1 verified, 2 under review, 3 failed, and any other value,
     * including 0, unverified.
     */
    private fun stateText(state: Int) = when (state) {
        1 -> "已认证"
        2 -> "审核中"
        3 -> "认证失败"
        else -> "未认证"
    }
}
