/*
 * Maps the speed-dating layout resource to a holder of typed, non-null references to its root
 * FrameLayout and to each child view the layout must contain. The two inflate methods inflate the
 * layout and hand the root to bind, and bind can also be called directly on a root inflated
 * elsewhere. bind looks up each child by id in field order, then either constructs the holder or
 * throws a NullPointerException naming the first id it could not find. All references are final
 * and set once by the private constructor, and getRoot returns the same root that bind received.
 */
package zyxd.fish.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.callenia.baselibrary.view.ImageViewBottomCrop;
import com.callenia.baselibrary.widget.round.RoundTextView;
import com.opensource.svgaplayer.SVGAImageView;
import com.daltavia.pins_common.widget.titlebar.CommonTitleBarView;
import com.syvadex.hl.R;

public final class ThreexdjyActivitySpeedDatingBinding implements ViewBinding {
    /**
     * This is the top of the layout. bind casts the given root to FrameLayout, so binding a root
     * of any other class fails with ClassCastException.
     */
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final ImageViewBottomCrop ivSpeedDatingBg;

    @NonNull
    public final LinearLayout llSpeedDatingBoyVideo;

    /**
     * The lookup in bind requires a TextView under this id, not a layout. Any other view class
     * fails the implicit cast with ClassCastException.
     */
    @NonNull
    public final TextView llSpeedDatingBoyVideoPrice;

    @NonNull
    public final LinearLayout llSpeedDatingGirlParent;

    @NonNull
    public final TextView llSpeedDatingGirlPrice;

    @NonNull
    public final CommonTitleBarView titleBar;

    @NonNull
    public final TextView tvSpeedDatingHeart;

    /**
     * This field is typed SVGAImageView, from the SVGA player library. bind only stores the
     * reference and starts no animation, so playback is up to the caller.
     */
    @NonNull
    public final SVGAImageView tvSpeedDatingHeartAnimation;

    @NonNull
    public final FrameLayout tvSpeedDatingHeartParent;

    @NonNull
    public final RoundTextView tvSpeedDatingRule;

    @NonNull
    public final TextView tvSpeedDatingVideo;

    @NonNull
    public final SVGAImageView tvSpeedDatingVideoAnimation;

    @NonNull
    public final FrameLayout tvSpeedDatingVideoParent;

