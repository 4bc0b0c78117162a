/*
 * Holds typed references to the close image, Banner, two text lines and call row of the
 * targeted-recommend dialog layout. The constructor looks each view up once by id under the root;
 * inflate builds the layout and calls the constructor directly.
 */
package zyxd.fish.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.youth.banner.Banner;
import com.syvadex.hl.R;

/**
 * View references for R.layout.threexdjy_dialog_targeted_recommend, whose root is a LinearLayout.
 */
public final class ThreexdjyDialogTargetedRecommendBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView ivClose;

    @NonNull
    public final Banner banner;

    @NonNull
    public final TextView tvSubtitle;

    @NonNull
    public final TextView tvGold;

    @NonNull
    public final LinearLayout llCall;

    private ThreexdjyDialogTargetedRecommendBinding(@NonNull LinearLayout rootView) {
        this.rootView = rootView;
        // findViewById searches the root and all of its descendants; each field holds whatever it
        // returns.
        ivClose = rootView.findViewById(R.id.ivClose);
        banner = rootView.findViewById(R.id.banner);
        tvSubtitle = rootView.findViewById(R.id.tvSubtitle);
        tvGold = rootView.findViewById(R.id.tvGold);
        llCall = rootView.findViewById(R.id.llCall);
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ThreexdjyDialogTargetedRecommendBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ThreexdjyDialogTargetedRecommendBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated unattached so the parent only supplies layout params, then added by hand when
        // attachToParent is true, which requires a non-null parent.
        View root = inflater.inflate(R.layout.threexdjy_dialog_targeted_recommend, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // The cast needs the layout's root to be a LinearLayout.
        return new ThreexdjyDialogTargetedRecommendBinding((LinearLayout) root);
    }
}
