/*
 * Gives typed access to a gallery card: a slider view pager with its indicator, an image container
 * and three text views for name, description and quantity. The inflate forms produce the CardView
 * root unattached, add it to the parent on request and pass it to bind. bind looks up the six
 * views in a fixed order and stops at the first absent one, so only that id appears in the thrown
 * NullPointerException even if later ones are absent too.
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
import com.syrano.qkoshop.R;

public final class LayoutItemGalleryRecyclerviewBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final CardSliderIndicator indicator;

  @NonNull
  public final LinearLayout layoutImage;

  @NonNull
  public final TextView txtDescription;

  @NonNull
  public final TextView txtItemName;

  @NonNull
  public final TextView txtQuantity;

  @NonNull
  public final CardSliderViewPager viewPager;

  /**
   * Takes the six children in alphabetical field order, which bind must match argument by argument
   * because three of them share the type TextView.
   */
  private LayoutItemGalleryRecyclerviewBinding(@NonNull CardView rootView,
      @NonNull CardSliderIndicator indicator, @NonNull LinearLayout layoutImage,
      @NonNull TextView txtDescription, @NonNull TextView txtItemName,
      @NonNull TextView txtQuantity, @NonNull CardSliderViewPager viewPager) {
    this.rootView = rootView;
    this.indicator = indicator;
    this.layoutImage = layoutImage;
    this.txtDescription = txtDescription;
    this.txtItemName = txtItemName;
    this.txtQuantity = txtQuantity;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutItemGalleryRecyclerviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutItemGalleryRecyclerviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attaching here keeps the return value as the card itself rather than the parent.
    View root = inflater.inflate(R.layout.layout_item_gallery_recyclerview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutItemGalleryRecyclerviewBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be named in the error.
    int id;
    missingId: {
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

      id = R.id.txtQuantity;
      TextView txtQuantity = rootView.findViewById(id);
      if (txtQuantity == null) {
        break missingId;
      }

      // The field viewPager is looked up under the id view_pager, while the other fields use their
      // own names as ids.
      id = R.id.view_pager;
      CardSliderViewPager viewPager = rootView.findViewById(id);
      if (viewPager == null) {
        break missingId;
      }

      // Swapping two TextView arguments would still compile but would, for example, put the
      // description view into txtItemName.
      return new LayoutItemGalleryRecyclerviewBinding((CardView) rootView, indicator, layoutImage,
          txtDescription, txtItemName, txtQuantity, viewPager);
    }
    // For example, if indicator and layoutImage resolve but txtDescription does not, id holds
    // txtDescription and the error names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
