package zyxd.fish.live.chat

import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.syvadex.hl.R
import com.tencent.imsdk.MessageStore
import com.tencent.imsdk.TIMTextElem
import com.tencent.imsdk.v2.IMServer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import zyxd.fish.live.AppTest
import zyxd.fish.live.data.CacheData

@RunWith(RobolectricTestRunner::class)
class ChatTest : AppTest() {

    @Test
    fun chatFromAProfileShowsTheHistorySendsAndReceives() {
        val her = newUser(0)
        val me = logIn(1)
        // Sent before the chat opens, so this message must come from the history loaded on open,
        // not from a live update.
        IMServer.sendText(her.id.toString(), me.id.toString(), "早上好")
        val chat = openChat(her)
        assertEquals(her.nick, chat.findViewById<TextView>(R.id.tv_nick).text.toString())
        assertEquals("0°C", chat.findViewById<TextView>(R.id.chat_intmacy_text).text.toString())
        val messages = chat.findViewById<RecyclerView>(R.id.im_chat_messages)
        // Without an explicit layout, the RecyclerView binds no rows and texts() would find
        // nothing.
        messages.measure(0, 0); messages.layout(0, 0, 1080, 5000)
        assertTrue(texts(messages).toString(), texts(messages).contains("早上好"))

        chat.findViewById<EditText>(R.id.im_input_text).setText("你好")
        chat.findViewById<View>(R.id.im_input_send).performClick()
        idle()
        assertEquals("你好", (MessageStore.lastMessage(her.id.toString(), me.id.toString()).getElement(0) as TIMTextElem).text)

        val before = messages.adapter!!.itemCount
        IMServer.sendText(her.id.toString(), me.id.toString(), "在吗")
        idle()
        // A message arriving while the chat is open adds exactly one item to the adapter.
        assertEquals(before + 1, messages.adapter!!.itemCount)
    }

    @Test
    fun receivedMessagesRaiseTheUnreadCountOnTheMessageTab() {
        val her = newUser(0)
        val me = logIn(1)
        val home = openHome()
        // The count is read first because earlier state may already be non-zero; only the increase
        // of 2 is asserted.
        val before = CacheData.unReadMsg
        IMServer.sendText(her.id.toString(), me.id.toString(), "你好呀")
        IMServer.sendText(her.id.toString(), me.id.toString(), "在吗")
        idle()
        assertEquals(before + 2, CacheData.unReadMsg)
        // The badge shows the same number as the cache, for example 0 before and "2" after two
        // messages.
        assertEquals((before + 2).toString(), home.findViewById<TextView>(R.id.chat_unCheck_unRead_num).text.toString())
    }
}
