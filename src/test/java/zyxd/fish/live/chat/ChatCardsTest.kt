/*
 * Checks the special messages a chat shows: the contact-exchange request and card, the other
 * user's latest moment, and the chat's banner. Tests set up data on the server through call or its
 * config lists and switch sides with logIn. They open a chat with openChat and find a message by
 * its text through messageShowing, which lays out the list and searches each row's tip and text
 * views. Each tap is then checked by what the server recorded or by the intent the app started.
 */
package zyxd.fish.live.chat

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.syvadex.hl.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import zyxd.fish.live.AppTest
import zyxd.fish.live.ui.activity.AdvertiseActivityWebView
import zyxd.fish.live.ui.activity.ChatActivity
import zyxd.fish.live.ui.activity.DynamicPersonPage
import zyxd.fish.live.web.CommonWeb

@RunWith(RobolectricTestRunner::class)
class ChatCardsTest : AppTest() {

    /** The message, card or note of the chat's list whose text holds text. */
    private fun messageShowing(chat: ChatActivity, text: String): TextView {
        val list = chat.findViewById<RecyclerView>(R.id.im_chat_messages)
        // measure(0, 0) and a 1080×5000 layout make the RecyclerView bind rows to search; rows
        // past that height are not created, so the message must sit among the first.
        list.measure(0, 0); list.layout(0, 0, 1080, 5000)
        val rows = (0 until list.childCount).map { list.getChildAt(it) }
        // Each row's tip view and text view are both checked; the first visible one containing
        // text wins, and first throws if none does.
        return rows.flatMap { listOf(it.findViewById<TextView>(R.id.im_msg_tips), it.findViewById(R.id.im_msg_text)) }
            .first { it.visibility == View.VISIBLE && it.text.contains(text) }
    }

    @Test
    fun sheAsksToExchangeContactsHeAgreesAndSeesHerNumber() {
        val her = newUser(0)
        val him = newUser(1)
        // Her phone number is set on the server first, so there is one to show after the exchange.
        call("contact/set", her.token, "a" to her.id, "b" to "13912345678", "c" to "")
        logIn(her)
        // Her send_2 tap puts the exchange request he finds below into the chat.
        openChat(him).findViewById<View>(R.id.send_2).performClick()
        logIn(him)
        messageShowing(openChat(her), "请求交换联系方式").performClick()
        idle(1)
        // Tapping the request agrees to it, and the server then records the pair as exchanged.
        assertTrue(server.contacts.exchanged(her.id, him.id))

        logIn(her)
        // Her send_3 tap puts a card into the chat that he opens below by its 点击查看 text.
        openChat(him).findViewById<View>(R.id.send_3).performClick()
        logIn(him)
        val chat = openChat(her)
        messageShowing(chat, "点击查看").performClick()
        idle(1)
        assertEquals(View.VISIBLE, chat.findViewById<View>(R.id.contact_re).visibility)
        // The number shown is the one set through contact/set above.
        assertEquals("手机号:13912345678", chat.findViewById<TextView>(R.id.contact_phone_num).text.toString())
    }

    @Test
    fun herLatestMomentShowsAsACardThatOpensHerMoments() {
        val her = newUser(0)
        call("moment/post", her.token, "a" to her.id, "b" to "今天去爬山")
        logIn(1)
        val chat = openChat(her)
        // Found by the card's fixed heading; the same text view also carries her moment's words.
        val card = messageShowing(chat, "最新朋友圈动态&")
        assertTrue(card.text.contains("今天去爬山"))
        card.performClick()
        val page = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        assertEquals(DynamicPersonPage::class.java.name, page.component!!.className)
        // The moments page gets her id under userId; the default of 0 makes a missing extra fail.
        assertEquals(her.id, page.getLongExtra("userId", 0))
    }

    @Test
    fun theChatsBannerOpensItsPageFromItsImage() {
        val her = newUser(0)
        logIn(1)
        val url = server.url() + "h5/act"
        // The banner entry is the image address, then the link, then a label.
        server.configs.banners.add(arrayOf(server.url() + "oss/act.png", url, "活动"))
        val chat = openChat(her)
        // Cleared once the chat has loaded, so the banner does not carry into later tests while
        // this chat still shows it.
        server.configs.banners.clear()
        assertEquals(View.VISIBLE, chat.findViewById<View>(R.id.chatTaskBannerLl).visibility)
        val banner = chat.findViewById<ViewGroup>(R.id.chatTaskBanner)
        // An exact 1080×200 measure and layout give the banner a size before its image is tapped.
        banner.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(200, View.MeasureSpec.EXACTLY))
        banner.layout(0, 0, 1080, 200)
        banner.findViewById<View>(R.id.chatTaskIcon).performClick()
        val page = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        assertEquals(AdvertiseActivityWebView::class.java.name, page.component!!.className)
        // The page gets the banner's link, not its image address.
        assertEquals(url, page.getStringExtra(CommonWeb.WEB_URL))
    }
}
