/*
 * Each page is an empty FrameLayout with a fixed id. Only type 2 puts a ChatTabFragment into it;
 * pages of other types stay empty.
 */
package zyxd.fish.live.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.fragment.app.Fragment
import com.syvadex.hl.R

/**
 * A page of the home screen's pager, by type: 2 is the message page, the message list
 * (ChatTabFragment).
 */
class HomeFragment : Fragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        FrameLayout(inflater.context).apply { id = R.id.homeFragmentContainer }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // After recreation the child manager restores the chat fragment itself; replacing it again
        // would swap it for a new one.
        if (savedInstanceState == null && arguments?.getInt("type") == 2) {
            childFragmentManager.beginTransaction().replace(R.id.homeFragmentContainer, ChatTabFragment()).commit()
        }
    }

    companion object {
        @JvmStatic
        fun getInstance(type: Int): Fragment = HomeFragment().apply {
            arguments = Bundle().apply { putInt("type", type) }
        }
    }
}
