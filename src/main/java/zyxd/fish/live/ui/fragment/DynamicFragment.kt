/*
 * Inflates the moments page and gives its list a DynamicTabAdapter. A DynamicSelfPageData.Pages
 * loader requests plaza pages with the cached user id. Resume, pause and view destruction are
 * passed on to the adapter.
 */
package zyxd.fish.live.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.callenia.baselibrary.bean.DynamicMineRequest
import com.syvadex.hl.R
import zyxd.fish.live.adapter.DynamicTabAdapter
import zyxd.fish.live.data.CacheData
import zyxd.fish.live.request.RequestManager
import zyxd.fish.live.ui.activity.DynamicSelfPageData

/**
 * The moments page of the home screen: the square of everyone's moments, newest first, a page at
 * a time, in the first commit's DynamicTabAdapter (flag 1).
 */
class DynamicFragment : Fragment() {
    /**
     * Null outside the view's lifetime, so lifecycle calls are skipped then.
     */
    private var adapter: DynamicTabAdapter? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.threexdjy_dynamic_page, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val list = view.findViewById<RecyclerView>(R.id.dynamicList)
        list.layoutManager = LinearLayoutManager(context)
        val tab = DynamicTabAdapter(requireActivity(), view, list, null, 1, 0)
        adapter = tab
        list.adapter = tab
        val pages = DynamicSelfPageData.Pages(list)
        // pages is also the request's callback, so each response goes back to the loader; the list
        // starts empty.
        pages.load({ page -> RequestManager.request(RequestManager.service().getDynamicPlaza(DynamicMineRequest(CacheData.mUserId, page)), 0, pages) },
            ArrayList(), tab)
    }

    override fun onResume() {
        super.onResume()
        adapter?.onResume()
    }

    override fun onPause() {
        // Paused before super, while the view is still present.
        adapter?.onPause()
        super.onPause()
    }

    override fun onDestroyView() {
        // Released and nulled, so a later onResume without a view does nothing.
        adapter?.release()
        adapter = null
        super.onDestroyView()
    }
}
