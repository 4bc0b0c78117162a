package zyxd.fish.live.ui.fragment

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.syvadex.hl.R

/**
 * A page of the home screen's pager, by type: 2 is the message page.
 */
class HomeFragment : Fragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        FrameLayout(inflater.context).apply {
            id = R.id.homeFragmentContainer
            addView(TextView(context).apply {
                setText(R.string.home_fragment_message_empty)
                gravity = Gravity.CENTER
            }, FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
        }

    companion object {
        @JvmStatic
        fun getInstance(type: Int): Fragment = HomeFragment().apply {
            arguments = Bundle().apply { putInt("type", type) }
        }
    }
}
