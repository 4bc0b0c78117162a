/*
 * Inflates one user card layout and keeps references to its ten child views. Each is found by id
 * once in the private constructor, so a list holder can set them on every bind without searching
 * the tree again. The static inflate creates the tree, attaches it only when attachToParent is
 * true, and hands the LinearLayout root to the constructor.
 */
package com.daltavia.module_fate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.viewbinding.ViewBinding;
import com.daltavia.module_fate.R;
import com.daltavia.module_fate.widget.SocialActionView;
import com.opensource.svgaplayer.SVGAImageView;

/**
 * View binding for threexdjy_fate_item_fate_user_common_female.xml.
 */
public final class ThreexdjyFateItemFateUserCommonFemaleBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final TextView tvUserName;
  public final TextView tvUserAge;
  public final TextView tvVoiceLength;
  public final TextView tvAddress;
  public final ImageView ivTag;
  public final SocialActionView socialActionView;
  /**
   * llLiveContainer and tvOnline are held as plain View, so only View members such as visibility
   * are reachable without a cast.
   */
  public final View llLiveContainer;
  public final SVGAImageView svgaLive;
  public final View tvOnline;
  public final ImageView ivAvatar;

  private ThreexdjyFateItemFateUserCommonFemaleBinding(LinearLayout rootView) {
    this.rootView = rootView;
    this.tvUserName = rootView.findViewById(R.id.tvUserName);
    this.tvUserAge = rootView.findViewById(R.id.tvUserAge);
    this.tvVoiceLength = rootView.findViewById(R.id.tvVoiceLength);
    this.tvAddress = rootView.findViewById(R.id.tvAddress);
    this.ivTag = rootView.findViewById(R.id.ivTag);
    this.socialActionView = rootView.findViewById(R.id.socialActionView);
    this.llLiveContainer = rootView.findViewById(R.id.llLiveContainer);
    this.svgaLive = rootView.findViewById(R.id.svgaLive);
    this.tvOnline = rootView.findViewById(R.id.tvOnline);
    this.ivAvatar = rootView.findViewById(R.id.ivAvatar);
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static ThreexdjyFateItemFateUserCommonFemaleBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // parent supplies the root's LayoutParams while attach stays false. addView below does the
    // attaching, so both cases share one inflate call.
    View root = inflater.inflate(R.layout.threexdjy_fate_item_fate_user_common_female, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return new ThreexdjyFateItemFateUserCommonFemaleBinding((LinearLayout) root);
  }
}
