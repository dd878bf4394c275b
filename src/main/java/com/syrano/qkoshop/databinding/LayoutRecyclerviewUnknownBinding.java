/*
 * Holds the unknown-post item: a LinearLayout root also exposed as cardView, plus an
 * ExpandableTextView description. Its bind has the same single-lookup shape as the text-only item:
 * the root doubles as the card, the description is found by id, and its absence raises a
 * NullPointerException carrying its resource name. The inflate methods inflate the layout and
 * finish in bind.
 */
package com.syrano.qkoshop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.syrano.qkoshop.R;
import com.syrano.qkoshop.utils.ExpandableTextView;

public final class LayoutRecyclerviewUnknownBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same object as the root.
   */
  @NonNull
  public final LinearLayout cardView;

  @NonNull
  public final ExpandableTextView textViewPostDescription;

  private LayoutRecyclerviewUnknownBinding(@NonNull final LinearLayout rootView,
      @NonNull final LinearLayout cardView,
      @NonNull final ExpandableTextView textViewPostDescription) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.textViewPostDescription = textViewPostDescription;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutRecyclerviewUnknownBinding inflate(@NonNull final LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutRecyclerviewUnknownBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup parent, final boolean attachToParent) {
    // Not attached during inflation, so the item root is returned; attachToParent true requires a
    // non-null parent for addView.
    final View root = inflater.inflate(R.layout.layout_recyclerview_unknown, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutRecyclerviewUnknownBinding bind(@NonNull final View rootView) {
    // A missing view breaks out of the block and is reported by its resource name.
    int id;
    missingId: {
      // Cast without a lookup; a root that is not a LinearLayout throws ClassCastException before
      // the description is checked.
      final LinearLayout cardView = (LinearLayout) rootView;

      id = R.id.textViewPostDescription;
      final ExpandableTextView textViewPostDescription = rootView.findViewById(id);
      if (textViewPostDescription == null) {
        break missingId;
      }

      return new LayoutRecyclerviewUnknownBinding((LinearLayout) rootView, cardView,
          textViewPostDescription);
    }
    // Only the description can be missing here, so the message always names
    // textViewPostDescription.
    final String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
