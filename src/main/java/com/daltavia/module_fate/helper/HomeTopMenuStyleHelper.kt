/*
 * Sets up the home top-menu RecyclerView according to InitConfig.UI_TYPE. Banner styles (UI3, UI4,
 * UI10, UI11) split the menus into pages of four, show one page per swipe with a PagerSnapHelper
 * on a horizontal layout, and draw a row of dot indicators. A scroll listener moves the
 * highlighted dot when scrolling stops. Other styles show the flat list and hide the indicators.
 * Binding the adapter, forwarding clicks and adding the scroll listener happen only on the first
 * handleMenuStyle call, while data and dots are refreshed on every call.
 */
package com.daltavia.module_fate.helper

import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SnapHelper

import com.callenia.baselibrary.bean.HomeTopInfo
import com.callenia.baselibrary.em.AppUiType
import zyxd.fish.live.manager.InitConfig
import com.daltavia.module_fate.R
import com.daltavia.module_fate.adapter.AbsFateHomeTopMenuAdapter
import com.daltavia.module_fate.adapter.FateHomeTopMenuBannerBigAdapter
import com.daltavia.module_fate.adapter.FateHomeTopMenuBannerBigUI10Adapter
import com.daltavia.module_fate.adapter.FateHomeTopMenuBannerCellUI3Adapter
import com.daltavia.module_fate.adapter.FateHomeTopMenuBannerCellUI4Adapter
import com.daltavia.module_fate.adapter.FateHomeTopMenuListAdapter
import com.daltavia.module_fate.adapter.FateHomeTopMenuListUI6Adapter

class HomeTopMenuStyleHelper {

    /**
     * Shared by both setup paths. After the first call, later calls only push new data and rebuild
     * the dots.
     */
    private var isInited = false

    /**
     * The same instance is attached to the RecyclerView and later queried for the current page, so
     * the two must stay one object.
     */
    private val snapHelper: PagerSnapHelper by lazy { PagerSnapHelper() }
    /**
     * Lazy, so only the adapter for the active UI type is ever constructed.
     */
    private val mListAdapter: FateHomeTopMenuListAdapter by lazy { FateHomeTopMenuListAdapter() }
    private val mListUI6Adapter: FateHomeTopMenuListUI6Adapter by lazy { FateHomeTopMenuListUI6Adapter() }
    private val mBigBannerAdapter: FateHomeTopMenuBannerBigAdapter by lazy { FateHomeTopMenuBannerBigAdapter() }
    private val mBigBannerUI10Adapter: FateHomeTopMenuBannerBigUI10Adapter by lazy { FateHomeTopMenuBannerBigUI10Adapter() }
    private val mCellBannerUi3Adapter: FateHomeTopMenuBannerCellUI3Adapter by lazy { FateHomeTopMenuBannerCellUI3Adapter() }
    private val mCellBannerUi4Adapter: FateHomeTopMenuBannerCellUI4Adapter by lazy { FateHomeTopMenuBannerCellUI4Adapter() }

    /**
     * Receives the tapped HomeTopInfo. It is read at click time, so it may be assigned before or
     * after handleMenuStyle.
     */
    var onItemMenuClickLister: ((HomeTopInfo) -> Unit)? = null

    fun handleMenuStyle(rvMenu: RecyclerView, indicatorsContainer: LinearLayout, homeTopMenus: MutableList<HomeTopInfo>) {
        when(InitConfig.UI_TYPE) {
            AppUiType.UI3 -> {
                val adapter = mCellBannerUi3Adapter
                // chunked(4) makes the pages. For example, 10 menus give pages of 4, 4 and 2, a
                // count of 3. An empty list gives 0 pages and hidden dots.
                val adapterList: MutableList<List<HomeTopInfo>> =  homeTopMenus.chunked(4).toMutableList()
                // Setup runs before setNewInstance, so the dot count comes from adapterList.size
                // and not from the adapter.
                setupBannerMenu(rvMenu, adapter, adapterList.size, indicatorsContainer)
                adapter.setNewInstance(adapterList)
            }
            AppUiType.UI4 -> {
                val adapter = mCellBannerUi4Adapter
                val adapterList: MutableList<List<HomeTopInfo>> =  homeTopMenus.chunked(4).toMutableList()
                setupBannerMenu(rvMenu, adapter, adapterList.size, indicatorsContainer)
                adapter.setNewInstance(adapterList)
            }
            AppUiType.UI11 -> {
                val adapter = mBigBannerAdapter
                val adapterList: MutableList<List<HomeTopInfo>> =  homeTopMenus.chunked(4).toMutableList()
                setupBannerMenu(rvMenu, adapter, adapterList.size, indicatorsContainer)
                adapter.setNewInstance(adapterList)
            }
            AppUiType.UI10 -> {
                val adapter = mBigBannerUI10Adapter
                val adapterList: MutableList<List<HomeTopInfo>> =  homeTopMenus.chunked(4).toMutableList()
                setupBannerMenu(rvMenu, adapter, adapterList.size, indicatorsContainer)
                adapter.setNewInstance(adapterList)
            }
            // List styles pass the flat list, with one menu per row.
            AppUiType.UI6 -> {
                val adapter = mListUI6Adapter
                setupListMenu(rvMenu, adapter, indicatorsContainer)
                adapter.setNewInstance(homeTopMenus)
            }
            else -> {
                val adapter = mListAdapter
                setupListMenu(rvMenu, adapter, indicatorsContainer)
                adapter.setNewInstance(homeTopMenus)
            }
        }
    }

