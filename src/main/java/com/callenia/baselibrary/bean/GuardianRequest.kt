/*
 * An empty class: no fields, no members, no data.
 */
package com.callenia.baselibrary.bean

class GuardianRequest
