/*
 * Generic reply envelope: a code, a nullable message defaulting to empty, and nullable data of
 * type T.
 */
package com.callenia.baselibrary.bean

class HttpResult<T>(val code: Int = 0, val msg: String? = "", val data: T? = null)
