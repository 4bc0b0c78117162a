package zyxd.fish.live.chat

import android.content.Intent
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.syvadex.hl.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import zyxd.fish.live.AppTest
import zyxd.fish.live.ui.activity.DynamicPersonPage

@RunWith(RobolectricTestRunner::class)
class ChatPartsTest : AppTest() {

    @Test
    fun herMomentsAreListedAndALikeIsRecorded() {
        val her = newUser(0)
        call("moment/post", her.token, "a" to her.id, "b" to "第一条")
        call("moment/post", her.token, "a" to her.id, "b" to "第二条")
        val me = logIn(1)
        // As the chat page opens it for the one it talks with.
        val page = Robolectric.buildActivity(DynamicPersonPage::class.java,
            Intent().putExtra("userId", her.id).putExtra("nickName", her.nick)).setup().get()
        idle(1)
        val list = page.findViewById<RecyclerView>(R.id.dynamicPersonaRecycler)
        list.measure(0, 0); list.layout(0, 0, 1080, 5000)
        assertTrue(texts(list).containsAll(listOf("第二条", "第一条")))
        assertTrue(texts(list).indexOf("第二条") < texts(list).indexOf("第一条"))

        list.getChildAt(0).findViewById<TextView>(R.id.dynamicPersonLike).performClick()
        idle(1)
        val first = call("moment/user", me.token, "a" to me.id, "b" to her.id, "c" to 1)
            .asJsonObject["a"].asJsonArray[0].asJsonObject
        assertEquals("第二条", first["c"].asString)
        assertEquals("1", first["h"].asString)
        assertTrue(first["n"].asBoolean)
    }
}
