/*
 * Inflates one user card layout whose root is a LinearLayout and keeps a reference to each of its
 * eleven child views. Each child is found by id once, in the private constructor, so a holder can
 * set them on every bind without searching the tree again. The static inflate is the sole way to
 * build one: it creates the tree, attaches it to parent only when asked, and hands the root to the
 * constructor.
 */
package com.daltavia.module_fate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import com.daltavia.module_fate.R;
import com.daltavia.module_fate.widget.SocialActionView;
import com.opensource.svgaplayer.SVGAImageView;

/**
 * View binding for threexdjy_fate_item_fate_female_new_user.xml.
 */
public final class ThreexdjyFateItemFateFemaleNewUserBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final TextView tvUserName;
  public final TextView tvUserAge;
  public final TextView tvLabs;
  public final TextView tvSignature;
  public final SocialActionView socialActionView;
  public final ImageView ivAvatar;
  public final View llLiveContainer;
  public final SVGAImageView svgaLive;
  public final View vOnline;
  public final TextView tvVoiceLength;
  public final RecyclerView rvImage;

  private ThreexdjyFateItemFateFemaleNewUserBinding(LinearLayout rootView) {
    this.rootView = rootView;
    this.tvUserName = rootView.findViewById(R.id.tvUserName);
    this.tvUserAge = rootView.findViewById(R.id.tvUserAge);
    this.tvLabs = rootView.findViewById(R.id.tvLabs);
    this.tvSignature = rootView.findViewById(R.id.tvSignature);
    this.socialActionView = rootView.findViewById(R.id.socialActionView);
    this.ivAvatar = rootView.findViewById(R.id.ivAvatar);
    this.llLiveContainer = rootView.findViewById(R.id.llLiveContainer);
    this.svgaLive = rootView.findViewById(R.id.svgaLive);
    this.vOnline = rootView.findViewById(R.id.vOnline);
    this.tvVoiceLength = rootView.findViewById(R.id.tvVoiceLength);
    this.rvImage = rootView.findViewById(R.id.rvImage);
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static ThreexdjyFateItemFateFemaleNewUserBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false lets the inflater build the root's LayoutParams from the
    // parent's type without adding it. The addView below then attaches it when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.threexdjy_fate_item_fate_female_new_user, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // The cast requires the layout's root element to be a LinearLayout; any other root type throws
    // ClassCastException here.
    return new ThreexdjyFateItemFateFemaleNewUserBinding((LinearLayout) root);
  }
}
