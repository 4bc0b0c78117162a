/*
 * Inflates one top-menu list entry and keeps its colMenu view, background image, title and
 * description texts, a static icon and an SVGA icon. Each is found once by id in the private
 * constructor. The static inflate builds the tree, attaches it to parent only on request, and
 * passes the LinearLayout root in.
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
import com.opensource.svgaplayer.SVGAImageView;

/**
 * View binding for threexdjy_fate_item_home_top_menu_list.xml.
 */
public final class ThreexdjyFateItemHomeTopMenuListBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final View colMenu;
  public final ImageView ivMenuBg;
  public final TextView tvMenuTitle;
  public final TextView tvMenuDesc;
  /**
   * Both a plain ImageView and an SVGAImageView are kept for the icon. Which one is shown is left
   * to the code that binds this entry.
   */
  public final ImageView ivMenuIcon;
  public final SVGAImageView svgaMenuIcon;

  private ThreexdjyFateItemHomeTopMenuListBinding(LinearLayout rootView) {
    this.rootView = rootView;
    this.colMenu = rootView.findViewById(R.id.colMenu);
    this.ivMenuBg = rootView.findViewById(R.id.ivMenuBg);
    this.tvMenuTitle = rootView.findViewById(R.id.tvMenuTitle);
    this.tvMenuDesc = rootView.findViewById(R.id.tvMenuDesc);
    this.ivMenuIcon = rootView.findViewById(R.id.ivMenuIcon);
    this.svgaMenuIcon = rootView.findViewById(R.id.svgaMenuIcon);
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static ThreexdjyFateItemHomeTopMenuListBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.threexdjy_fate_item_home_top_menu_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return new ThreexdjyFateItemHomeTopMenuListBinding((LinearLayout) root);
  }
}
