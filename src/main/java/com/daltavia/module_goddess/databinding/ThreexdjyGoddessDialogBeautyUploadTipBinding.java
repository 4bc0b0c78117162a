/*
 * Inflates the beauty upload tip dialog layout and keeps its title, subtitle, sample image, two
 * inner LinearLayouts, warning text and confirm text. Each is found once by id in the private
 * constructor. Callers use one of two static inflate overloads. The one-argument form forwards to
 * the three-argument form with no parent, which creates the tree and wraps its root.
 */
package com.daltavia.module_goddess.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.syvadex.hl.R;

/**
 * View references for R.layout.threexdjy_goddess_dialog_beauty_upload_tip, whose root is a LinearLayout.
 */
public final class ThreexdjyGoddessDialogBeautyUploadTipBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView goddessBeautyUploadTipTitle;

    @NonNull
    public final TextView goddessBeautyUploadTipSubTitle;

    @NonNull
    public final ImageView goddessBeautyUploadTipSample;

    /**
     * goddessBeautyUploadTipErrorGroup and goddessBeautyUploadTipLl are kept as LinearLayouts, so
     * callers can show, hide or add children to those groups as a whole.
     */
    @NonNull
    public final LinearLayout goddessBeautyUploadTipErrorGroup;

    @NonNull
    public final LinearLayout goddessBeautyUploadTipLl;

    @NonNull
    public final TextView goddessBeautyUploadTipWarning;

    @NonNull
    public final TextView goddessBeautyUploadTipConfirm;

    private ThreexdjyGoddessDialogBeautyUploadTipBinding(@NonNull LinearLayout rootView) {
        this.rootView = rootView;
        goddessBeautyUploadTipTitle = rootView.findViewById(R.id.goddessBeautyUploadTipTitle);
        goddessBeautyUploadTipSubTitle = rootView.findViewById(R.id.goddessBeautyUploadTipSubTitle);
        goddessBeautyUploadTipSample = rootView.findViewById(R.id.goddessBeautyUploadTipSample);
        goddessBeautyUploadTipErrorGroup = rootView.findViewById(R.id.goddessBeautyUploadTipErrorGroup);
        goddessBeautyUploadTipLl = rootView.findViewById(R.id.goddessBeautyUploadTipLl);
        goddessBeautyUploadTipWarning = rootView.findViewById(R.id.goddessBeautyUploadTipWarning);
        goddessBeautyUploadTipConfirm = rootView.findViewById(R.id.goddessBeautyUploadTipConfirm);
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * With no parent the inflater has nothing to build LayoutParams from. The root's own layout_
     * attributes are therefore not applied until it is placed somewhere, such as a dialog's
     * content.
     */
    @NonNull
    public static ThreexdjyGoddessDialogBeautyUploadTipBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ThreexdjyGoddessDialogBeautyUploadTipBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // A non-null parent only supplies LayoutParams here; attaching is left to the addView
        // below.
        View root = inflater.inflate(R.layout.threexdjy_goddess_dialog_beauty_upload_tip, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return new ThreexdjyGoddessDialogBeautyUploadTipBinding((LinearLayout) root);
    }
}
