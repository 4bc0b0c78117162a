package com.callenia.baselibrary.bean

/** A tag's colours: color1 the background, color2 the text. */
data class ColorData(val color1: String, val color2: String)
