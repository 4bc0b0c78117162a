/*
 * Builds the SMS-code login page by running CodeLoginEvent's setup steps on it in order: code
 * boxes, phone, countdown, then login.
 */
package zyxd.fish.live.ui.activity

import android.os.Bundle
import android.view.KeyEvent
import com.syvadex.hl.R
import zyxd.fish.live.manager.CodeLoginEvent
import zyxd.fish.live.utils.AppUtil

/**
 * The code page of the phone login: six boxes for the SMS code sent to extra "phone".
 */
class CodeLoginActivity : MyBaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_code_login)
        AppUtil.initBackView(this, "", 0, false, null)
        CodeLoginEvent.initUi3CodeEditText(this)
        CodeLoginEvent.setPhone(this)
        CodeLoginEvent.countDown(this)
        CodeLoginEvent.initLogin(this)
    }

    /**
     * The delete key is consumed here and handed to CodeLoginEvent.deleteCode instead of the
     * default handling; every other key keeps the default.
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        if (keyCode == KeyEvent.KEYCODE_DEL) {
            CodeLoginEvent.deleteCode(this)
            return true
        }
        return super.onKeyDown(keyCode, event)
    }
}
