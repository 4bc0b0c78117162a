package zyxd.fish.live.utils.device

/**
 * Picks the device id used for login: the current id if it is valid, otherwise the
 * Android id, which is then stored once.
 */
object DeviceIdLoginResolver {
    @JvmStatic
    fun resolve(currentDeviceId: String?, androidId: String?): String =
        resolve(currentDeviceId, androidId, CacheDataDeviceIdStore())

    internal fun resolve(
        currentDeviceId: String?,
        androidId: String?,
        store: DeviceIdStore,
    ): String {
        val current = DeviceIdValidator.normalize(currentDeviceId)
        if (current != null) return current

        // When neither id is valid, the raw current id, or an empty string for null, is returned
        // and nothing is stored.
        val candidate = DeviceIdValidator.normalize(androidId) ?: return currentDeviceId.orEmpty()
        // The id the store returns is used, not the candidate.
        return store.writeOnce(
            DeviceIdResult(
                id = candidate,
                source = DeviceIdSource.ANDROID_ID,
                isStandardUuid = DeviceIdValidator.isStandardUuid(candidate),
                tier = 1,
                isGaidFallback = false,
                confirmed = false,
            )
        ).id
    }
}
