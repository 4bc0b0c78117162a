/*
 * Turns the real-name layout resource into typed, non-null references to its root and to each
 * child view the layout must contain, so callers reach them without their own findViewById calls
 * and casts. Callers either use one of the two inflate methods, which inflate the layout and pass
 * the root on to bind, or call bind on a root they inflated elsewhere. bind looks each child up by
 * id in a fixed order, then either builds the holder through the private constructor or throws a
 * NullPointerException naming the first id it could not find. Every reference is final and
 * assigned once, and getRoot returns the same root that bind received.
 */
package zyxd.fish.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.callenia.baselibrary.widget.round.RoundConstraintLayout;
import com.callenia.baselibrary.widget.round.RoundTextView;
import com.daltavia.pins_common.widget.titlebar.CommonTitleBarView;
import com.syvadex.hl.R;

/**
 * Instances can only come from bind, directly or through inflate, because the constructor is
 * private, so every instance has passed the full set of lookups.
 */
public final class ThreexdjyActivityRealNameWomanLayoutBinding implements ViewBinding {
    /**
     * This is the layout's top view, which bind casts to ConstraintLayout. It is kept private, and
     * callers reach it through getRoot, which returns it with that type rather than as a plain
     * View.
     */
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Each public view field is final and, because of how bind works, never null. A holder is
     * returned only after every lookup has succeeded, so callers need no null checks on any of
     * these fields.
     */
    @NonNull
    public final LinearLayout cardEmblemUploadArea;

    @NonNull
    public final TextView cardError;

    @NonNull
    public final LinearLayout cardExample1;

    @NonNull
    public final LinearLayout cardExample2;

    @NonNull
    public final LinearLayout cardExample3;

    @NonNull
    public final LinearLayout cardExample4;

    @NonNull
    public final TextView cardExampleTitle;

    @NonNull
    public final RoundConstraintLayout cardLl;

    /**
     * This is one of two EditText fields, with realNameInput. The view under this id must be an
     * EditText or a subclass, or the assignment in bind fails with ClassCastException.
     */
    @NonNull
    public final EditText cardNumberInput;

    @NonNull
    public final LinearLayout cardPortraitUploadArea;

    @NonNull
    public final TextView cardUploadTitle;

    @NonNull
    public final TextView realCustomer;

    @NonNull
    public final TextView realFaceAgreeText;

    @NonNull
    public final ImageView realNameAgreeCheckIcon;

    @NonNull
    public final LinearLayout realNameAgreeLayout;

    @NonNull
    public final TextView realNameAgreeText;

    @NonNull
    public final TextView realNameApprove;

    @NonNull
    public final ImageView realNameApproveIcon;

    @NonNull
    public final ImageView realNameBg;

    @NonNull
    public final TextView realNameCardTv;

    @NonNull
    public final TextView realNameIKnow;

    @NonNull
    public final LinearLayout realNameInfoLl;

    @NonNull
    public final EditText realNameInput;

    @NonNull
    public final RoundConstraintLayout realNameLayout;

    /**
     * This field is declared as a plain View, so any view class under this id satisfies the lookup
     * in bind. Only its absence makes the lookup fail.
     */
    @NonNull
    public final View realNameLine;

    @NonNull
    public final TextView realNameNext;

    @NonNull
    public final LinearLayout realNameOptionLayout;

    @NonNull
    public final LinearLayout realNameResultLl;

    @NonNull
    public final TextView realNameSubmit;

    @NonNull
    public final RoundTextView realNameTipTv;

    @NonNull
    public final ImageView realNameTitle;

    @NonNull
    public final TextView realNameTv;

    @NonNull
    public final ImageView realNameUploadCardNationEmb;

    @NonNull
    public final ImageView realNameUploadCardPerson;

    @NonNull
    public final TextView realPhotoAgreeText;

    /**
     * This view is looked up last in bind, so its absence is reported only when every earlier
     * lookup has succeeded.
     */
    @NonNull
    public final CommonTitleBarView titleBar;

