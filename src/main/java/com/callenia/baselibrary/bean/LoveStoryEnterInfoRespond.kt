package com.callenia.baselibrary.bean

/** The love stories: b the stories. */
data class LoveStoryEnterInfoRespond(val b: List<LoveStoryEnterInfoDetail> = emptyList())
