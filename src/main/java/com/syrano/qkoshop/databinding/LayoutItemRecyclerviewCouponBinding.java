/*
 * Gives typed access to the views of a coupon card whose root is an androidx CardView: an edit
 * button, a card slider with its indicator, an image container and two text views. Both inflate
 * methods end in bind. bind resolves all six children by id and either returns a complete binding
 * or throws, naming the first absent id.
 */
package com.syrano.qkoshop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.github.islamkhsh.CardSliderIndicator;
import com.github.islamkhsh.CardSliderViewPager;
import com.google.android.material.button.MaterialButton;
import com.syrano.qkoshop.R;

public final class LayoutItemRecyclerviewCouponBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final MaterialButton btnEdit;

  @NonNull
  public final CardSliderIndicator indicator;

  @NonNull
  public final LinearLayout layoutImage;

  @NonNull
  public final TextView txtDescription;

  @NonNull
  public final TextView txtItemName;

  @NonNull
  public final CardSliderViewPager viewPager;

  /**
   * Private; bind is the only caller and passes views it has already null-checked.
   */
  private LayoutItemRecyclerviewCouponBinding(@NonNull CardView rootView,
      @NonNull MaterialButton btnEdit, @NonNull CardSliderIndicator indicator,
      @NonNull LinearLayout layoutImage, @NonNull TextView txtDescription,
      @NonNull TextView txtItemName, @NonNull CardSliderViewPager viewPager) {
    this.rootView = rootView;
    this.btnEdit = btnEdit;
    this.indicator = indicator;
    this.layoutImage = layoutImage;
    this.txtDescription = txtDescription;
    this.txtItemName = txtItemName;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    // Returned with the CardView type so callers need no cast to use card methods.
    return rootView;
  }

  @NonNull
  public static LayoutItemRecyclerviewCouponBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching, so no parent LayoutParams are applied to
    // the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutItemRecyclerviewCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_item_recyclerview_coupon, parent, false);
    // Attaching is done here instead of by the inflater so the return value stays the card root. A
    // true flag with a null parent throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutItemRecyclerviewCouponBinding bind(@NonNull View rootView) {
    // The first view that is not found breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.btn_edit;
      MaterialButton btnEdit = rootView.findViewById(id);
      if (btnEdit == null) {
        break missingId;
      }

      // indicator, layoutImage and viewPager share their id names with the product list item, but
      // each lookup searches only this rootView's tree.
      id = R.id.indicator;
      CardSliderIndicator indicator = rootView.findViewById(id);
      if (indicator == null) {
        break missingId;
      }

      id = R.id.layoutImage;
      LinearLayout layoutImage = rootView.findViewById(id);
      if (layoutImage == null) {
        break missingId;
      }

      id = R.id.txtDescription;
      TextView txtDescription = rootView.findViewById(id);
      if (txtDescription == null) {
        break missingId;
      }

      id = R.id.txtItemName;
      TextView txtItemName = rootView.findViewById(id);
      if (txtItemName == null) {
        break missingId;
      }

      id = R.id.viewPager;
      CardSliderViewPager viewPager = rootView.findViewById(id);
      if (viewPager == null) {
        break missingId;
      }

      // Reached only after all six lookups succeed; the cast throws ClassCastException if the root
      // is not a CardView.
      return new LayoutItemRecyclerviewCouponBinding((CardView) rootView, btnEdit, indicator,
          layoutImage, txtDescription, txtItemName, viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
