package zyxd.fish.live.utils.device

/** Keeps the device id once chosen. */
internal interface DeviceIdStore {
    /** Stores the result unless one is stored already; returns the stored one. */
    fun writeOnce(result: DeviceIdResult): DeviceIdResult
}
