/*
 * Holds typed references to the views of the video call end dialog layout: close and report
 * controls, recharge and continue buttons, an avatar, nickname and follow area, the time,
 * duration, fee, reason and tip texts, and three evaluation options. The constructor looks each
 * view up once by id under the root. inflate builds the layout and calls the constructor directly,
 * without a separate bind step.
 */
package zyxd.fish.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.syvadex.hl.R;

/**
 * View references for R.layout.threexdjy_video_call_end_dialog, whose root is a LinearLayout.
 */
public final class ThreexdjyVideoCallEndDialogBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * Typed as a plain View, so the layout may use any view class for the close control.
     */
    @NonNull
    public final View callEndClose;

    @NonNull
    public final TextView callEndReport;

    @NonNull
    public final Button callEndRecharge;

    @NonNull
    public final Button callEndContinue;

    @NonNull
    public final ImageView callEndAvatar;

    @NonNull
    public final TextView callEndFollowTouchArea;

    @NonNull
    public final TextView callEndNickname;

    @NonNull
    public final TextView callEndTime;

    @NonNull
    public final TextView callEndDuration;

    @NonNull
    public final TextView callEndFeeTitle;

    @NonNull
    public final TextView callEndFee;

    @NonNull
    public final TextView callEndReason;

    @NonNull
    public final TextView callEndTip;

    /**
     * A LinearLayout row; a visibility set on it applies to all of its children.
     */
    @NonNull
    public final LinearLayout callEndReasonRow;

    /**
     * Each of the three evaluation options, great, ok and bad, has a LinearLayout field plus
     * separate icon and title fields.
     */
    @NonNull
    public final LinearLayout callEndEvaluationGreat;

    @NonNull
    public final ImageView callEndEvaluationGreatIcon;

    @NonNull
    public final TextView callEndEvaluationGreatTitle;

    @NonNull
    public final LinearLayout callEndEvaluationOk;

    @NonNull
    public final ImageView callEndEvaluationOkIcon;

    @NonNull
    public final TextView callEndEvaluationOkTitle;

    @NonNull
    public final LinearLayout callEndEvaluationBad;

    @NonNull
    public final ImageView callEndEvaluationBadIcon;

    @NonNull
    public final TextView callEndEvaluationBadTitle;

    @NonNull
    public final LinearLayout callEndEvaluationCard;

    /**
     * Assigns every field with findViewById, which searches the root and all of its descendants
     * and returns null for an id that is not present.
     */
    private ThreexdjyVideoCallEndDialogBinding(@NonNull LinearLayout rootView) {
        this.rootView = rootView;
        callEndClose = rootView.findViewById(R.id.callEndClose);
        callEndReport = rootView.findViewById(R.id.callEndReport);
        callEndRecharge = rootView.findViewById(R.id.callEndRecharge);
        callEndContinue = rootView.findViewById(R.id.callEndContinue);
        callEndAvatar = rootView.findViewById(R.id.callEndAvatar);
        callEndFollowTouchArea = rootView.findViewById(R.id.callEndFollowTouchArea);
        callEndNickname = rootView.findViewById(R.id.callEndNickname);
        callEndTime = rootView.findViewById(R.id.callEndTime);
        callEndDuration = rootView.findViewById(R.id.callEndDuration);
        callEndFeeTitle = rootView.findViewById(R.id.callEndFeeTitle);
        callEndFee = rootView.findViewById(R.id.callEndFee);
        callEndReason = rootView.findViewById(R.id.callEndReason);
        callEndTip = rootView.findViewById(R.id.callEndTip);
        callEndReasonRow = rootView.findViewById(R.id.callEndReasonRow);
        callEndEvaluationGreat = rootView.findViewById(R.id.callEndEvaluationGreat);
        callEndEvaluationGreatIcon = rootView.findViewById(R.id.callEndEvaluationGreatIcon);
        callEndEvaluationGreatTitle = rootView.findViewById(R.id.callEndEvaluationGreatTitle);
        callEndEvaluationOk = rootView.findViewById(R.id.callEndEvaluationOk);
        callEndEvaluationOkIcon = rootView.findViewById(R.id.callEndEvaluationOkIcon);
        callEndEvaluationOkTitle = rootView.findViewById(R.id.callEndEvaluationOkTitle);
        callEndEvaluationBad = rootView.findViewById(R.id.callEndEvaluationBad);
        callEndEvaluationBadIcon = rootView.findViewById(R.id.callEndEvaluationBadIcon);
        callEndEvaluationBadTitle = rootView.findViewById(R.id.callEndEvaluationBadTitle);
        callEndEvaluationCard = rootView.findViewById(R.id.callEndEvaluationCard);
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ThreexdjyVideoCallEndDialogBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root's layout_ attributes are not applied until it is added to a
        // container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ThreexdjyVideoCallEndDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated unattached so the parent only supplies layout params; with attachToParent true
        // the root is added by hand, and parent must be non-null.
        View root = inflater.inflate(R.layout.threexdjy_video_call_end_dialog, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // The cast needs the layout's root to be a LinearLayout.
        return new ThreexdjyVideoCallEndDialogBinding((LinearLayout) root);
    }
}
