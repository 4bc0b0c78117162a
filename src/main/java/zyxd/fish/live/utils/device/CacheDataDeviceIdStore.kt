package zyxd.fish.live.utils.device

import zyxd.fish.live.data.CacheData

/** Keeps the device id in CacheData. */
internal class CacheDataDeviceIdStore : DeviceIdStore {
    override fun writeOnce(result: DeviceIdResult): DeviceIdResult {
        val stored = CacheData.deviceId
        if (stored.isNotEmpty()) return result.copy(id = stored)
        CacheData.deviceId = result.id
        return result
    }
}
