/*
 * Holds typed references to a price button and a price text field inside a LinearLayout root, so
 * callers avoid repeated lookups. Both inflate overloads inflate the layout without attaching it,
 * optionally add it to the parent, then pass the root to bind. bind looks up each required view in
 * order and either builds the holder or throws, naming the first id it could not find.
 */
package com.syrano.qkoshop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.syrano.qkoshop.R;

public final class LayoutBottomSheetOrderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton btnSetPrice;

  @NonNull
  public final TextInputEditText edtSetPrice;

  private LayoutBottomSheetOrderBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialButton btnSetPrice, @NonNull TextInputEditText edtSetPrice) {
    this.rootView = rootView;
    this.btnSetPrice = btnSetPrice;
    this.edtSetPrice = edtSetPrice;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutBottomSheetOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutBottomSheetOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false and then calling addView keeps root as the inflated layout
    // itself rather than the parent, which bind needs because it casts root to LinearLayout.
    View root = inflater.inflate(R.layout.layout_bottom_sheet_order, parent, false);
    if (attachToParent) {
      // A true attachToParent requires a non-null parent, since addView is called on it directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutBottomSheetOrderBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be named in the error.
    int id;
    missingId: {
      id = R.id.btnSetPrice;
      MaterialButton btnSetPrice = rootView.findViewById(id);
      if (btnSetPrice == null) {
        break missingId;
      }

      id = R.id.edtSetPrice;
      TextInputEditText edtSetPrice = rootView.findViewById(id);
      if (edtSetPrice == null) {
        break missingId;
      }

      return new LayoutBottomSheetOrderBinding((LinearLayout) rootView, btnSetPrice, edtSetPrice);
    }
    // Reached only when a lookup failed, and id still holds that lookup's value; for example, if
    // btnSetPrice was found but edtSetPrice was not, the message names edtSetPrice.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
