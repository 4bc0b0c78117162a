/*
 * Holds nothing; the class declares no fields or members.
 */
package com.callenia.baselibrary.bean

class Heart
