package zyxd.fish.live.utils.device

/** A chosen device id and how it was found. */
data class DeviceIdResult(
    val id: String,
    val source: DeviceIdSource,
    val isStandardUuid: Boolean,
    val tier: Int,
    val isGaidFallback: Boolean,
    val confirmed: Boolean,
)