    /**
     * The parameters are positional and many share a type. The argument list in bind must follow
     * this exact order, or fields of the same type would silently point at each other's views.
     */
    private ThreexdjyActivityRealNameWomanLayoutBinding(@NonNull ConstraintLayout rootView,
                                                        @NonNull LinearLayout cardEmblemUploadArea, @NonNull TextView cardError,
                                                        @NonNull LinearLayout cardExample1, @NonNull LinearLayout cardExample2,
                                                        @NonNull LinearLayout cardExample3, @NonNull LinearLayout cardExample4,
                                                        @NonNull TextView cardExampleTitle, @NonNull RoundConstraintLayout cardLl,
                                                        @NonNull EditText cardNumberInput, @NonNull LinearLayout cardPortraitUploadArea,
                                                        @NonNull TextView cardUploadTitle, @NonNull TextView realCustomer,
                                                        @NonNull TextView realFaceAgreeText, @NonNull ImageView realNameAgreeCheckIcon,
                                                        @NonNull LinearLayout realNameAgreeLayout, @NonNull TextView realNameAgreeText,
                                                        @NonNull TextView realNameApprove, @NonNull ImageView realNameApproveIcon,
                                                        @NonNull ImageView realNameBg, @NonNull TextView realNameCardTv,
                                                        @NonNull TextView realNameIKnow, @NonNull LinearLayout realNameInfoLl,
                                                        @NonNull EditText realNameInput, @NonNull RoundConstraintLayout realNameLayout,
                                                        @NonNull View realNameLine, @NonNull TextView realNameNext,
                                                        @NonNull LinearLayout realNameOptionLayout, @NonNull LinearLayout realNameResultLl,
                                                        @NonNull TextView realNameSubmit, @NonNull RoundTextView realNameTipTv,
                                                        @NonNull ImageView realNameTitle, @NonNull TextView realNameTv,
                                                        @NonNull ImageView realNameUploadCardNationEmb,
                                                        @NonNull ImageView realNameUploadCardPerson, @NonNull TextView realPhotoAgreeText,
                                                        @NonNull CommonTitleBarView titleBar) {
        // These are plain one-to-one copies with no null checks here, because bind has already
        // rejected any missing view before calling the constructor.
        this.rootView = rootView;
        this.cardEmblemUploadArea = cardEmblemUploadArea;
        this.cardError = cardError;
        this.cardExample1 = cardExample1;
        this.cardExample2 = cardExample2;
        this.cardExample3 = cardExample3;
        this.cardExample4 = cardExample4;
        this.cardExampleTitle = cardExampleTitle;
        this.cardLl = cardLl;
        this.cardNumberInput = cardNumberInput;
        this.cardPortraitUploadArea = cardPortraitUploadArea;
        this.cardUploadTitle = cardUploadTitle;
        this.realCustomer = realCustomer;
        this.realFaceAgreeText = realFaceAgreeText;
        this.realNameAgreeCheckIcon = realNameAgreeCheckIcon;
        this.realNameAgreeLayout = realNameAgreeLayout;
        this.realNameAgreeText = realNameAgreeText;
        this.realNameApprove = realNameApprove;
        this.realNameApproveIcon = realNameApproveIcon;
        this.realNameBg = realNameBg;
        this.realNameCardTv = realNameCardTv;
        this.realNameIKnow = realNameIKnow;
        this.realNameInfoLl = realNameInfoLl;
        this.realNameInput = realNameInput;
        this.realNameLayout = realNameLayout;
        this.realNameLine = realNameLine;
        this.realNameNext = realNameNext;
        this.realNameOptionLayout = realNameOptionLayout;
        this.realNameResultLl = realNameResultLl;
        this.realNameSubmit = realNameSubmit;
        this.realNameTipTv = realNameTipTv;
        this.realNameTitle = realNameTitle;
        this.realNameTv = realNameTv;
        this.realNameUploadCardNationEmb = realNameUploadCardNationEmb;
        this.realNameUploadCardPerson = realNameUploadCardPerson;
        this.realPhotoAgreeText = realPhotoAgreeText;
        this.titleBar = titleBar;
    }

