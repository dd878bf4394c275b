/*
 * Binds the image post item: a LinearLayout root doubling as cardView, a CardSliderViewPager, its
 * CardSliderIndicator and an ExpandableTextView description. bind takes the card from the root
 * without a lookup, then resolves indicator, description and pager in that order; the first absent
 * id stops the labeled block and its resource name goes into a NullPointerException. The inflate
 * overloads build the item from its layout before delegating to bind.
 */
package com.syrano.qkoshop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.github.islamkhsh.CardSliderIndicator;
import com.github.islamkhsh.CardSliderViewPager;
import com.syrano.qkoshop.R;
import com.syrano.qkoshop.utils.ExpandableTextView;

public final class LayoutRecyclerviewImagesBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Refers to the root itself, not a separate child.
   */
  @NonNull
  public final LinearLayout cardView;

  @NonNull
  public final CardSliderIndicator indicator;

  @NonNull
  public final ExpandableTextView textViewPostDescription;

  @NonNull
  public final CardSliderViewPager viewPager;

  private LayoutRecyclerviewImagesBinding(@NonNull final LinearLayout rootView,
      @NonNull final LinearLayout cardView, @NonNull final CardSliderIndicator indicator,
      @NonNull final ExpandableTextView textViewPostDescription,
      @NonNull final CardSliderViewPager viewPager) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.indicator = indicator;
    this.textViewPostDescription = textViewPostDescription;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutRecyclerviewImagesBinding inflate(@NonNull final LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutRecyclerviewImagesBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup parent, final boolean attachToParent) {
    // With attachToRoot false the inflater still uses parent for layout params but returns the
    // item root; parent must be non-null when attachToParent is true.
    final View root = inflater.inflate(R.layout.layout_recyclerview_images, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutRecyclerviewImagesBinding bind(@NonNull final View rootView) {
    // A missing view breaks out of the block and is reported by its resource name.
    int id;
    missingId: {
      final LinearLayout cardView = (LinearLayout) rootView;

      // Lookup order decides which id is reported when several are absent: with both indicator and
      // viewPager missing, the message names indicator.
      id = R.id.indicator;
      final CardSliderIndicator indicator = rootView.findViewById(id);
      if (indicator == null) {
        break missingId;
      }

      id = R.id.textViewPostDescription;
      final ExpandableTextView textViewPostDescription = rootView.findViewById(id);
      if (textViewPostDescription == null) {
        break missingId;
      }

      id = R.id.viewPager;
      final CardSliderViewPager viewPager = rootView.findViewById(id);
      if (viewPager == null) {
        break missingId;
      }

      // Every lookup succeeded, so all fields passed here are non-null.
      return new LayoutRecyclerviewImagesBinding((LinearLayout) rootView, cardView, indicator,
          textViewPostDescription, viewPager);
    }
    final String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
