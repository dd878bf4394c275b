/*
 * Wraps a plan item whose whole layout is a single CheckableCardView, so there are no child
 * lookups: bind casts the root and uses it for both fields.
 */
package com.syrano.qkoshop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.syrano.qkoshop.R;
import com.syrano.qkoshop.utils.CheckableCardView;

public final class LayoutItemRecyclerviewPlanBinding implements ViewBinding {
  @NonNull
  private final CheckableCardView rootView;

  /**
   * The same object as rootView, exposed as a public field under the name plan.
   */
  @NonNull
  public final CheckableCardView plan;

  private LayoutItemRecyclerviewPlanBinding(@NonNull CheckableCardView rootView,
      @NonNull CheckableCardView plan) {
    this.rootView = rootView;
    this.plan = plan;
  }

  @Override
  @NonNull
  public CheckableCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutItemRecyclerviewPlanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutItemRecyclerviewPlanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_item_recyclerview_plan, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutItemRecyclerviewPlanBinding bind(@NonNull View rootView) {
    // Checked explicitly because no findViewById call runs here that would fail on a null view
    // first. A null root gives an exception whose message is rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the root is not a CheckableCardView.
    CheckableCardView plan = (CheckableCardView) rootView;

    return new LayoutItemRecyclerviewPlanBinding((CheckableCardView) rootView, plan);
  }
}
