package com.daltavia.pins_appconfig.helper

/** The web pages of the server's configuration; "" for a page it names none for. */
object GlobalHtmlHelper {
    /** The charm and wealth levels' page, an address with a query. */
    var meiLiCaiFuLevel: String = ""
}
