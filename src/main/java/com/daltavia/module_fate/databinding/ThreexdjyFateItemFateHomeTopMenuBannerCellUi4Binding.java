/*
 * Inflates the ui4 top-menu cell page and forwards its LinearLayout root to the
 * FateTopMenuPageBinding constructor. Instances come only from the static inflate, since the
 * constructor is private.
 */
package com.daltavia.module_fate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import com.daltavia.module_fate.R;

/**
 * View binding for threexdjy_fate_item_fate_home_top_menu_banner_cell_ui4.xml: one page of four menu slots.
 */
public final class ThreexdjyFateItemFateHomeTopMenuBannerCellUi4Binding extends FateTopMenuPageBinding {
  private ThreexdjyFateItemFateHomeTopMenuBannerCellUi4Binding(LinearLayout rootView) {
    super(rootView);
  }

  public static ThreexdjyFateItemFateHomeTopMenuBannerCellUi4Binding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // Attach stays false so parent only supplies LayoutParams. When attachToParent is true, the
    // addView below does the attaching.
    View root = inflater.inflate(R.layout.threexdjy_fate_item_fate_home_top_menu_banner_cell_ui4, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return new ThreexdjyFateItemFateHomeTopMenuBannerCellUi4Binding((LinearLayout) root);
  }
}
