package zyxd.fish.live.manager

import android.app.NotificationManager
import android.content.Context
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import zyxd.fish.live.App
import zyxd.fish.live.data.CacheData
import zyxd.fish.live.ui.activity.SplashActivity

@RunWith(RobolectricTestRunner::class)
class InitSdkPlatTest {

    private fun startThreads(block: () -> Unit): List<Thread> {
        val before = Thread.getAllStackTraces().keys
        block()
        return (Thread.getAllStackTraces().keys - before).filter { it.name.startsWith("Thread-") }
    }

    @Test
    fun initRunsThroughOnceEveryThreeSeconds() {
        val app = RuntimeEnvironment.getApplication()
        Thread.sleep(3_000) // a home screen opened by an earlier test of the run may have just run init
        startThreads { InitSdkPlat.init(app, 0) }.forEach { it.join(10_000) }
        // A second call right away is skipped.
        assertEquals(0, startThreads { InitSdkPlat.init(app, 0) }.size)

        // WeChat is registered, the same call engine is handed out each time.
        App.mWxApi
        assertTrue(App.sCall() === App.sCall())

        // Page changes now check the call state: a call going on shows its notification.
        CacheData.iscall = true
        Robolectric.buildActivity(SplashActivity::class.java).setup()
        val notifications = app.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        assertEquals(1, shadowOf(notifications).allNotifications.size)

        // A crash opens the launcher again.
        Thread.getDefaultUncaughtExceptionHandler()!!.uncaughtException(Thread.currentThread(), RuntimeException("boom"))
        assertEquals(SplashActivity::class.java.name, shadowOf(app).nextStartedActivity.component!!.className)
    }
}
