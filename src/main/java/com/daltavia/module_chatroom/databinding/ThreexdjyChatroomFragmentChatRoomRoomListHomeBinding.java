/*
 * Holds typed references to the views of the chat-room list home layout, so callers need no
 * lookups of their own. inflate builds the FrameLayout root, adds it to a parent if asked, and
 * hands it to the private constructor. The constructor finds each view once by id, and getRoot
 * returns that root.
 */
package com.daltavia.module_chatroom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import androidx.viewpager2.widget.ViewPager2;
import com.daltavia.module_chatroom.view.ChatRoomRedEntranceView;
import com.google.android.material.tabs.TabLayout;
import com.syvadex.hl.R;

/**
 * View references for R.layout.threexdjy_chatroom_fragment_chat_room_room_list_home, whose root is a FrameLayout.
 */
public final class ThreexdjyChatroomFragmentChatRoomRoomListHomeBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final TabLayout tabLayout;

    @NonNull
    public final View leftGradientMask;

    @NonNull
    public final View rightGradientMask;

    @NonNull
    public final TextView btnServerRank;

    @NonNull
    public final TextView ivChatRoomListSearch;

    @NonNull
    public final ViewPager2 viewPager2;

    @NonNull
    public final TextView tvChatRoomSearchGuide;

    @NonNull
    public final ChatRoomRedEntranceView viewGetRedEntrance;

    /**
     * The only way in is through inflate, so rootView is always a freshly inflated layout root and
     * every field is set once here.
     */
    private ThreexdjyChatroomFragmentChatRoomRoomListHomeBinding(@NonNull FrameLayout rootView) {
        this.rootView = rootView;
        tabLayout = rootView.findViewById(R.id.tabLayout);
        leftGradientMask = rootView.findViewById(R.id.leftGradientMask);
        rightGradientMask = rootView.findViewById(R.id.rightGradientMask);
        btnServerRank = rootView.findViewById(R.id.btnServerRank);
        ivChatRoomListSearch = rootView.findViewById(R.id.ivChatRoomListSearch);
        viewPager2 = rootView.findViewById(R.id.viewPager2);
        tvChatRoomSearchGuide = rootView.findViewById(R.id.tvChatRoomSearchGuide);
        viewGetRedEntrance = rootView.findViewById(R.id.viewGetRedEntrance);
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ThreexdjyChatroomFragmentChatRoomRoomListHomeBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root gets no layout params from a container and stays detached until
        // the caller adds it.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ThreexdjyChatroomFragmentChatRoomRoomListHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // parent is passed so the root's layout attributes become params of the parent's type.
        // false leaves attaching to the explicit addView below.
        View root = inflater.inflate(R.layout.threexdjy_chatroom_fragment_chat_room_room_list_home, parent, false);
        if (attachToParent) {
            // parent must be non-null whenever attachToParent is true, since addView is called on
            // it.
            parent.addView(root);
        }
        // The cast requires the layout's root element to be a FrameLayout.
        return new ThreexdjyChatroomFragmentChatRoomRoomListHomeBinding((FrameLayout) root);
    }
}
