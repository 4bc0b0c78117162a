/*
 * Gives typed references to the fifteen child views of a voice-room seat item layout, which sit
 * under a FrameLayout root. The static inflate methods create the root and pass it to the private
 * constructor, which resolves every field once with findViewById. getRoot returns the root for the
 * caller to place.
 */
package com.daltavia.module_chatroom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.daltavia.module_chatroom.view.ChatRoomSeatAvatarView;
import com.opensource.svgaplayer.SVGAImageView;
import com.syvadex.hl.R;

/**
 * View references for R.layout.threexdjy_chatroom_voice_room_seat_item_view, whose root is a FrameLayout.
 */
public final class ThreexdjyChatroomVoiceRoomSeatItemViewBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final LinearLayout llEmptySeat;

    @NonNull
    public final ImageView ivSeatIcon;

    @NonNull
    public final TextView tvEmptySeatNum;

    @NonNull
    public final LinearLayout cosUserSeat;

    @NonNull
    public final SVGAImageView svgaWave;

    @NonNull
    public final ChatRoomSeatAvatarView ivUserAvatar;

    @NonNull
    public final SVGAImageView svgaMicFace;

    @NonNull
    public final SVGAImageView svgaMicFaceEnd;

    @NonNull
    public final ImageView ivMicFace;

    @NonNull
    public final TextView ivUserMicrophoneStatus;

    @NonNull
    public final LinearLayout llSeatUserInfo;

    @NonNull
    public final ImageView ivUserRole;

    @NonNull
    public final TextView tvUserName;

    @NonNull
    public final LinearLayout llGiftValue;

    @NonNull
    public final TextView tvGiftValue;

    /**
     * findViewById is generic, so each assignment casts to the field's declared type. A layout
     * element of another class, such as anything but ChatRoomSeatAvatarView for ivUserAvatar,
     * fails with ClassCastException when the binding is built.
     */
    private ThreexdjyChatroomVoiceRoomSeatItemViewBinding(@NonNull FrameLayout rootView) {
        this.rootView = rootView;
        llEmptySeat = rootView.findViewById(R.id.llEmptySeat);
        ivSeatIcon = rootView.findViewById(R.id.ivSeatIcon);
        tvEmptySeatNum = rootView.findViewById(R.id.tvEmptySeatNum);
        cosUserSeat = rootView.findViewById(R.id.cosUserSeat);
        svgaWave = rootView.findViewById(R.id.svgaWave);
        ivUserAvatar = rootView.findViewById(R.id.ivUserAvatar);
        svgaMicFace = rootView.findViewById(R.id.svgaMicFace);
        svgaMicFaceEnd = rootView.findViewById(R.id.svgaMicFaceEnd);
        ivMicFace = rootView.findViewById(R.id.ivMicFace);
        ivUserMicrophoneStatus = rootView.findViewById(R.id.ivUserMicrophoneStatus);
        llSeatUserInfo = rootView.findViewById(R.id.llSeatUserInfo);
        ivUserRole = rootView.findViewById(R.id.ivUserRole);
        tvUserName = rootView.findViewById(R.id.tvUserName);
        llGiftValue = rootView.findViewById(R.id.llGiftValue);
        tvGiftValue = rootView.findViewById(R.id.tvGiftValue);
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ThreexdjyChatroomVoiceRoomSeatItemViewBinding inflate(@NonNull LayoutInflater inflater) {
        // Passing a null parent means the root takes no layout params from a container and is not
        // attached anywhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ThreexdjyChatroomVoiceRoomSeatItemViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent, when given, only turns the root's layout attributes into params of its type.
        // Attaching happens separately below.
        View root = inflater.inflate(R.layout.threexdjy_chatroom_voice_room_seat_item_view, parent, false);
        if (attachToParent) {
            // Requires a non-null parent whenever attachToParent is true.
            parent.addView(root);
        }
        // Holds only while the layout's root element is a FrameLayout.
        return new ThreexdjyChatroomVoiceRoomSeatItemViewBinding((FrameLayout) root);
    }
}
