/*
 * Builds a dialog in code rather than from a layout. It is a vertical column with one text line
 * per step in tips.c.a, then a "知道了" line that reports 1 to the callback and closes. newInstance
 * sets both fields directly, not through arguments.
 */
package zyxd.fish.live.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import com.callenia.baselibrary.bean.IndexTabTipsRepo
import com.callenia.baselibrary.callback.CallbackInt

/**
 * A new user's guide on the home tab: its steps, and a button that closes it (callback hears 1).
 */
class GuideNewPeopleDialog : DialogFragment() {
    /**
     * Null until newInstance sets it. It is read only when the view is built.
     */
    private var tips: IndexTabTipsRepo? = null
    private var callback: CallbackInt? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val context = inflater.context
        return LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            setPadding(48, 48, 48, 48)
            // A null tips, or a null c or a, adds no step lines, and only the button shows.
            tips?.c?.a?.forEach { step -> addView(TextView(context).apply { text = step }) }
            addView(TextView(context).apply {
                text = "知道了"
                setOnClickListener {
                    // Reports before dismissing. Closing the dialog in any other way reports
                    // nothing.
                    callback?.onBack(1)
                    dismiss()
                }
            })
        }
    }

    companion object {
        fun newInstance(res: IndexTabTipsRepo, callback: CallbackInt): GuideNewPeopleDialog =
            GuideNewPeopleDialog().apply {
                tips = res
                this.callback = callback
            }
    }
}
