/*
 * Wraps a ConstraintLayout placeholder layout and exposes one text view, emptyCart. Both inflate
 * forms inflate without attaching, optionally add the root to the parent and call bind, which
 * finds emptyCart or throws a NullPointerException carrying its resource name.
 */
package com.syrano.qkoshop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.syrano.qkoshop.R;

public final class LayoutItemEmptyRecyclerviewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView emptyCart;

  private LayoutItemEmptyRecyclerviewBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView emptyCart) {
    this.rootView = rootView;
    this.emptyCart = emptyCart;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutItemEmptyRecyclerviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutItemEmptyRecyclerviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // root is the inflated ConstraintLayout because attachment is deferred to addView, and bind
    // relies on that for its cast.
    View root = inflater.inflate(R.layout.layout_item_empty_recyclerview, parent, false);
    if (attachToParent) {
      // Although parent is nullable in the signature, a true attachToParent requires a non-null
      // parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutItemEmptyRecyclerviewBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be named in the error.
    int id;
    missingId: {
      id = R.id.emptyCart;
      TextView emptyCart = rootView.findViewById(id);
      if (emptyCart == null) {
        break missingId;
      }

      // A root of any other type throws ClassCastException at this cast.
      return new LayoutItemEmptyRecyclerviewBinding((ConstraintLayout) rootView, emptyCart);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
