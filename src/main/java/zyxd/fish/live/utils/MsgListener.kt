/*
 * Callbacks for live-room messages, gifts and group or member changes; none has a default body, so
 * each implementer must override all nine.
 */
package zyxd.fish.live.utils

import com.callenia.baselibrary.widget.SendGiftBean
import zyxd.fish.live.ui.fragment.live.MessageBean

/** Live-room IM events. */
interface MsgListener {
    fun receiveMsgSuccess(msg: MessageBean)

    fun receiveGiftMsgSuccess(giftItem: SendGiftBean)

    fun joinGroupSuccess()

    fun anchorClose(groupId: String)

    fun updateMembers()

    fun updatePermission(flag: Int)

    fun LiveWarn(str: String)

    fun anchorRuleDeal(type: Int, reason: String)

    fun getGroupMembers(num: Long)
}