    // 设置列表菜单Menu
    private fun setupListMenu(rv: RecyclerView, menuAdapter: AbsFateHomeTopMenuAdapter<*, *>, indicatorsContainer: LinearLayout) {
        // This branch leaves the RecyclerView's layout manager as it already was.
        if (!isInited) {
            rv.adapter = menuAdapter
            menuAdapter.setOnItemMenuClickLister { item ->
                this.onItemMenuClickLister?.invoke(item)
            }
            isInited = true
        }
        // List styles have no pages, so the indicator row is always hidden.
        indicatorsContainer.visibility = View.GONE
    }

    // 设置菜单Menu
    private fun setupBannerMenu(rv: RecyclerView, menuAdapter: AbsFateHomeTopMenuAdapter<*, *>, count: Int, indicatorsContainer: LinearLayout) {
        if (!isInited) {
            // A horizontal layout combined with the snap helper makes each chunk of four one
            // swipeable page.
            rv.layoutManager = LinearLayoutManager(rv.context, RecyclerView.HORIZONTAL, false)
            rv.adapter = menuAdapter
            snapHelper.attachToRecyclerView(rv)
            menuAdapter.setOnItemMenuClickLister { item ->
                this.onItemMenuClickLister?.invoke(item)
            }
            // 初始化指示器
            initIndicators(rv, indicatorsContainer, snapHelper)
            isInited = true
        }
        // 设置指示器
        val selected = snapHelper.findSnapView(rv.layoutManager)?.let { rv.layoutManager?.getPosition(it) } ?: 0
        setupIndicators(indicatorsContainer, count, selected)
        // Dots appear only with two or more pages. Both 0 and 1 hide them.
        indicatorsContainer.visibility = if (count > 1) View.VISIBLE else View.GONE
    }

    // 初始化指示器
    private fun initIndicators(rv: RecyclerView, indicatorsContainer: LinearLayout, snapHelper: SnapHelper ) {
        rv.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                // The dot updates only when scrolling comes to rest, not while the user is still
                // swiping.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    val snapView = snapHelper.findSnapView(recyclerView.layoutManager)
                    // If no view is snapped, the elvis return leaves the callback and the dots
                    // stay unchanged.
                    val position = recyclerView.layoutManager?.getPosition(snapView ?: return) ?: 0
                    updateCurrentIndicator(position, indicatorsContainer)
                }
            }
        })
    }

    // 设置指示器
    private fun setupIndicators(indicatorsContainer: LinearLayout, count: Int, selected: Int) {
        // The dots are rebuilt from scratch each time, so their number always matches the current
        // page count.
        indicatorsContainer.removeAllViews()
        for (i in 0 until count) {
            val imageView = ImageView(indicatorsContainer.context)
            imageView.setImageResource(
                if (i == selected) R.drawable.threexdjy_fate_shape_banner_indicator_selected
                else R.drawable.threexdjy_fate_shape_banner_indicator_default
            )
            val params = LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT,
                LinearLayout.LayoutParams.WRAP_CONTENT
            )
            // These margins are raw pixels, not dp.
            params.setMargins(8, 0, 8, 0)
            indicatorsContainer.addView(imageView, params)
        }
    }

    // 更新当前索引
    private fun updateCurrentIndicator(selectedPosition: Int, indicatorsContainer: LinearLayout) {
        // This relies on every child being an ImageView added by setupIndicators, and on child
        // index i matching page position i.
        for (i in 0 until indicatorsContainer.childCount) {
            val indicator = indicatorsContainer.getChildAt(i) as ImageView
            indicator.setImageResource(
                if (i == selectedPosition) R.drawable.threexdjy_fate_shape_banner_indicator_selected
                else R.drawable.threexdjy_fate_shape_banner_indicator_default
            )
        }
    }

}
