package zyxd.fish.live.ui.fragment

import androidx.recyclerview.widget.RecyclerView

/** A home list as its presenter drives it. */
interface HomeFraRecommendView {
    fun refresh(dataList: List<Any>)

    fun loadMore(dataList: List<Any>)

    fun update(position: Int)

    fun updateRefreshIcon(recyclerView: RecyclerView, dx: Int, dy: Int)

    fun autoRefresh()
}
