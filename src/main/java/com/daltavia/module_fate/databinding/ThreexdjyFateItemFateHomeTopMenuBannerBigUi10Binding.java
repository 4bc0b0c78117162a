/*
 * Inflates the ui10 top-menu page layout and hands its LinearLayout root to the
 * FateTopMenuPageBinding constructor. Because that constructor is private, callers get an instance
 * only through the static inflate.
 */
package com.daltavia.module_fate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import com.daltavia.module_fate.R;

/**
 * View binding for threexdjy_fate_item_fate_home_top_menu_banner_big_ui10.xml: one page of four menu slots.
 */
public final class ThreexdjyFateItemFateHomeTopMenuBannerBigUi10Binding extends FateTopMenuPageBinding {
  private ThreexdjyFateItemFateHomeTopMenuBannerBigUi10Binding(LinearLayout rootView) {
    super(rootView);
  }

  public static ThreexdjyFateItemFateHomeTopMenuBannerBigUi10Binding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // parent is used only to shape the root's LayoutParams. The addView below attaches the root
    // when attachToParent is true, so one inflate call serves both cases.
    View root = inflater.inflate(R.layout.threexdjy_fate_item_fate_home_top_menu_banner_big_ui10, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return new ThreexdjyFateItemFateHomeTopMenuBannerBigUi10Binding((LinearLayout) root);
  }
}
