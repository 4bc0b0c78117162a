package zyxd.fish.live.function.visual_setting

import android.view.View
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LifecycleOwner
import com.syvadex.hl.R
import zyxd.fish.live.utils.MFGT

/**
 * The mine page's call price row: shown to a woman when the server lets her set her prices; it
 * opens the price settings and tells whether calls are answered automatically.
 */
class MineCallPriceSettingController {
    private var row: TextView? = null
    private var autoAnswer = false

    fun bind(view: View?, activity: FragmentActivity?, ownerLifecycle: LifecycleOwner, initialShowPriceSetting: Boolean, userId: Long, sex: Int) {
        row = view?.findViewById(R.id.myCallPriceTv)
        row?.visibility = if (initialShowPriceSetting && sex == 0) View.VISIBLE else View.GONE
        row?.setOnClickListener { MFGT.gotoVisualSettingActivity(activity) }
        show()
    }

    fun onResume(activity: FragmentActivity?, owner: LifecycleOwner, userId: Long, sex: Int) = show()

    fun onAutoAnswerStatusChanged(open: Boolean) {
        autoAnswer = open
        show()
    }

    fun unbind() {
        row?.setOnClickListener(null)
        row = null
    }

    private fun show() {
        row?.text = if (autoAnswer) "收费设置（自动接听已开）" else "收费设置"
    }
}
