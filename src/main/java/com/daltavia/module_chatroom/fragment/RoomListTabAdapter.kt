package com.daltavia.module_chatroom.fragment

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.callenia.baselibrary.bean.ChatRoomLabelMain

/** The chat-room list's pages, one a tab: the rooms of that tab's label. */
class RoomListTabAdapter(private val tabList: List<ChatRoomLabelMain>, fragmentManager: FragmentManager, lifecycle: Lifecycle) :
    FragmentStateAdapter(fragmentManager, lifecycle) {

    override fun getItemCount() = tabList.size

    override fun createFragment(position: Int): Fragment = RoomListPage().apply {
        arguments = Bundle().apply { putString("label", tabList[position].name) }
    }

    /** A tab's rooms; no room of this version opens, so it says there are none. */
    class RoomListPage : Fragment() {
        override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
            TextView(inflater.context).apply {
                gravity = Gravity.CENTER
                text = "${requireArguments().getString("label").orEmpty()}暂无房间"
            }
    }
}
