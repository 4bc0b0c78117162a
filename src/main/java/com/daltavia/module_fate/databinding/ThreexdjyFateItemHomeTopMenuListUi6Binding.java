/*
 * Inflates one ui6 top-menu list entry and keeps its colMenu view, background image, title and
 * description texts, a static icon and an SVGA icon. Each is looked up once by id in the private
 * constructor. Instances come only from the static inflate, which builds the tree, attaches it
 * only when asked and wraps the LinearLayout root.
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
 * View binding for threexdjy_fate_item_home_top_menu_list_ui6.xml.
 */
public final class ThreexdjyFateItemHomeTopMenuListUi6Binding implements ViewBinding {
  private final LinearLayout rootView;

  public final View colMenu;
  public final ImageView ivMenuBg;
  public final TextView tvMenuTitle;
  public final TextView tvMenuDesc;
  public final ImageView ivMenuIcon;
  /**
   * Unlike the other top-menu list binding, this layout's animated icon has the id svgaMenu1Icon.
   * Code shared between the two bindings therefore cannot read this field by one name.
   */
  public final SVGAImageView svgaMenu1Icon;

  private ThreexdjyFateItemHomeTopMenuListUi6Binding(LinearLayout rootView) {
    this.rootView = rootView;
    this.colMenu = rootView.findViewById(R.id.colMenu);
    this.ivMenuBg = rootView.findViewById(R.id.ivMenuBg);
    this.tvMenuTitle = rootView.findViewById(R.id.tvMenuTitle);
    this.tvMenuDesc = rootView.findViewById(R.id.tvMenuDesc);
    this.ivMenuIcon = rootView.findViewById(R.id.ivMenuIcon);
    this.svgaMenu1Icon = rootView.findViewById(R.id.svgaMenu1Icon);
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static ThreexdjyFateItemHomeTopMenuListUi6Binding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.threexdjy_fate_item_home_top_menu_list_ui6, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return new ThreexdjyFateItemHomeTopMenuListUi6Binding((LinearLayout) root);
  }
}
