/*
 * Binds the paytm_button layout, whose root RelativeLayout is also exposed as btnPhonepe. bind
 * makes no child lookups, so it cannot fail on a missing id; it fails only on a null or wrongly
 * typed root.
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

public final class PaytmButtonBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The same view as rootView, taken from the root in bind.
   */
  @NonNull
  public final RelativeLayout btnPhonepe;

  private PaytmButtonBinding(@NonNull RelativeLayout rootView,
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
  public static PaytmButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PaytmButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.paytm_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PaytmButtonBinding bind(@NonNull View rootView) {
    // Casting null would succeed, so without this guard the binding would hold a null root; this
    // fails early with the message rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The button is the root itself; a root that is not a RelativeLayout throws ClassCastException
    // here.
    RelativeLayout btnPhonepe = (RelativeLayout) rootView;

    return new PaytmButtonBinding((RelativeLayout) rootView, btnPhonepe);
  }
}
