/*
 * Inflates one home goddess card layout and keeps its cover image and five TextViews: tvName,
 * tvCity, tvPrice, llOnlineStatus and ivVideo. Each is found once by id in the private
 * constructor. The one-argument inflate forwards with no parent. The three-argument form builds
 * the tree, attaches it only when asked and wraps the FrameLayout root.
 */
package com.daltavia.module_goddess.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.syvadex.hl.R;

/**
 * View references for R.layout.threexdjy_goddess_item_home_goddess, whose root is a FrameLayout.
 */
public final class ThreexdjyGoddessItemHomeGoddessBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final ImageView ivCover;

    @NonNull
    public final TextView tvName;

    @NonNull
    public final TextView tvCity;

    @NonNull
    public final TextView tvPrice;

    /**
     * llOnlineStatus and ivVideo are typed TextView. The layout must declare them as TextView or a
     * subclass, or the assignment in the constructor throws ClassCastException.
     */
    @NonNull
    public final TextView llOnlineStatus;

    @NonNull
    public final TextView ivVideo;

    private ThreexdjyGoddessItemHomeGoddessBinding(@NonNull FrameLayout rootView) {
        this.rootView = rootView;
        ivCover = rootView.findViewById(R.id.ivCover);
        tvName = rootView.findViewById(R.id.tvName);
        tvCity = rootView.findViewById(R.id.tvCity);
        tvPrice = rootView.findViewById(R.id.tvPrice);
        llOnlineStatus = rootView.findViewById(R.id.llOnlineStatus);
        ivVideo = rootView.findViewById(R.id.ivVideo);
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ThreexdjyGoddessItemHomeGoddessBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ThreexdjyGoddessItemHomeGoddessBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // parent only lends its LayoutParams type here; addView below attaches the root when
        // attachToParent is true.
        View root = inflater.inflate(R.layout.threexdjy_goddess_item_home_goddess, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return new ThreexdjyGoddessItemHomeGoddessBinding((FrameLayout) root);
    }
}
