package zyxd.fish.live.utils.device

import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import zyxd.fish.live.data.CacheData

@RunWith(RobolectricTestRunner::class)
class DeviceIdLoginResolverTest {

    @Test
    fun picksAValidIdAndKeepsTheFirstAndroidId() {
        assertEquals("dev-1", DeviceIdLoginResolver.resolve(" dev-1 ", "a1b2c3"))
        assertEquals("", CacheData.deviceId)
        // No valid current id: the Android id is stored once, and later ones give the stored id.
        assertEquals("a1b2c3", DeviceIdLoginResolver.resolve("0000-0000", "a1b2c3"))
        assertEquals("a1b2c3", DeviceIdLoginResolver.resolve(null, "ffee99"))
        // Neither is valid: the raw current id.
        assertEquals("unknown", DeviceIdLoginResolver.resolve("unknown", "  "))
        assertEquals("", DeviceIdLoginResolver.resolve(null, null))
    }
}
