/*
 * Wraps a, the list of HelloCfg greeting rounds, empty by default.
 */
package com.callenia.baselibrary.bean

data class HelloCfgList(val a: List<HelloCfg> = emptyList())
