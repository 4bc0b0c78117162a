/*
 * An empty class: it declares no fields or members.
 */
package com.callenia.baselibrary.bean

class PayData
