package zyxd.fish.live.utils

/** Hears a dialog's buttons; each caller overrides only the ones its dialog uses. */
interface LiveRoomListener {
    fun exitLiveRoom() {}

    fun openLiveRed() {}

    fun onUpdate(type: Int) {}
}
