package com.daltavia.pins_appconfig.helper

import zyxd.fish.live.request.RequestHtml

/**
 * The app's web pages by purpose, from the addresses RequestHtml loaded last.
 */
object GlobalHtmlHelper {
    val wishWallUrl: String?
        get() = RequestHtml.getInstance().data?.wishWall

    /** The charm and wealth levels' page, an address with a query; "" while the server names none. */
    var meiLiCaiFuLevel: String = ""
}
