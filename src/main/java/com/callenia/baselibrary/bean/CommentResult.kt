/*
 * Declares no fields or members; every instance is empty.
 */
package com.callenia.baselibrary.bean

class CommentResult
