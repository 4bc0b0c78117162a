/*
 * Shows a DialogFragment whose body is a padded TextView naming the recommended room. newInstance
 * packs the room's id, name and source into the arguments, and onCreateView reads back only the
 * name.
 */
package com.daltavia.module_chatroom.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import com.daltavia.pins_chatroom.bean.ChatRoomRecommendInfoBean

/** A room recommended to the user on the chat-room list: its name. */
class ChatRoomHomeRecommendDialog : DialogFragment() {
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        TextView(inflater.context).apply {
            setPadding(48, 48, 48, 48)
            // requireArguments throws when no arguments were set, so the dialog must be built
            // through newInstance. A missing name shows as an empty string after the prefix.
            text = "推荐房间：${requireArguments().getString("roomName").orEmpty()}"
        }

    companion object {
        fun newInstance(info: ChatRoomRecommendInfoBean, source: String) = ChatRoomHomeRecommendDialog().apply {
            arguments = Bundle().apply {
                putLong("roomId", info.roomId)
                putString("roomName", info.roomName)
                putString("source", source)
            }
        }
    }
}
