/*
 * Shows a red packet that back and outside taps cannot cancel, so only its two close controls end
 * it. Tapping open hides the closed view and shows the opened one. The know button and the close
 * mark both go through close, which dismisses and reports 0 to the callback at most once.
 */
package zyxd.fish.live.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import com.callenia.baselibrary.bean.CashRedPackageRepo
import com.callenia.baselibrary.callback.CallbackInt
import zyxd.fish.live.R

/**
 * The new-user cash red packet: "开" opens it and tells where the money went; closing the dialog
 * (the close mark, or "知道了" once opened) reports 0 to the callback.
 */
class RedPackageDialog : DialogFragment() {
    private var repo: CashRedPackageRepo? = null
    private var callback: CallbackInt? = null
    /**
     * Guards close, so a second tap, such as on both controls in quick succession, does not report
     * 0 twice.
     */
    private var reported = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NO_TITLE, R.style.ViewsDialogStyle)
        // Without this, back or an outside tap would dismiss the dialog without passing through
        // close, so no report would be sent.
        isCancelable = false
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.dialog_red_package, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val closed = view.findViewById<View>(R.id.redPackageClosed)
        val opened = view.findViewById<View>(R.id.redPackageOpened)
        view.findViewById<TextView>(R.id.redPackageOpen).setOnClickListener {
            // Only swaps visibility. Nothing is sent or reported when the packet opens.
            closed.visibility = View.GONE
            opened.visibility = View.VISIBLE
        }
        view.findViewById<View>(R.id.redPackageKnow).setOnClickListener { close() }
        view.findViewById<View>(R.id.redPackageClose).setOnClickListener { close() }
    }

    private fun close() {
        // Dismisses even after the state has been saved, where plain dismiss would throw.
        dismissAllowingStateLoss()
        if (!reported) {
            reported = true
            callback?.onBack(0)
        }
    }

    companion object {
        /**
         * callback may be null. Closing then only dismisses.
         */
        fun newInstance(repo: CashRedPackageRepo, callback: CallbackInt?): RedPackageDialog =
            RedPackageDialog().apply {
                this.repo = repo
                this.callback = callback
            }
    }
}
