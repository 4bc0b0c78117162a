package zyxd.fish.live.wellchosen

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment

/**
 * The home tab's well-chosen videos page (tab id 5). Videos are not part of this version, so the
 * page says so.
 */
class HomeFraWellChosen : Fragment() {
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        TextView(inflater.context).apply {
            text = "精选视频暂未开放"
            gravity = Gravity.CENTER
        }
}
