package zyxd.fish.live

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import appserver.AppServer
import com.callenia.baselibrary.bean.LoginResponse
import com.callenia.baselibrary.utils.AppUtils
import com.google.gson.Gson
import com.syvadex.hl.R
import com.google.gson.JsonElement
import com.google.gson.JsonNull
import com.google.gson.JsonParser
import io.reactivex.android.plugins.RxAndroidPlugins
import io.reactivex.plugins.RxJavaPlugins
import io.reactivex.schedulers.Schedulers
import org.junit.Before
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowMediaPlayer
import zyxd.fish.live.data.CacheData
import zyxd.fish.live.manager.LoginDataManager
import zyxd.fish.live.ui.activity.ChatActivity
import zyxd.fish.live.ui.activity.HomeActivity
import zyxd.fish.live.ui.activity.PersonaHomePage
import zyxd.fish.live.utils.ImUtils
import java.net.HttpURLConnection
import java.net.URL
import java.time.Duration
import java.util.concurrent.atomic.AtomicLong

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
        // Every sound plays as a short one: the notification after a message sent, a ring, a voice message.
        ShadowMediaPlayer.setMediaInfoProvider { ShadowMediaPlayer.MediaInfo(100, 0) }
        // Each test's clock starts again from boot, so a tap an earlier test recorded would look recent.
        AppUtils::class.java.getDeclaredField("lastViewTime").apply { isAccessible = true }.setLong(null, 0L)
    }

    /** Runs what the main looper has due now, or within the next seconds. */
    fun idle(seconds: Long = 0) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds))

    /** The home screen of the user logged in, once its first requests are answered. */
    fun openHome(): HomeActivity = Robolectric.buildActivity(HomeActivity::class.java).setup().get().also { idle(1) }

    /** The chat with other, opened from other's profile as the app opens it. */
    fun openChat(other: User): ChatActivity {
        val profile = Robolectric.buildActivity(PersonaHomePage::class.java, Intent().putExtra("userId", other.id)).setup().get()
        profile.findViewById<View>(R.id.personaChatBtn).performClick()
        val open = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        return Robolectric.buildActivity(ChatActivity::class.java, open).setup().get().also { idle(3) }
    }

    /** The texts shown under view, in order. */
    fun texts(view: View): List<String> = when {
        view.visibility != View.VISIBLE -> emptyList()
        view is TextView -> listOf(view.text.toString())
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    /** A registered user of the server. */
    data class User(val id: Long, val token: String, val nick: String)

    /** A user made through the server's own endpoints: code, login, registration, a heartbeat. */
    fun newUser(gender: Int, birthday: String = "1995-05-05"): User {
        val n = phones.incrementAndGet()
        val phone = "13" + (n % 1_000_000_000).toString().padStart(9, '0')
        call("user/code", "", "b" to phone)
        val login = call("user/login", "", "a" to 1, "b" to phone, "c" to server.accounts.verifyCodeOf(phone)).asJsonObject
        val id = login["a"].asLong
        val token = login["b"].asString
        val user = User(id, token, "n" + (n % 1_679_616).toString(36).padStart(4, '0'))
        call("user/register", token, "a" to id, "c" to user.nick, "d" to gender, "e" to birthday)
        call("user/heart", token)
        return user
    }

    /** Logs the app in as a new registered user of this gender, as the login screen caches it. */
    fun logIn(gender: Int, birthday: String = "1995-05-05"): User = logIn(newUser(gender, birthday))

    /** Logs the app in as user, as the login screen caches it, and on IM, as the home screen does. */
    fun logIn(user: User): User {
        val response = Gson().fromJson(call("user/login", user.token, "d" to user.id), LoginResponse::class.java)
        LoginDataManager.cacheData(Robolectric.buildActivity(Activity::class.java).create().get(), response, 1, 0, "")
        ImUtils.loginIm(CacheData.mUserId.toString(), CacheData.mSig, CacheData.mAvatar, CacheData.mNick)
        return user
    }

    /** Posts body to the server as the holder of token; the answer's data, or fails on a refusal. */
    fun call(path: String, token: String, vararg body: Pair<String, Any?>): JsonElement {
        val c = URL(server.url() + path).openConnection() as HttpURLConnection
        c.requestMethod = "POST"
        c.doOutput = true
        c.setRequestProperty("token", token)
        c.outputStream.use { it.write(Gson().toJson(body.toMap()).toByteArray()) }
        val answer = JsonParser.parseString(c.inputStream.reader().readText()).asJsonObject
        check(answer["code"].asInt == 0) { "$path: ${answer["msg"]}" }
        return answer["data"] ?: JsonNull.INSTANCE
    }

    companion object {
        private val phones = AtomicLong(System.nanoTime() % 100_000_000)
        val server: AppServer by lazy {
            AppServer.start(0).also { System.setProperty("app.server.url", it.url()) }
        }
    }
}
