package com.daltavia.pins_common.router.service

import androidx.fragment.app.FragmentActivity

/** What the app module does for the other modules. */
interface IAppService {
    /** Greets userId; callback hears whether the greeting went out. */
    fun sayHello(userId: Long, nickName: String, source: String, callback: (Boolean) -> Unit)

    /** Opens the chat with userId. */
    fun startChatActivity(activity: FragmentActivity, userId: String, userName: String?, userAvatar: String?, source: String)

    /** Opens where a banner points: an in-app page by its code, else the web page url. */
    fun handleBannerJumpPage(page: Int, url: String?, jumpType: Int)
}
