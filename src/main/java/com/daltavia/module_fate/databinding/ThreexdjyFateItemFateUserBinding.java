/*
 * Inflates a user item layout and keeps its one TextView, tvName, found by id once in the private
 * constructor. The static inflate builds the tree, attaches it to parent only on request, and
 * passes the LinearLayout root in.
 */
package com.daltavia.module_fate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.viewbinding.ViewBinding;
import com.daltavia.module_fate.R;

/**
 * View binding for threexdjy_fate_item_fate_user.xml.
 */
public final class ThreexdjyFateItemFateUserBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final TextView tvName;

  private ThreexdjyFateItemFateUserBinding(LinearLayout rootView) {
    this.rootView = rootView;
    this.tvName = rootView.findViewById(R.id.tvName);
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static ThreexdjyFateItemFateUserBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.threexdjy_fate_item_fate_user, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Throws ClassCastException if the layout's root element is not a LinearLayout.
    return new ThreexdjyFateItemFateUserBinding((LinearLayout) root);
  }
}
