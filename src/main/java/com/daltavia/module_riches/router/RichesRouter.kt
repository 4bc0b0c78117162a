package com.daltavia.module_riches.router

import com.callenia.baselibrary.utils.ZyBaseAgent
import com.therouter.TheRouter

/** Opens the riches module's pages through their routes, from the page in front. */
object RichesRouter {
    /** The recharge page; source tells where the user came from. */
    fun launchRechargeCenterActivity(source: String) {
        TheRouter.build("/riches/RechargeCenterActivity").withString("source", source)
            .navigation(ZyBaseAgent.getActivity() ?: ZyBaseAgent.getApplication())
    }
}
