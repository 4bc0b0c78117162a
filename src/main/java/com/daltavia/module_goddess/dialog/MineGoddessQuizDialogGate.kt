package com.daltavia.module_goddess.dialog

import android.content.Intent
import androidx.fragment.app.Fragment
import zyxd.fish.live.web.CommonWeb
import zyxd.fish.live.web.MyWebPage

/**
 * Offers the goddess quiz once the user has tapped the mine tab: the first profile that carries a
 * quiz address after a tap opens the quiz page, once per tap.
 */
class MineGoddessQuizDialogGate {
    private var clicked = false

    fun onMinePageClicked() {
        clicked = true
    }

    fun showIfNeeded(fragment: Fragment, quizUrl: String?) {
        val context = fragment.context ?: return
        if (!clicked || quizUrl.isNullOrBlank()) return
        clicked = false
        context.startActivity(Intent(context, MyWebPage::class.java).putExtra(CommonWeb.WEB_URL, quizUrl))
    }
}
