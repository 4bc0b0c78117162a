package zyxd.fish.live.utils.device

/** Where a device id came from. */
enum class DeviceIdSource {
    ANDROID_ID
}
