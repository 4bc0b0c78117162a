/*
 * A class with no fields or members, so it carries no data.
 */
package com.callenia.baselibrary.bean

class HelloContentAdviceList
