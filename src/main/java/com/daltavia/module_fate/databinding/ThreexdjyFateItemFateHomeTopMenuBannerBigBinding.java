/*
 * Inflates one top-menu page layout and passes its LinearLayout root to the FateTopMenuPageBinding
 * constructor. The constructor is private, so the static inflate is the sole way to build one.
 */
package com.daltavia.module_fate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import com.daltavia.module_fate.R;

/**
 * View binding for threexdjy_fate_item_fate_home_top_menu_banner_big.xml: one page of four menu slots.
 */
public final class ThreexdjyFateItemFateHomeTopMenuBannerBigBinding extends FateTopMenuPageBinding {
  private ThreexdjyFateItemFateHomeTopMenuBannerBigBinding(LinearLayout rootView) {
    super(rootView);
  }

  public static ThreexdjyFateItemFateHomeTopMenuBannerBigBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the root LayoutParams of the parent's type.
    // Attaching happens afterwards through addView, and only when attachToParent is true.
    View root = inflater.inflate(R.layout.threexdjy_fate_item_fate_home_top_menu_banner_big, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return new ThreexdjyFateItemFateHomeTopMenuBannerBigBinding((LinearLayout) root);
  }
}
