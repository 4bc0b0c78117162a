/*
 * Hosts the ranking pages in a dialog. A ViewPager2 holds the day, week and month fragments in
 * that order, a title indicator is linked to the pager, and two text fields take the values
 * carried by UpdateRankData. onViewCreated makes the cancel area dismiss the dialog and builds the
 * pager through initData. onDestroyView releases the adapter and the fragment list.
 */
package zyxd.fish.live.ui.fragment

import android.app.Dialog
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.viewpager2.widget.ViewPager2
import com.callenia.baselibrary.widget.ImagePagerIndicator
import zyxd.fish.live.R
import zyxd.fish.live.adapter.MyPagerAdapter
import zyxd.fish.live.event.UpdateRankData

class RankDialogFragment : DialogFragment() {
    private var mFragments = mutableListOf<Fragment>()
    private val titles = ArrayList<String>()
    private var mAdapter: MyPagerAdapter? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        Log.i("排行榜", "onCreateView")
        return inflater.inflate(R.layout.dialog_rank, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        requireView().findViewById<LinearLayout>(R.id.layout_cancel_area)
            .setOnClickListener { dismiss() }
        initData()
        Log.i("排行榜", "onViewCreated")
    }

    /**
     * Titles and fragments are added at matching positions (0 day, 1 week, 2 month), so the
     * indicator labels line up with the pages. Reordering one list without the other would
     * mislabel the tabs.
     */
    private fun initData() {
        titles.add(getString(R.string.tv_day_rank))
        titles.add(getString(R.string.tv_week_rank))
        titles.add(getString(R.string.tv_month_rank))
        mFragments.add(RankDayFragment.getInstance(0))
        mFragments.add(RankWeekFragment.getInstance(1))
        mFragments.add(RankMonthFragment.getInstance(2))
        // The pager adapter is built on the host activity, and activity!! requires the dialog to
        // be attached at this point.
        mAdapter = MyPagerAdapter(activity!!, mFragments)
        requireView().findViewById<ViewPager2>(R.id.rank_view_pager).adapter = mAdapter
        attach(
            requireView().findViewById(R.id.rank_view_pager),
            requireView().findViewById(R.id.rank_indicator)
        )
    }

    private fun attach(viewPager: ViewPager2, tabIndicator: ImagePagerIndicator) {
        tabIndicator.setTabTitles(titles, 14f)
        tabIndicator.setViewPager(viewPager, 0)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // Overriding onBackPressed replaces the dialog's own cancel with the host activity's back
        // handling.
        return object : Dialog(activity!!, R.style.MainDialog) {
            override fun onBackPressed() {
                activity!!.onBackPressed()
            }
        }
    }

    /**
     * requireView() throws when there is no view, so this may only be called between onViewCreated
     * and onDestroyView.
     */
    fun updateRank(event: UpdateRankData) {
        requireView().findViewById<TextView>(R.id.tv_get_diamond_num).text = event.diamond.toString()
        requireView().findViewById<TextView>(R.id.tv_rank).text = event.rank.toString()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        Log.i("排行榜", "onDestroyView")
        // Emptying mFragments lets a later onViewCreated start from an empty list instead of
        // adding three more fragments to the old ones.
        mAdapter = null
        mFragments.clear()
    }
}
