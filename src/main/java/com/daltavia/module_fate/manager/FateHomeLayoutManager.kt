/*
 * Picks the RecyclerView layout manager and spacing decoration for a home list and returns them
 * together as a pair, so a caller can attach both at once. The choice depends on the account's
 * userSex and on the tabId given at construction. The result is either a single vertical column
 * with spacing values 0 and 16dp, or a two-column grid with 8dp and 9dp. bannerPos is a fixed
 * position of 4.
 */
package com.daltavia.module_fate.manager

import android.content.Context
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.callenia.baselibrary.utils.decorate.InnerSpacingItemDecoration
import com.daltavia.frame.utils.ArmsUtils
import com.daltavia.pins_account.helper.AppAccountHelper

/**
 * 创建 RecyclerView 的布局管理器和装饰器
 */
class FateHomeLayoutManager(
    private val context: Context,
    private val tabId: Int
) {

    /**
     * Banner的数据位置
     */
    val bannerPos: Int
        get() = 4


    /**
     * The branches are checked in order, so userSex 0 gives the column layout whatever the tabId.
     * For example, userSex 1 with tabId 3 gives the column, and userSex 1 with tabId 1 gives the
     * grid.
     */
    fun createLayoutManager(): Pair<RecyclerView.LayoutManager, InnerSpacingItemDecoration> {
        return when {
            AppAccountHelper.userSex == 0 -> {
                LinearLayoutManager(
                    context,
                    RecyclerView.VERTICAL,
                    false
                ) to InnerSpacingItemDecoration(
                    0,
                    ArmsUtils.dp2px(16)
                )
            }

            tabId == 3 -> {
                LinearLayoutManager(
                    context,
                    RecyclerView.VERTICAL,
                    false
                ) to InnerSpacingItemDecoration(
                    0,
                    ArmsUtils.dp2px(16)
                )

            }

            else -> {
                // Each call builds new instances, so every RecyclerView gets its own manager and
                // decoration.
                GridLayoutManager(
                    context,
                    2
                ) to InnerSpacingItemDecoration(
                    ArmsUtils.dp2px(8),
                    ArmsUtils.dp2px(9)
                )
            }
        }
    }




}
