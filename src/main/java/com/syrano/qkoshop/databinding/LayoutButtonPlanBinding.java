/*
 * Gives typed access to a plan card's card view and five text views, for a layout whose contents
 * are inflated straight into a caller-supplied parent. Unlike the other holders here, it has only
 * one inflate form, and that form requires a parent. The layout is added to that parent, and the
 * parent itself becomes the root passed to bind. bind then searches the parent for all six ids in
 * order and throws on the first missing one, naming it.
 */
package com.syrano.qkoshop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.card.MaterialCardView;
import com.syrano.qkoshop.R;

import java.util.Objects;

public final class LayoutButtonPlanBinding implements ViewBinding {
  /**
   * Typed as plain View because the root is whatever parent the caller supplied, not a fixed
   * layout class.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final MaterialCardView cardData;

  @NonNull
  public final TextView txtAmount;

  @NonNull
  public final TextView txtMonths;

  @NonNull
  public final TextView txtPlanName;

  @NonNull
  public final TextView txtPlanSummary;

  @NonNull
  public final TextView txtRecommend;

  private LayoutButtonPlanBinding(@NonNull View rootView, @NonNull MaterialCardView cardData,
      @NonNull TextView txtAmount, @NonNull TextView txtMonths, @NonNull TextView txtPlanName,
      @NonNull TextView txtPlanSummary, @NonNull TextView txtRecommend) {
    this.rootView = rootView;
    this.cardData = cardData;
    this.txtAmount = txtAmount;
    this.txtMonths = txtMonths;
    this.txtPlanName = txtPlanName;
    this.txtPlanSummary = txtPlanSummary;
    this.txtRecommend = txtRecommend;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutButtonPlanBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Fails fast with the message "parent" when parent is null, before the inflater is called.
    Objects.requireNonNull(parent, "parent");
    // The two-argument inflate attaches to parent and returns parent, so the result is dropped and
    // parent is bound instead.
    inflater.inflate(R.layout.layout_button_plan, parent);
    return bind(parent);
  }

  @NonNull
  public static LayoutButtonPlanBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be named in the error.
    int id;
    missingId: {
      id = R.id.cardData;
      MaterialCardView cardData = rootView.findViewById(id);
      if (cardData == null) {
        break missingId;
      }

      id = R.id.txtAmount;
      TextView txtAmount = rootView.findViewById(id);
      if (txtAmount == null) {
        break missingId;
      }

      id = R.id.txtMonths;
      TextView txtMonths = rootView.findViewById(id);
      if (txtMonths == null) {
        break missingId;
      }

      id = R.id.txtPlanName;
      TextView txtPlanName = rootView.findViewById(id);
      if (txtPlanName == null) {
        break missingId;
      }

      id = R.id.txtPlanSummary;
      TextView txtPlanSummary = rootView.findViewById(id);
      if (txtPlanSummary == null) {
        break missingId;
      }

      id = R.id.txtRecommend;
      TextView txtRecommend = rootView.findViewById(id);
      if (txtRecommend == null) {
        break missingId;
      }

      // rootView is stored uncast, so bind accepts any view whose subtree contains all six ids,
      // including a parent with other children.
      return new LayoutButtonPlanBinding(rootView, cardData, txtAmount, txtMonths, txtPlanName,
          txtPlanSummary, txtRecommend);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
