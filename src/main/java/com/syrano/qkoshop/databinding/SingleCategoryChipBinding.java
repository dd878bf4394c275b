/*
 * Binds single_category_chip, a layout whose root view is itself a Material Chip, so the binding
 * holds no child fields. inflate inflates the layout and then calls bind, which checks for null
 * and casts the root. getRoot returns the Chip, ready for a caller to add to a chip container.
 */
package com.syrano.qkoshop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.chip.Chip;
import com.syrano.qkoshop.R;

public final class SingleCategoryChipBinding implements ViewBinding {
  @NonNull
  private final Chip rootView;

  private SingleCategoryChipBinding(@NonNull Chip rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public Chip getRoot() {
    return rootView;
  }

  @NonNull
  public static SingleCategoryChipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SingleCategoryChipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.single_category_chip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SingleCategoryChipBinding bind(@NonNull View rootView) {
    // Casting null to Chip would not fail, so this guard keeps a null root out of the binding.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the layout's root is not a Chip.
    return new SingleCategoryChipBinding((Chip) rootView);
  }
}
