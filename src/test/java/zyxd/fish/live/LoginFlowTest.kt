package zyxd.fish.live

import android.os.Looper
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import zyxd.fish.live.ui.activity.LoginActivityTwo
import zyxd.fish.live.ui.activity.SplashActivity
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class LoginFlowTest : AppTest() {

    @Test
    fun splashOpensTheLoginPage() {
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        val next = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        assertEquals(LoginActivityTwo::class.java.name, next.component!!.className)
        val login = Robolectric.buildActivity(LoginActivityTwo::class.java, next).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        println(login.window.decorView)
    }
}
