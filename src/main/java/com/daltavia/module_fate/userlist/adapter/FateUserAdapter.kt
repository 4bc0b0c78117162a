/*
 * Returns a list adapter chosen by the account's gender and the tab id; when
 * AppAccountHelper.isFemale() is true the male-user adapter is returned whatever the tab.
 */
package com.daltavia.module_fate.userlist.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.daltavia.module_fate.adapter.FateHomeFemaleNewUserAdapter
import com.daltavia.module_fate.adapter.FateHomeFemaleRecommendUserAdapter
import com.daltavia.module_fate.adapter.FateHomeMaleUserAdapter
import com.daltavia.pins_account.helper.AppAccountHelper

/**
 * Picks the user list adapter by the account's gender and the tab id.
 */
class FateUserAdapter(private val tabId: Int) {

    fun createAdapter(): BaseQuickAdapter<*, *> {
        return if (AppAccountHelper.isFemale()) {
            FateHomeMaleUserAdapter()
        } else {
            // Tab ids 1 and 2 go to the recommend adapter, which receives the id; any other id,
            // such as 0 or 3, gets the new-user adapter.
            when (tabId) {
                1, 2 -> FateHomeFemaleRecommendUserAdapter(
                    tabId
                )
                else -> FateHomeFemaleNewUserAdapter()
            }
        }
    }


}
