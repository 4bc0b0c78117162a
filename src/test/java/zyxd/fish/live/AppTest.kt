package zyxd.fish.live

import appserver.AppServer
import io.reactivex.android.plugins.RxAndroidPlugins
import io.reactivex.plugins.RxJavaPlugins
import io.reactivex.schedulers.Schedulers
import org.junit.Before

/**
 * Base of the tests that run the app against the server stand-in: one server on 127.0.0.1 for
 * the whole run, which the app reaches through the setting app.server.url, and requests that
 * answer at once (io and main scheduler run in place).
 */
abstract class AppTest {

    @Before
    fun connect() {
        server
        RxJavaPlugins.setIoSchedulerHandler { Schedulers.trampoline() }
        RxAndroidPlugins.setMainThreadSchedulerHandler { Schedulers.trampoline() }
    }

    companion object {
        val server: AppServer by lazy {
            AppServer.start(0).also { System.setProperty("app.server.url", it.url()) }
        }
    }
}
