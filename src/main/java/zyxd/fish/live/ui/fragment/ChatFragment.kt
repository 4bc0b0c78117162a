package zyxd.fish.live.ui.fragment

import androidx.fragment.app.Fragment
import com.tencent.imsdk.TIMManager
import org.greenrobot.eventbus.EventBus
import zyxd.fish.live.event.UpdateMsgNum

/**
 * The chat tab's work: init counts the unread messages of all conversations for the tab's badge.
 */
class ChatFragment : Fragment() {

    fun init() {
        val unread = TIMManager.getInstance().conversationList.sumOf { it.unreadMessageNum }
        EventBus.getDefault().post(UpdateMsgNum(unread))
    }
}
