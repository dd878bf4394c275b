/*
 * Wraps a card-shaped layout and exposes its amount and recommendation text views as final fields.
 * Inflation never attaches through the inflater, so bind always receives the card itself, looks up
 * both views in a fixed order and fails with a NullPointerException naming the first absent id.
 */
package com.syrano.qkoshop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.card.MaterialCardView;
import com.syrano.qkoshop.R;

public final class LayoutButtonPlan2Binding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final TextView txtAmount;

  @NonNull
  public final TextView txtRecommend;

  private LayoutButtonPlan2Binding(@NonNull MaterialCardView rootView,
      @NonNull TextView txtAmount, @NonNull TextView txtRecommend) {
    this.rootView = rootView;
    this.txtAmount = txtAmount;
    this.txtRecommend = txtRecommend;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutButtonPlan2Binding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attachment, so the card gets no layout parameters from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutButtonPlan2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while attach is false lets the inflater take layout parameters from parent
    // without adding the view yet.
    View root = inflater.inflate(R.layout.layout_button_plan_2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutButtonPlan2Binding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be named in the error.
    int id;
    missingId: {
      id = R.id.txtAmount;
      TextView txtAmount = rootView.findViewById(id);
      if (txtAmount == null) {
        break missingId;
      }

      id = R.id.txtRecommend;
      TextView txtRecommend = rootView.findViewById(id);
      if (txtRecommend == null) {
        break missingId;
      }

      // The cast assumes the layout root is a MaterialCardView; binding any other root throws
      // ClassCastException.
      return new LayoutButtonPlan2Binding((MaterialCardView) rootView, txtAmount, txtRecommend);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
