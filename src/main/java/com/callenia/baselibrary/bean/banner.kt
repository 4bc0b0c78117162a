package com.callenia.baselibrary.bean

data class banner(val img: String? = null, val url: String? = null, val title: String? = null)
