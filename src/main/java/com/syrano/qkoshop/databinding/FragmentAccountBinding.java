/*
 * Gives typed access to the fragment_account layout: a root FrameLayout holding a MaterialButton,
 * a MaterialCardView and two TextViews. inflate builds the tree and passes the root to bind. bind
 * checks the children in order (button, card, expiry text, plan text) and builds the instance only
 * when all four are present. Otherwise it throws with the first missing id's resource name.
 */
package com.syrano.qkoshop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.syrano.qkoshop.R;

public final class FragmentAccountBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final MaterialButton btnTopup;

  @NonNull
  public final MaterialCardView cardDetails;

  @NonNull
  public final TextView txtExpiryDate;

  @NonNull
  public final TextView txtPlanMessage;

  /**
   * Private, so bind is the only way in. The two TextView parameters are positional, expiry date
   * before plan message, and swapping them would still compile.
   */
  private FragmentAccountBinding(@NonNull FrameLayout rootView, @NonNull MaterialButton btnTopup,
      @NonNull MaterialCardView cardDetails, @NonNull TextView txtExpiryDate,
      @NonNull TextView txtPlanMessage) {
    this.rootView = rootView;
    this.btnTopup = btnTopup;
    this.cardDetails = cardDetails;
    this.txtExpiryDate = txtExpiryDate;
    this.txtPlanMessage = txtPlanMessage;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAccountBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no container layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. attachToParent set to true with a null parent
    // fails at addView.
    View root = inflater.inflate(R.layout.fragment_account, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAccountBinding bind(@NonNull View rootView) {
    // Leaving the block early keeps in id the view that was not found.
    int id;
    missingId: {
      id = R.id.btn_topup;
      MaterialButton btnTopup = (MaterialButton) rootView.findViewById(id);
      if (btnTopup == null) {
        break missingId;
      }

      id = R.id.card_details;
      MaterialCardView cardDetails = (MaterialCardView) rootView.findViewById(id);
      if (cardDetails == null) {
        break missingId;
      }

      id = R.id.txt_expiry_date;
      TextView txtExpiryDate = (TextView) rootView.findViewById(id);
      if (txtExpiryDate == null) {
        break missingId;
      }

      id = R.id.txt_plan_message;
      TextView txtPlanMessage = (TextView) rootView.findViewById(id);
      if (txtPlanMessage == null) {
        break missingId;
      }

      // A root that is not a FrameLayout fails this cast with a ClassCastException.
      return new FragmentAccountBinding((FrameLayout) rootView, btnTopup, cardDetails, txtExpiryDate,
          txtPlanMessage);
    }
    // Example: if card_details and txt_plan_message are both missing, the search stops at
    // card_details and that name is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
