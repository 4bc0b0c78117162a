package zyxd.fish.live.chat

import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.syvadex.hl.R
import com.tencent.imsdk.MessageStore
import com.tencent.imsdk.TIMTextElem
import com.tencent.imsdk.v2.IMServer
import okhttp3.MediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import zyxd.fish.live.AppTest
import zyxd.fish.live.data.CacheData
import zyxd.fish.live.ui.activity.ChatActivity
import zyxd.fish.live.ui.activity.HomeActivity
import zyxd.fish.live.ui.activity.PersonaHomePage
import zyxd.fish.live.utils.ImUtils

@RunWith(RobolectricTestRunner::class)
class ChatTest : AppTest() {
    private val http = OkHttpClient()

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    private fun post(path: String, body: Map<String, Any>, token: String = ""): JsonObject {
        val request = Request.Builder().url(server.url() + path).header("token", token)
            .post(RequestBody.create(MediaType.parse("application/json"), Gson().toJson(body))).build()
        return Gson().fromJson(http.newCall(request).execute().body()!!.string(), JsonObject::class.java)
    }

    /** A registered account made through the server's endpoints: its login answer. */
    private fun account(phone: String, gender: Int, nick: String): JsonObject {
        post("user/code", mapOf("b" to phone))
        val login = post("user/login", mapOf("a" to 1, "b" to phone, "c" to server.accounts.verifyCodeOf(phone), "d" to 0))
            .getAsJsonObject("data")
        post("user/register", mapOf("a" to login["a"].asLong, "c" to nick, "d" to gender, "e" to "1995-01-01"), login["b"].asString)
        return login
    }

    /** Logs the app in as a man, as LoginDataManager does; returns the woman he will talk to. */
    private fun loginAsHimWithHer(n: Int): String {
        val her = account("1370000${n}001", 0, "小美$n")["a"].asString
        val me = account("1370000${n}002", 1, "阿强$n")
        CacheData.mUserId = me["a"].asLong
        CacheData.mToken = me["b"].asString
        CacheData.mSig = me["c"].asString
        CacheData.mSex = 1
        ImUtils.loginIm(CacheData.mUserId.toString(), CacheData.mSig, "", "阿强$n")
        idle()
        return her
    }

    @Test
    fun chatFromAProfileSendsAndReceives() {
        val her = loginAsHimWithHer(1)
        val profile = Robolectric.buildActivity(PersonaHomePage::class.java,
            Intent().putExtra("userId", her.toLong())).setup().get()
        val content = profile.findViewById<ViewGroup>(R.id.simplePageContent)
        ((content.getChildAt(0) as ViewGroup).getChildAt(1) as Button).performClick()
        val open = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        val chat = Robolectric.buildActivity(ChatActivity::class.java, open).setup().get()
        idle()
        assertEquals("小美1", chat.findViewById<TextView>(R.id.tv_nick).text.toString())
        assertEquals("0°C", chat.findViewById<TextView>(R.id.chat_intmacy_text).text.toString())

        chat.findViewById<EditText>(R.id.im_input_text).setText("你好")
        chat.findViewById<View>(R.id.im_input_send).performClick()
        idle()
        assertEquals("你好", (MessageStore.lastMessage(her, CacheData.mUserId.toString()).getElement(0) as TIMTextElem).text)

        val messages = chat.findViewById<RecyclerView>(R.id.im_chat_messages)
        val before = messages.adapter!!.itemCount
        IMServer.sendText(her, CacheData.mUserId.toString(), "在吗")
        idle()
        assertEquals(before + 1, messages.adapter!!.itemCount)
    }

    @Test
    fun receivedMessagesRaiseTheUnreadCountOnTheMessageTab() {
        val her = loginAsHimWithHer(2)
        val home = Robolectric.buildActivity(HomeActivity::class.java).setup().get()
        idle()
        IMServer.sendText(her, CacheData.mUserId.toString(), "你好呀")
        IMServer.sendText(her, CacheData.mUserId.toString(), "在吗")
        idle()
        assertEquals(2L, CacheData.unReadMsg)
        assertEquals("2", home.findViewById<TextView>(R.id.chat_unCheck_unRead_num).text.toString())
    }
}
