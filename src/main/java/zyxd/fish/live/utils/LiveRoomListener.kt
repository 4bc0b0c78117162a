package zyxd.fish.live.utils

interface LiveRoomListener {
    fun exitLiveRoom()

    fun openLiveRed()
}
