/*
 * Robolectric tests that fake the phone's brand through ShadowBuild and check that
 * PushOffLineAgent's vendor setup leaves a registration id in CacheData3. They also check that
 * OfflinePushUtils hands the vivo token on, and that the vivo push receiver handles the broadcasts
 * it is declared for. A reset before each test empties the two cached fields the assertions read.
 */
package zyxd.fish.live.pushoffline

import android.content.Intent
import android.os.Bundle
import android.os.Looper
import com.callenia.baselibrary.utils.CacheData3
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowBuild
import org.robolectric.shadows.ShadowLog
import zyxd.fish.live.thirdpush.OfflinePushUtils
import zyxd.fish.live.ui.activity.SplashActivity

@RunWith(RobolectricTestRunner::class)
class PushTest {
    private val app = RuntimeEnvironment.getApplication()

    @Before
    fun clear() {
        // Reset before every test so that an id cached by an earlier test cannot satisfy a later
        // check, above all the checks for "".
        CacheData3.offLinePushId = ""
        CacheData3.offLinePushBid = 0
    }

    @Test
    fun vivoPhoneCachesItsRegistrationId() {
        ShadowBuild.setBrand("vivo")
        PushOffLineAgent.initViVo(app)
        assertTrue(CacheData3.offLinePushId.isNotEmpty())
        // The business id is the code's placeholder, so openPush hands nothing to IM yet.
        assertEquals(0L, CacheData3.offLinePushBid)
    }

    @Test
    fun oppoPhoneCachesItsRegisterIdOnTheMainThread() {
        ShadowBuild.setBrand("OPPO")
        PushOffLineAgent.initOppo(app)
        // The OPPO id is not cached during the call itself; it only appears once the main looper
        // runs its posted work on the next line.
        assertEquals("", CacheData3.offLinePushId)
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(CacheData3.offLinePushId.isNotEmpty())
    }

    @Test
    fun otherPhonesGetNoVendorPush() {
        // Brand and manufacturer are both set, so that neither field names a vendor.
        ShadowBuild.setBrand("google")
        ShadowBuild.setManufacturer("google")
        PushOffLineAgent.initViVo(app)
        PushOffLineAgent.initOppo(app)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("", CacheData3.offLinePushId)
    }

    @Test
    fun offlinePushUtilsHandsTheVivoTokenToIm() {
        ShadowBuild.setBrand("vivo")
        // The push setup must run before the token is handed over; success is seen only as this
        // log line under the ThirdPushTokenMgr tag.
        OfflinePushUtils.initOfflinePush(app)
        val activity = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        OfflinePushUtils.setOfflinePushToken(activity)
        assertTrue(ShadowLog.getLogsForTag("ThirdPushTokenMgr").any { it.msg == "push token set" })
    }

    @Test
    fun vivoReceiverTakesRegistrationIdsAndMessages() {
        val action = Intent("com.vivo.pushclient.action.RECEIVE").setPackage(app.packageName)
        // Exactly one receiver in the app's package must answer this action.
        assertEquals(1, app.packageManager.queryBroadcastReceivers(action, 0).size)
        app.sendBroadcast(Intent(action).putExtra("regId", "reg-1"))
        val params = Bundle().apply { putString("ext", "{\"type\":1}") }
        app.sendBroadcast(Intent(action).putExtra("content", "hi").putExtra("params", params))
        // Nothing is asserted after the two broadcasts: the test passes if handling a registration
        // id and a message with JSON params throws nothing.
        shadowOf(Looper.getMainLooper()).idle()
    }
}
