/*
 * Binds the phonepe_button layout and exposes its root RelativeLayout both through getRoot and as
 * the btnPhonepe field. inflate inflates the layout and then calls bind, which only checks for
 * null and casts the root, since no child views are looked up.
 */
package com.syrano.qkoshop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.syrano.qkoshop.R;

public final class PhonepeButtonBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Points at the same RelativeLayout as rootView; a click listener set on it covers the whole
   * inflated layout.
   */
  @NonNull
  public final RelativeLayout btnPhonepe;

  private PhonepeButtonBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout btnPhonepe) {
    this.rootView = rootView;
    this.btnPhonepe = btnPhonepe;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PhonepeButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PhonepeButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.phonepe_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PhonepeButtonBinding bind(@NonNull View rootView) {
    // Stops a null view here, because the casts below would let null through into the binding.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException when the given view is not a RelativeLayout.
    RelativeLayout btnPhonepe = (RelativeLayout) rootView;

    return new PhonepeButtonBinding((RelativeLayout) rootView, btnPhonepe);
  }
}
