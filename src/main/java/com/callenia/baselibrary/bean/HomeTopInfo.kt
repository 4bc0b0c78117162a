package com.callenia.baselibrary.bean

/**
 * An entry of the home top menu: a icon or SVGA url, c action key (a page name or a url), d title,
 * f subtitle, g background url.
 */
class HomeTopInfo(
    val a: String? = null,
    val c: String? = null,
    val d: String? = null,
    val f: String? = null,
    val g: String? = null
)
