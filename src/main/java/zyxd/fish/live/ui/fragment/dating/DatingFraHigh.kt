package zyxd.fish.live.ui.fragment.dating

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment

/**
 * The home tab's high-quality dating page (tab id 6). Dating is not part of this version, so the
 * page says so; type is the list it would show. The default lets the system make the page again.
 */
class DatingFraHigh(private val type: Int = 0) : Fragment() {
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        TextView(inflater.context).apply {
            text = "约会暂未开放"
            gravity = Gravity.CENTER
        }
}