    /**
     * Returns the exact object that bind received. After inflate, that is the freshly inflated
     * layout root, never the parent.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * With no parent and no attaching, the root gets no layout params from a parent. The caller
     * must place it in a hierarchy itself, for example through setContentView.
     */
    @NonNull
    public static ThreexdjyActivityRealNameWomanLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ThreexdjyActivityRealNameWomanLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater is always told not to attach, even when attachToParent is true. A non-null
        // parent still supplies layout params for the root, and attaching happens afterwards with
        // addView, so the inflated layout root is what gets bound rather than the parent.
        View root = inflater.inflate(R.layout.threexdjy_activity_real_name_woman_layout, parent, false);
        // Precondition: if attachToParent is true, parent must not be null, because addView is
        // called on it directly. With a null parent, this path throws NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs after addView. If a required child is missing, the exception is thrown after
        // the root has already been added to the parent.
        return bind(root);
    }

    /**
     * bind accepts any view whose subtree holds the layout's ids, not only one produced by
     * inflate. The root must itself be a ConstraintLayout for the final cast to succeed, and every
     * listed id must be found among the views beneath it.
     */
    @NonNull
    public static ThreexdjyActivityRealNameWomanLayoutBinding bind(@NonNull View rootView) {
        // Each required child is looked up in turn; on the first missing one, id names it.
        int id;
        // The labeled block gives all failures one exit. Every break jumps past the return to the
        // throw below, and the return inside the block is the only normal way out.
        missingId: {
            // id is reassigned before each lookup, so when a break fires it still holds the id
            // that failed.
            id = R.id.cardEmblemUploadArea;
            // The result of findChildViewById takes the type of the local it is assigned to. If
            // the view found under this id is not a LinearLayout, the implicit cast throws
            // ClassCastException here, not a missing-view error.
            LinearLayout cardEmblemUploadArea = ViewBindings.findChildViewById(rootView, id);
            if (cardEmblemUploadArea == null) {
                break missingId;
            }

            // Example: if cardEmblemUploadArea is found but cardError is not, the break leaves id
            // equal to R.id.cardError. The thrown message then names cardError, even if later
            // views such as titleBar are also absent.
            id = R.id.cardError;
            TextView cardError = ViewBindings.findChildViewById(rootView, id);
            if (cardError == null) {
                break missingId;
            }

            id = R.id.cardExample1;
            LinearLayout cardExample1 = ViewBindings.findChildViewById(rootView, id);
            if (cardExample1 == null) {
                break missingId;
            }

            id = R.id.cardExample2;
            LinearLayout cardExample2 = ViewBindings.findChildViewById(rootView, id);
            if (cardExample2 == null) {
                break missingId;
            }

            id = R.id.cardExample3;
            LinearLayout cardExample3 = ViewBindings.findChildViewById(rootView, id);
            if (cardExample3 == null) {
                break missingId;
            }

            id = R.id.cardExample4;
            LinearLayout cardExample4 = ViewBindings.findChildViewById(rootView, id);
            if (cardExample4 == null) {
                break missingId;
            }

            id = R.id.cardExampleTitle;
            TextView cardExampleTitle = ViewBindings.findChildViewById(rootView, id);
            if (cardExampleTitle == null) {
                break missingId;
            }

            id = R.id.cardLl;
            RoundConstraintLayout cardLl = ViewBindings.findChildViewById(rootView, id);
            if (cardLl == null) {
                break missingId;
            }

            id = R.id.cardNumberInput;
            EditText cardNumberInput = ViewBindings.findChildViewById(rootView, id);
            if (cardNumberInput == null) {
                break missingId;
            }

            id = R.id.cardPortraitUploadArea;
            LinearLayout cardPortraitUploadArea = ViewBindings.findChildViewById(rootView, id);
            if (cardPortraitUploadArea == null) {
                break missingId;
            }

            id = R.id.cardUploadTitle;
            TextView cardUploadTitle = ViewBindings.findChildViewById(rootView, id);
            if (cardUploadTitle == null) {
                break missingId;
            }

            id = R.id.realCustomer;
            TextView realCustomer = ViewBindings.findChildViewById(rootView, id);
            if (realCustomer == null) {
                break missingId;
            }

            id = R.id.realFaceAgreeText;
            TextView realFaceAgreeText = ViewBindings.findChildViewById(rootView, id);
            if (realFaceAgreeText == null) {
                break missingId;
            }

            id = R.id.realNameAgreeCheckIcon;
            ImageView realNameAgreeCheckIcon = ViewBindings.findChildViewById(rootView, id);
            if (realNameAgreeCheckIcon == null) {
                break missingId;
            }

            id = R.id.realNameAgreeLayout;
            LinearLayout realNameAgreeLayout = ViewBindings.findChildViewById(rootView, id);
            if (realNameAgreeLayout == null) {
                break missingId;
            }

            id = R.id.realNameAgreeText;
            TextView realNameAgreeText = ViewBindings.findChildViewById(rootView, id);
            if (realNameAgreeText == null) {
                break missingId;
            }

            id = R.id.realNameApprove;
            TextView realNameApprove = ViewBindings.findChildViewById(rootView, id);
            if (realNameApprove == null) {
                break missingId;
            }

            id = R.id.realNameApproveIcon;
            ImageView realNameApproveIcon = ViewBindings.findChildViewById(rootView, id);
            if (realNameApproveIcon == null) {
                break missingId;
            }

            id = R.id.realNameBg;
            ImageView realNameBg = ViewBindings.findChildViewById(rootView, id);
            if (realNameBg == null) {
                break missingId;
            }

            id = R.id.realNameCardTv;
            TextView realNameCardTv = ViewBindings.findChildViewById(rootView, id);
            if (realNameCardTv == null) {
                break missingId;
            }

            id = R.id.realNameIKnow;
            TextView realNameIKnow = ViewBindings.findChildViewById(rootView, id);
            if (realNameIKnow == null) {
                break missingId;
            }

            id = R.id.realNameInfoLl;
            LinearLayout realNameInfoLl = ViewBindings.findChildViewById(rootView, id);
            if (realNameInfoLl == null) {
                break missingId;
            }

            id = R.id.realNameInput;
            EditText realNameInput = ViewBindings.findChildViewById(rootView, id);
            if (realNameInput == null) {
                break missingId;
            }

            id = R.id.realNameLayout;
            RoundConstraintLayout realNameLayout = ViewBindings.findChildViewById(rootView, id);
            if (realNameLayout == null) {
                break missingId;
            }

            id = R.id.realNameLine;
            View realNameLine = ViewBindings.findChildViewById(rootView, id);
            if (realNameLine == null) {
                break missingId;
            }

            id = R.id.realNameNext;
            TextView realNameNext = ViewBindings.findChildViewById(rootView, id);
            if (realNameNext == null) {
                break missingId;
            }

            id = R.id.realNameOptionLayout;
            LinearLayout realNameOptionLayout = ViewBindings.findChildViewById(rootView, id);
            if (realNameOptionLayout == null) {
                break missingId;
            }

            id = R.id.realNameResultLl;
            LinearLayout realNameResultLl = ViewBindings.findChildViewById(rootView, id);
            if (realNameResultLl == null) {
                break missingId;
            }

            id = R.id.realNameSubmit;
            TextView realNameSubmit = ViewBindings.findChildViewById(rootView, id);
            if (realNameSubmit == null) {
                break missingId;
            }

            id = R.id.realNameTipTv;
            RoundTextView realNameTipTv = ViewBindings.findChildViewById(rootView, id);
            if (realNameTipTv == null) {
                break missingId;
            }

            id = R.id.realNameTitle;
            ImageView realNameTitle = ViewBindings.findChildViewById(rootView, id);
            if (realNameTitle == null) {
                break missingId;
            }

            id = R.id.realNameTv;
            TextView realNameTv = ViewBindings.findChildViewById(rootView, id);
            if (realNameTv == null) {
                break missingId;
            }

            id = R.id.realNameUploadCardNationEmb;
            ImageView realNameUploadCardNationEmb = ViewBindings.findChildViewById(rootView, id);
            if (realNameUploadCardNationEmb == null) {
                break missingId;
            }

            id = R.id.realNameUploadCardPerson;
            ImageView realNameUploadCardPerson = ViewBindings.findChildViewById(rootView, id);
            if (realNameUploadCardPerson == null) {
                break missingId;
            }

            id = R.id.realPhotoAgreeText;
            TextView realPhotoAgreeText = ViewBindings.findChildViewById(rootView, id);
            if (realPhotoAgreeText == null) {
                break missingId;
            }

            id = R.id.titleBar;
            CommonTitleBarView titleBar = ViewBindings.findChildViewById(rootView, id);
            if (titleBar == null) {
                break missingId;
            }

            // This line is reached only when every lookup has succeeded. Several arguments share a
            // type, such as LinearLayout, TextView and ImageView, so swapping two of the same type
            // still compiles but binds fields to the wrong views. The cast throws
            // ClassCastException if the root is not a ConstraintLayout.
            return new ThreexdjyActivityRealNameWomanLayoutBinding((ConstraintLayout) rootView,
                    cardEmblemUploadArea, cardError, cardExample1, cardExample2, cardExample3,
                    cardExample4, cardExampleTitle, cardLl, cardNumberInput, cardPortraitUploadArea,
                    cardUploadTitle, realCustomer, realFaceAgreeText, realNameAgreeCheckIcon,
                    realNameAgreeLayout, realNameAgreeText, realNameApprove, realNameApproveIcon,
                    realNameBg, realNameCardTv, realNameIKnow, realNameInfoLl, realNameInput,
                    realNameLayout, realNameLine, realNameNext, realNameOptionLayout,
                    realNameResultLl, realNameSubmit, realNameTipTv, realNameTitle, realNameTv,
                    realNameUploadCardNationEmb, realNameUploadCardPerson, realPhotoAgreeText,
                    titleBar);
        }
        // This line is reached only through a break. getResourceName turns the numeric id into its
        // full resource name, in the form package:type/entry, so the message shows the id's name
        // instead of a number.
        String missingId = rootView.getResources().getResourceName(id);
        // The failure type is NullPointerException, so callers that guard against a missing view
        // must catch that. No holder is partly built, because the constructor never runs on this
        // path.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
