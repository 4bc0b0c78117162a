/*
 * Builds the list adapter for a fate tab and wires up its greeting and chat button. A sex of 0
 * yields the male adapter for any tab; otherwise tabs 1 and 2 get the recommend adapter and all
 * other tabs get the new-user adapter. One child-click listener on socialActionView then greets
 * the user, or opens a chat when accost is false.
 */
package com.daltavia.module_fate.adapter

import android.view.View
import androidx.fragment.app.FragmentActivity
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.therouter.TheRouter
import com.daltavia.module_fate.R
import com.daltavia.module_fate.pins.bean.FateUserBean
import com.daltavia.pins_account.helper.AppAccountHelper
import com.daltavia.pins_common.router.service.IAppService

class FateUserAdapter(
    private val activity: FragmentActivity,
    private val tabId: Int,
) {
    fun createAdapter(): BaseQuickAdapter<FateUserBean, *> {
        val adapter: BaseMultiItemQuickAdapter<FateUserBean, *> = when {
            AppAccountHelper.userSex == 0 -> {
                FateHomeMaleUserAdapter(tabId)
            }

            tabId == 1 || tabId == 2 -> {
                FateHomeFemaleRecommendUserAdapter(tabId)
            }

            else -> {
                FateHomeFemaleNewUserAdapter()
            }
        }
        adapter.setOnItemChildClickListener { _, view: View, position ->
            val item = adapter.getItemOrNull(position) ?: return@setOnItemChildClickListener
            when (view.id) {
                R.id.socialActionView -> {
                    when {
                        item.accost -> {
                            // 打招呼
                            TheRouter.get(IAppService::class.java)
                                ?.sayHello(item.userId,  "", "") {
                                    if (it) {
                                        val newItem = item.copy(accost = false)
                                        // The row is looked up again by identity because the
                                        // greeting callback runs later and the list may have been
                                        // reloaded in the meantime. If the original object is
                                        // gone, the index is -1 and nothing is replaced.
                                        val current = adapter.data.indexOfFirst { row -> row === item }
                                        if (current >= 0) {
                                            adapter.setData(current, newItem)
                                        }
                                    }
                                }
                        }

                        else -> {
                            // 私信
                            TheRouter.get(IAppService::class.java)
                                ?.startChatActivity(
                                    activity,
                                    "${item.userId}",
                                    item.userName,
                                    item.userAvatar,
                                    ""
                                )
                        }
                    }
                }
            }
        }
        return adapter
    }
}
