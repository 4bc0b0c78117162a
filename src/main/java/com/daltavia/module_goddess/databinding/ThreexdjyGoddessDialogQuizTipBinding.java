/*
 * Inflates the quiz tip dialog layout and keeps its confirm TextView, found once by id in the
 * private constructor. The one-argument inflate forwards to the three-argument one with no parent.
 * That form builds the tree, attaches it only when attachToParent is true and wraps the
 * LinearLayout root.
 */
package com.daltavia.module_goddess.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.syvadex.hl.R;

/**
 * View references for R.layout.threexdjy_goddess_dialog_quiz_tip, whose root is a LinearLayout.
 */
public final class ThreexdjyGoddessDialogQuizTipBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView goddessQuizTipConfirm;

    private ThreexdjyGoddessDialogQuizTipBinding(@NonNull LinearLayout rootView) {
        this.rootView = rootView;
        goddessQuizTipConfirm = rootView.findViewById(R.id.goddessQuizTipConfirm);
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ThreexdjyGoddessDialogQuizTipBinding inflate(@NonNull LayoutInflater inflater) {
        // Without a parent the root's layout_ attributes are not turned into LayoutParams, which
        // suits content later handed to a dialog.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ThreexdjyGoddessDialogQuizTipBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.threexdjy_goddess_dialog_quiz_tip, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return new ThreexdjyGoddessDialogQuizTipBinding((LinearLayout) root);
    }
}
