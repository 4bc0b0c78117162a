/*
 * Declares no fields or members; its instances hold nothing.
 */
package com.callenia.baselibrary.bean

class HelloContentAdviceListRequest
