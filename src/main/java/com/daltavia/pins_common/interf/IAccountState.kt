/*
 * A module implements this callback to hear of each user login.
 */
package com.daltavia.pins_common.interf

interface IAccountState {
    fun onUserLogin(reason: String)
}
