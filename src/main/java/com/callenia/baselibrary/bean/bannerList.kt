/*
 * Holds a list of banners in c, which is empty when none is given.
 */
package com.callenia.baselibrary.bean

data class bannerList(var c: List<banner> = emptyList())
