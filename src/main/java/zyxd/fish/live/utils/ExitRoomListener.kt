/*
 * One-method callback with no arguments or result, implemented through sureExitRoom.
 */
package zyxd.fish.live.utils

interface ExitRoomListener {
    fun sureExitRoom()
}
