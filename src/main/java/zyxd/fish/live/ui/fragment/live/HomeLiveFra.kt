/*
 * Shows two child list fragments in a ViewPager switched by two custom tab buttons, and keeps the
 * tab highlight in step with the visible page. Tab clicks and page swipes both go through
 * updateTabBg, so the highlight is right whichever way the page changes. A float-screen handler
 * for the LIVE type is registered only between onResume and onPause.
 */
package zyxd.fish.live.ui.fragment.live

import android.graphics.Color
import android.view.View
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager
import com.callenia.baselibrary.em.FloatScreenTypeEnum
import com.callenia.baselibrary.manager.FloatScreenFullPlayHelper
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.syvadex.hl.R
import zyxd.fish.live.adapter.MyPagerAdapter2
import zyxd.fish.live.base.BaseFragment

class HomeLiveFra : BaseFragment() {
    private val mFragments = ArrayList<Fragment>()

    private var mAdapter: MyPagerAdapter2? = null

    override fun attachLayoutRes(): Int {
        return R.layout.threexdjy_home_live_fra
    }

    override fun lazyLoad() {

    }

    override fun initView() {
        mFragments.add(HomeLiveFraRecommend())
        mFragments.add(HomeLiveFraLike())

        // The adapter gets the two fragments and two title strings in matching order, so page 0 is
        // HomeLiveFraRecommend and page 1 is HomeLiveFraLike.
        mAdapter = MyPagerAdapter2(childFragmentManager, mFragments, mutableListOf("消息啊", "亲密啊"))

        view!!.findViewById<ViewPager>(R.id.live_view_pager).adapter = mAdapter


        initTabView()

        // The tab is highlighted before the page switch, and the page listener then calls
        // updateTabBg again with the same position.
        view!!.findViewById<RelativeLayout>(R.id.liveTab1).setOnClickListener {
            updateTabBg(0)
            view!!.findViewById<ViewPager>(R.id.live_view_pager).currentItem = 0
            SensorsDataAutoTrackHelper.trackViewOnClick(it)
        }
        view!!.findViewById<RelativeLayout>(R.id.liveTab2).setOnClickListener {
            updateTabBg(1)
            view!!.findViewById<ViewPager>(R.id.live_view_pager).currentItem = 1
            SensorsDataAutoTrackHelper.trackViewOnClick(it)
        }
    }

    override fun onResume() {
        super.onResume()

        // This is paired with the unregister in onPause, so the handler is only registered while
        // this fragment is resumed.
        FloatScreenFullPlayHelper.registerFragmentFloatScreenHandler(this, FloatScreenTypeEnum.LIVE)
    }

    override fun onPause() {
        super.onPause()
        FloatScreenFullPlayHelper.unRegisterFragmentFloatScreenHandler()
    }

    private fun initTabView() {
        view!!.findViewById<ViewPager>(R.id.live_view_pager).addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrollStateChanged(state: Int) {

            }

            override fun onPageSelected(position: Int) {
                updateTabBg(position)
            }

            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {

            }
        })
    }

    /**
     * Builds two parallel lists, so index i pairs the title text with its tab background;
     * checkPosition 1 gives tab 2 the gradient background and white text, and gives tab 1 the grey
     * background and grey text.
     */
    private fun updateTabBg(checkPosition: Int) {
        val tvList = ArrayList<TextView>()
        val ivList = ArrayList<View>()
        tvList.add(view!!.findViewById(R.id.home_titlebtn1))
        tvList.add(view!!.findViewById(R.id.home_titlebtn2))


        ivList.add(view!!.findViewById(R.id.liveTab1))
        ivList.add(view!!.findViewById(R.id.liveTab2))

        // A checkPosition outside 0..1 matches no index, so both tabs are drawn as unselected.
        for (i in ivList.indices) {
            val textView = tvList[i]
            // This local view shadows the fragment's view for the rest of the loop body.
            val view = ivList[i]
            if (checkPosition == i) {
                view.setBackgroundResource(R.drawable.threexdjy_button_bg_20_d428ff_fe5cbd)
                textView.setTextColor(Color.WHITE)
            } else {
                view.setBackgroundResource(R.drawable.threexdjy_rank_e5e5e5_bg)
                textView.setTextColor(resources.getColor(R.color.color_AEAEB2))
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Emptying the list means a later initView starts from an empty list instead of adding two
        // more fragments to the old ones.
        mFragments.clear()
    }

    companion object

}
