package com.daltavia.pins_common.router.service

/** What the app module does for the other modules. */
interface IAppService {
    /** Opens where a banner points: an in-app page by its code, else the web page url. */
    fun handleBannerJumpPage(page: Int, url: String?, jumpType: Int)
}
