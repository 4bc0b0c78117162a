/*
 * Wraps an inflated tab item layout, exposing its root ConstraintLayout and its indicator image,
 * title text and dot view as fields. Callers either go through inflate, which ends in bind, or
 * pass an existing root straight to bind, which looks up each child by ID and throws, naming the
 * first one it cannot find.
 */
package com.daltavia.pins_common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.daltavia.pins_common.R;

public final class ThreexdjyCommonTablayoutItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clTabItemRoot;

  @NonNull
  public final ImageView ivTabIndicator;

  @NonNull
  public final TextView tvTabTitle;

  @NonNull
  public final View vRedDot;

  /**
   * Private, so instances come only from bind, which has already checked every child reference for
   * null.
   */
  private ThreexdjyCommonTablayoutItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clTabItemRoot, @NonNull ImageView ivTabIndicator,
      @NonNull TextView tvTabTitle, @NonNull View vRedDot) {
    this.rootView = rootView;
    this.clTabItemRoot = clTabItemRoot;
    this.ivTabIndicator = ivTabIndicator;
    this.tvTabTitle = tvTabTitle;
    this.vRedDot = vRedDot;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ThreexdjyCommonTablayoutItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ThreexdjyCommonTablayoutItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes inflate return the layout root rather than the
    // parent, so bind always receives the item root. Attaching is then done by hand.
    View root = inflater.inflate(R.layout.threexdjy_common_tablayout_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ThreexdjyCommonTablayoutItemBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view so the exception can name the missing one.
    int id;
    missingId: {
      // The root itself serves as clTabItemRoot, so that field and rootView hold the same
      // ConstraintLayout. A root of any other type fails this cast with ClassCastException.
      ConstraintLayout clTabItemRoot = (ConstraintLayout) rootView;

      id = R.id.ivTabIndicator;
      ImageView ivTabIndicator = ViewBindings.findChildViewById(rootView, id);
      if (ivTabIndicator == null) {
        break missingId;
      }

      id = R.id.tvTabTitle;
      TextView tvTabTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTabTitle == null) {
        break missingId;
      }

      id = R.id.vRedDot;
      View vRedDot = ViewBindings.findChildViewById(rootView, id);
      if (vRedDot == null) {
        break missingId;
      }

      return new ThreexdjyCommonTablayoutItemBinding((ConstraintLayout) rootView, clTabItemRoot,
          ivTabIndicator, tvTabTitle, vRedDot);
    }
    // getResourceName gives the full package:type/entry name, so the message identifies the exact
    // missing ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
