/*
 * Holds the views of a four-slot top-menu page. Each slot has a container, background image,
 * title, description, a static icon and an SVGA icon. The class is abstract with a package-private
 * constructor, so only subclasses in this package build it, passing a LinearLayout root whose
 * layout contains all twenty-four ids. getRoot returns that root.
 */
package com.daltavia.module_fate.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.viewbinding.ViewBinding;
import com.daltavia.module_fate.R;
import com.opensource.svgaplayer.SVGAImageView;

/**
 * The views of a page of the home top menu, four menu slots, which each top-menu page layout holds.
 */
public abstract class FateTopMenuPageBinding implements ViewBinding {
  private final LinearLayout rootView;

  /**
   * Slot containers are typed as plain View, so the layout may use any view class for them, and
   * code needing more must cast.
   */
  public final View colMenu1;
  public final ImageView ivMenu1Bg;
  public final TextView tvMenu1Title;
  public final TextView tvMenu1Desc;
  public final ImageView ivMenu1Icon;
  public final SVGAImageView svgaMenu1Icon;
  public final View colMenu2;
  public final ImageView ivMenu2Bg;
  public final TextView tvMenu2Title;
  public final TextView tvMenu2Desc;
  public final ImageView ivMenu2Icon;
  public final SVGAImageView svgaMenu2Icon;
  public final View colMenu3;
  public final ImageView ivMenu3Bg;
  public final TextView tvMenu3Title;
  public final TextView tvMenu3Desc;
  public final ImageView ivMenu3Icon;
  public final SVGAImageView svgaMenu3Icon;
  public final View colMenu4;
  public final ImageView ivMenu4Bg;
  public final TextView tvMenu4Title;
  public final TextView tvMenu4Desc;
  public final ImageView ivMenu4Icon;
  public final SVGAImageView svgaMenu4Icon;

  /**
   * Runs once per page and looks up every field by id under the root. findViewById returns null
   * for an id the layout lacks, so a page layout missing one leaves that field null and any use of
   * it fails later.
   */
  FateTopMenuPageBinding(LinearLayout rootView) {
    this.rootView = rootView;
    this.colMenu1 = rootView.findViewById(R.id.colMenu1);
    this.ivMenu1Bg = rootView.findViewById(R.id.ivMenu1Bg);
    this.tvMenu1Title = rootView.findViewById(R.id.tvMenu1Title);
    this.tvMenu1Desc = rootView.findViewById(R.id.tvMenu1Desc);
    this.ivMenu1Icon = rootView.findViewById(R.id.ivMenu1Icon);
    this.svgaMenu1Icon = rootView.findViewById(R.id.svgaMenu1Icon);
    this.colMenu2 = rootView.findViewById(R.id.colMenu2);
    this.ivMenu2Bg = rootView.findViewById(R.id.ivMenu2Bg);
    this.tvMenu2Title = rootView.findViewById(R.id.tvMenu2Title);
    this.tvMenu2Desc = rootView.findViewById(R.id.tvMenu2Desc);
    this.ivMenu2Icon = rootView.findViewById(R.id.ivMenu2Icon);
    this.svgaMenu2Icon = rootView.findViewById(R.id.svgaMenu2Icon);
    this.colMenu3 = rootView.findViewById(R.id.colMenu3);
    this.ivMenu3Bg = rootView.findViewById(R.id.ivMenu3Bg);
    this.tvMenu3Title = rootView.findViewById(R.id.tvMenu3Title);
    this.tvMenu3Desc = rootView.findViewById(R.id.tvMenu3Desc);
    this.ivMenu3Icon = rootView.findViewById(R.id.ivMenu3Icon);
    this.svgaMenu3Icon = rootView.findViewById(R.id.svgaMenu3Icon);
    this.colMenu4 = rootView.findViewById(R.id.colMenu4);
    this.ivMenu4Bg = rootView.findViewById(R.id.ivMenu4Bg);
    this.tvMenu4Title = rootView.findViewById(R.id.tvMenu4Title);
    this.tvMenu4Desc = rootView.findViewById(R.id.tvMenu4Desc);
    this.ivMenu4Icon = rootView.findViewById(R.id.ivMenu4Icon);
    this.svgaMenu4Icon = rootView.findViewById(R.id.svgaMenu4Icon);
  }

  /**
   * Narrows ViewBinding's View return type to LinearLayout, the type the constructor was given.
   */
  @Override
  public LinearLayout getRoot() {
    return rootView;
  }
}
