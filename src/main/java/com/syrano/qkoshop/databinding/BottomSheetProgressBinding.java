/*
 * Gives typed access to the bottom_sheet_progress layout, holding only its root FrameLayout. No
 * child views are looked up, so bind just checks and casts the root.
 */
package com.syrano.qkoshop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.syrano.qkoshop.R;

public final class BottomSheetProgressBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  private BottomSheetProgressBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetProgressBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no container layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. attachToParent set to true with a null parent
    // fails at addView.
    View root = inflater.inflate(R.layout.bottom_sheet_progress, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetProgressBinding bind(@NonNull View rootView) {
    // This null test and the FrameLayout cast below are the only checks. Any other root type
    // throws a ClassCastException.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new BottomSheetProgressBinding((FrameLayout) rootView);
  }
}