    /**
     * The parameters are positional, and several share TextView, LinearLayout or FrameLayout
     * types. The call in bind must keep this exact order, or fields of the same type would point
     * at each other's views.
     */
    private ThreexdjyActivitySpeedDatingBinding(@NonNull FrameLayout rootView,
                                                @NonNull ImageViewBottomCrop ivSpeedDatingBg, @NonNull LinearLayout llSpeedDatingBoyVideo,
                                                @NonNull TextView llSpeedDatingBoyVideoPrice,
                                                @NonNull LinearLayout llSpeedDatingGirlParent, @NonNull TextView llSpeedDatingGirlPrice,
                                                @NonNull CommonTitleBarView titleBar, @NonNull TextView tvSpeedDatingHeart,
                                                @NonNull SVGAImageView tvSpeedDatingHeartAnimation,
                                                @NonNull FrameLayout tvSpeedDatingHeartParent,
                                                @NonNull RoundTextView tvSpeedDatingRule, @NonNull TextView tvSpeedDatingVideo,
                                                @NonNull SVGAImageView tvSpeedDatingVideoAnimation,
                                                @NonNull FrameLayout tvSpeedDatingVideoParent) {
        this.rootView = rootView;
        this.ivSpeedDatingBg = ivSpeedDatingBg;
        this.llSpeedDatingBoyVideo = llSpeedDatingBoyVideo;
        this.llSpeedDatingBoyVideoPrice = llSpeedDatingBoyVideoPrice;
        this.llSpeedDatingGirlParent = llSpeedDatingGirlParent;
        this.llSpeedDatingGirlPrice = llSpeedDatingGirlPrice;
        this.titleBar = titleBar;
        this.tvSpeedDatingHeart = tvSpeedDatingHeart;
        this.tvSpeedDatingHeartAnimation = tvSpeedDatingHeartAnimation;
        this.tvSpeedDatingHeartParent = tvSpeedDatingHeartParent;
        this.tvSpeedDatingRule = tvSpeedDatingRule;
        this.tvSpeedDatingVideo = tvSpeedDatingVideo;
        this.tvSpeedDatingVideoAnimation = tvSpeedDatingVideoAnimation;
        this.tvSpeedDatingVideoParent = tvSpeedDatingVideoParent;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ThreexdjyActivitySpeedDatingBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent and no attaching, the root gets no parent layout params, and the caller
        // must add it to a hierarchy itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ThreexdjyActivitySpeedDatingBinding inflate(@NonNull LayoutInflater inflater,
                                                              @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater is never told to attach, so the layout root, rather than the parent, is
        // what gets bound. A non-null parent still supplies layout params for that root.
        View root = inflater.inflate(R.layout.threexdjy_activity_speed_dating, parent, false);
        // If attachToParent is true, parent must not be null, because addView is called on it
        // directly. Attaching happens before bind, so a root can end up in the parent even if bind
        // then throws.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ThreexdjyActivitySpeedDatingBinding bind(@NonNull View rootView) {
        // Each required child is looked up in turn; on the first missing one, id names it.
        int id;
        // Every failed lookup breaks out of this block, skipping the return and falling through to
        // the throw. The id assigned just before that lookup is still in id when the break fires.
        missingId: {
            id = R.id.ivSpeedDatingBg;
            ImageViewBottomCrop ivSpeedDatingBg = ViewBindings.findChildViewById(rootView, id);
            if (ivSpeedDatingBg == null) {
                break missingId;
            }

            id = R.id.llSpeedDatingBoyVideo;
            LinearLayout llSpeedDatingBoyVideo = ViewBindings.findChildViewById(rootView, id);
            if (llSpeedDatingBoyVideo == null) {
                break missingId;
            }

            id = R.id.llSpeedDatingBoyVideoPrice;
            TextView llSpeedDatingBoyVideoPrice = ViewBindings.findChildViewById(rootView, id);
            if (llSpeedDatingBoyVideoPrice == null) {
                break missingId;
            }

            id = R.id.llSpeedDatingGirlParent;
            LinearLayout llSpeedDatingGirlParent = ViewBindings.findChildViewById(rootView, id);
            if (llSpeedDatingGirlParent == null) {
                break missingId;
            }

            id = R.id.llSpeedDatingGirlPrice;
            TextView llSpeedDatingGirlPrice = ViewBindings.findChildViewById(rootView, id);
            if (llSpeedDatingGirlPrice == null) {
                break missingId;
            }

            // Example: if the five earlier views are found and titleBar is not, the break leaves
            // id equal to R.id.titleBar. The message then names titleBar, even if later views such
            // as tvSpeedDatingVideoParent are also absent.
            id = R.id.titleBar;
            CommonTitleBarView titleBar = ViewBindings.findChildViewById(rootView, id);
            if (titleBar == null) {
                break missingId;
            }

            id = R.id.tvSpeedDatingHeart;
            TextView tvSpeedDatingHeart = ViewBindings.findChildViewById(rootView, id);
            if (tvSpeedDatingHeart == null) {
                break missingId;
            }

            id = R.id.tvSpeedDatingHeartAnimation;
            SVGAImageView tvSpeedDatingHeartAnimation = ViewBindings.findChildViewById(rootView, id);
            if (tvSpeedDatingHeartAnimation == null) {
                break missingId;
            }

            id = R.id.tvSpeedDatingHeartParent;
            FrameLayout tvSpeedDatingHeartParent = ViewBindings.findChildViewById(rootView, id);
            if (tvSpeedDatingHeartParent == null) {
                break missingId;
            }

            id = R.id.tvSpeedDatingRule;
            RoundTextView tvSpeedDatingRule = ViewBindings.findChildViewById(rootView, id);
            if (tvSpeedDatingRule == null) {
                break missingId;
            }

            id = R.id.tvSpeedDatingVideo;
            TextView tvSpeedDatingVideo = ViewBindings.findChildViewById(rootView, id);
            if (tvSpeedDatingVideo == null) {
                break missingId;
            }

            id = R.id.tvSpeedDatingVideoAnimation;
            SVGAImageView tvSpeedDatingVideoAnimation = ViewBindings.findChildViewById(rootView, id);
            if (tvSpeedDatingVideoAnimation == null) {
                break missingId;
            }

            id = R.id.tvSpeedDatingVideoParent;
            FrameLayout tvSpeedDatingVideoParent = ViewBindings.findChildViewById(rootView, id);
            if (tvSpeedDatingVideoParent == null) {
                break missingId;
            }

            // This line is reached only when all thirteen lookups have succeeded. Arguments go in
            // constructor order, and the cast throws ClassCastException if the root is not a
            // FrameLayout.
            return new ThreexdjyActivitySpeedDatingBinding((FrameLayout) rootView, ivSpeedDatingBg,
                    llSpeedDatingBoyVideo, llSpeedDatingBoyVideoPrice, llSpeedDatingGirlParent,
                    llSpeedDatingGirlPrice, titleBar, tvSpeedDatingHeart, tvSpeedDatingHeartAnimation,
                    tvSpeedDatingHeartParent, tvSpeedDatingRule, tvSpeedDatingVideo,
                    tvSpeedDatingVideoAnimation, tvSpeedDatingVideoParent);
        }
        // This line is reached only through a break. getResourceName converts the failed numeric
        // id into its package:type/entry name, so the NullPointerException message identifies the
        // view by name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
