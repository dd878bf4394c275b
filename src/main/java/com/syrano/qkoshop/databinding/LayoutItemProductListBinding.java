/*
 * Gives typed access to the views of the product list item, a card whose root is a
 * MaterialCardView. Both inflate methods end in bind, and bind can also be called on a view
 * inflated elsewhere. It finds each child by id once, so callers read the public fields instead of
 * searching the tree again.
 */
package com.syrano.qkoshop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.github.islamkhsh.CardSliderIndicator;
import com.github.islamkhsh.CardSliderViewPager;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.syrano.qkoshop.R;

public final class LayoutItemProductListBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final MaterialButton btnPEdit;

  @NonNull
  public final CardSliderIndicator indicator;

  @NonNull
  public final LinearLayout layoutImage;

  @NonNull
  public final TextView txtPname;

  @NonNull
  public final TextView txtPrice;

  @NonNull
  public final CardSliderViewPager viewPager;

  /**
   * Private, so instances come only from bind, after every view has been found.
   */
  private LayoutItemProductListBinding(@NonNull MaterialCardView rootView,
      @NonNull MaterialButton btnPEdit, @NonNull CardSliderIndicator indicator,
      @NonNull LinearLayout layoutImage, @NonNull TextView txtPname, @NonNull TextView txtPrice,
      @NonNull CardSliderViewPager viewPager) {
    this.rootView = rootView;
    this.btnPEdit = btnPEdit;
    this.indicator = indicator;
    this.layoutImage = layoutImage;
    this.txtPname = txtPname;
    this.txtPrice = txtPrice;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutItemProductListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutItemProductListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater returning the inflated root instead of the parent, while
    // the parent still supplies its LayoutParams. Attaching is done by hand below, which needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.layout_item_product_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutItemProductListBinding bind(@NonNull View rootView) {
    // The first view that is not found breaks out with its id for the error message.
    int id;
    // Example: if the first four views are found but txtPrice is not, id holds R.id.txtPrice on
    // leaving the block. viewPager is then never looked up, and the message ends with a name of
    // the form package:id/txtPrice.
    missingId: {
      id = R.id.btnPEdit;
      MaterialButton btnPEdit = rootView.findViewById(id);
      if (btnPEdit == null) {
        break missingId;
      }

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

      id = R.id.txtPname;
      TextView txtPname = rootView.findViewById(id);
      if (txtPname == null) {
        break missingId;
      }

      id = R.id.txtPrice;
      TextView txtPrice = rootView.findViewById(id);
      if (txtPrice == null) {
        break missingId;
      }

      id = R.id.viewPager;
      CardSliderViewPager viewPager = rootView.findViewById(id);
      if (viewPager == null) {
        break missingId;
      }

      // The cast throws ClassCastException when the root is not a MaterialCardView, such as a view
      // from another layout.
      return new LayoutItemProductListBinding((MaterialCardView) rootView, btnPEdit, indicator,
          layoutImage, txtPname, txtPrice, viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
