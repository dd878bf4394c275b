/*
 * Gives typed access to the bottom_sheet_renew layout: a root ConstraintLayout holding a
 * MaterialButton, an ImageView and a TextView. inflate builds the tree and passes the root to
 * bind. bind checks the three children in a fixed order (button, image, text) and builds the
 * instance only when all are present. The first absent child stops the search, and its resource
 * name goes into the exception.
 */
package com.syrano.qkoshop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.syrano.qkoshop.R;

public final class BottomSheetRenewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnRenew;

  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final TextView txtExpireMessage;

  /**
   * Private, so bind is the only way in, and it passes only views it has already checked for null.
   */
  private BottomSheetRenewBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnRenew, @NonNull ImageView imgClose,
      @NonNull TextView txtExpireMessage) {
    this.rootView = rootView;
    this.btnRenew = btnRenew;
    this.imgClose = imgClose;
    this.txtExpireMessage = txtExpireMessage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetRenewBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no container layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetRenewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. attachToParent set to true with a null parent
    // fails at addView.
    View root = inflater.inflate(R.layout.bottom_sheet_renew, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetRenewBinding bind(@NonNull View rootView) {
    // Leaving the block early keeps in id the view that was not found.
    int id;
    missingId: {
      id = R.id.btn_renew;
      MaterialButton btnRenew = (MaterialButton) rootView.findViewById(id);
      if (btnRenew == null) {
        break missingId;
      }

      id = R.id.img_close;
      ImageView imgClose = (ImageView) rootView.findViewById(id);
      if (imgClose == null) {
        break missingId;
      }

      id = R.id.txt_expire_message;
      TextView txtExpireMessage = (TextView) rootView.findViewById(id);
      if (txtExpireMessage == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout fails this cast with a ClassCastException.
      return new BottomSheetRenewBinding((ConstraintLayout) rootView, btnRenew, imgClose,
          txtExpireMessage);
    }
    // If img_close and txt_expire_message are both missing, the message names img_close, because
    // it is checked earlier.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
