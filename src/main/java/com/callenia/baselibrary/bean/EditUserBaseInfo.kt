package com.callenia.baselibrary.bean

/** A profile's base: f character tags and g hobby tags, each '#'-separated, h constellation. */
data class EditUserBaseInfo(val f: String = "", val g: String = "", val h: String = "")
