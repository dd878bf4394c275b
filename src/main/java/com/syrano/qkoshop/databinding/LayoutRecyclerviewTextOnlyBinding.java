/*
 * Holds a text-only post item: a LinearLayout root, the same view also exposed as cardView, and an
 * ExpandableTextView description. bind needs a single lookup, so the labeled block has one break,
 * and a missing description raises a NullPointerException naming it. The inflate overloads build
 * the item and then call bind.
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

public final class LayoutRecyclerviewTextOnlyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Aliases the root view; there is no separate card to look up.
   */
  @NonNull
  public final LinearLayout cardView;

  @NonNull
  public final ExpandableTextView textViewPostDescription;

  private LayoutRecyclerviewTextOnlyBinding(@NonNull final LinearLayout rootView,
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
  public static LayoutRecyclerviewTextOnlyBinding inflate(@NonNull final LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutRecyclerviewTextOnlyBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup parent, final boolean attachToParent) {
    // The parent supplies layout params only; attaching is done by addView below and needs a
    // non-null parent.
    final View root = inflater.inflate(R.layout.layout_recyclerview_text_only, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutRecyclerviewTextOnlyBinding bind(@NonNull final View rootView) {
    // A missing view breaks out of the block and is reported by its resource name.
    int id;
    missingId: {
      final LinearLayout cardView = (LinearLayout) rootView;

      id = R.id.textViewPostDescription;
      // The view declared under this id must be an ExpandableTextView or a subclass, or the
      // assignment throws ClassCastException.
      final ExpandableTextView textViewPostDescription = rootView.findViewById(id);
      if (textViewPostDescription == null) {
        break missingId;
      }

      return new LayoutRecyclerviewTextOnlyBinding((LinearLayout) rootView, cardView,
          textViewPostDescription);
    }
    // Reached only when the one lookup failed, so id always holds R.id.textViewPostDescription
    // here.
    final String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
