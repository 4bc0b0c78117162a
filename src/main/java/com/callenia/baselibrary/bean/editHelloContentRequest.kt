/*
 * Declares a class with no fields or members, so its instances carry no data.
 */
package com.callenia.baselibrary.bean

class editHelloContentRequest
