package com.callenia.baselibrary.bean

/** One greeting round: a the delay as "min-max" seconds; b and c go to refreshHelloRequest. */
data class HelloCfg(val a: String = "", val b: Int = 0, val c: Int = 0)
