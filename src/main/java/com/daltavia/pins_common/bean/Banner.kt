package com.daltavia.pins_common.bean

/**
 * A banner of the goddess list: its picture, and where a tap goes (an in-app page by its code,
 * else the web page url), as IAppService.handleBannerJumpPage takes them.
 */
class Banner(val img: String? = null, val page: Int = 0, val url: String? = null, val jumpType: Int = 0)
