/*
 * Inflates the home goddess banner item and keeps its Banner view from the com.youth.banner
 * library, found once by id. Its root is a FrameLayout. Both inflate overloads end in the
 * three-argument form, which builds the tree, attaches only on request and wraps the root.
 */
package com.daltavia.module_goddess.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.youth.banner.Banner;
import com.syvadex.hl.R;

/**
 * View references for R.layout.threexdjy_goddess_item_home_goddess_banner, whose root is a FrameLayout.
 */
public final class ThreexdjyGoddessItemHomeGoddessBannerBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final Banner banner;

    private ThreexdjyGoddessItemHomeGoddessBannerBinding(@NonNull FrameLayout rootView) {
        this.rootView = rootView;
        banner = rootView.findViewById(R.id.banner);
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ThreexdjyGoddessItemHomeGoddessBannerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ThreexdjyGoddessItemHomeGoddessBannerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.threexdjy_goddess_item_home_goddess_banner, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // The cast needs the layout's root element to be a FrameLayout, otherwise it throws
        // ClassCastException.
        return new ThreexdjyGoddessItemHomeGoddessBannerBinding((FrameLayout) root);
    }
}
