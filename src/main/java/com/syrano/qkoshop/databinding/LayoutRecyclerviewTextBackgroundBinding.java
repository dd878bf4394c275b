/*
 * Binds a text post item with a background: a LinearLayout root that is also cardView, a
 * RelativeLayout background container and a plain TextView description. bind resolves the
 * background and then the description, and the first missing one sends control to the shared
 * exception naming its resource. The two inflate methods inflate the text-background layout and
 * reuse bind for the checks.
 */
package com.syrano.qkoshop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.syrano.qkoshop.R;

public final class LayoutRecyclerviewTextBackgroundBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The root itself, not a child found by id.
   */
  @NonNull
  public final LinearLayout cardView;

  @NonNull
  public final RelativeLayout relativeLayoutBackground;

  @NonNull
  public final TextView textViewPostDescription;

  private LayoutRecyclerviewTextBackgroundBinding(@NonNull final LinearLayout rootView,
      @NonNull final LinearLayout cardView,
      @NonNull final RelativeLayout relativeLayoutBackground,
      @NonNull final TextView textViewPostDescription) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.relativeLayoutBackground = relativeLayoutBackground;
    this.textViewPostDescription = textViewPostDescription;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutRecyclerviewTextBackgroundBinding inflate(
      @NonNull final LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutRecyclerviewTextBackgroundBinding inflate(
      @NonNull final LayoutInflater inflater, @Nullable final ViewGroup parent,
      final boolean attachToParent) {
    // attachToRoot is false so the inflated root comes back for bind; when attachToParent is true
    // parent has to be non-null.
    final View root = inflater.inflate(R.layout.layout_recyclerview_text_background, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutRecyclerviewTextBackgroundBinding bind(@NonNull final View rootView) {
    // A missing view breaks out of the block and is reported by its resource name.
    int id;
    missingId: {
      final LinearLayout cardView = (LinearLayout) rootView;

      id = R.id.relativeLayoutBackground;
      final RelativeLayout relativeLayoutBackground = rootView.findViewById(id);
      if (relativeLayoutBackground == null) {
        break missingId;
      }

      // Unlike the other post items here, this description is typed as a plain TextView, so any
      // TextView subclass in the layout satisfies it.
      id = R.id.textViewPostDescription;
      final TextView textViewPostDescription = rootView.findViewById(id);
      if (textViewPostDescription == null) {
        break missingId;
      }

      // Reached with both children found; the root cast succeeds here just as it did for cardView.
      return new LayoutRecyclerviewTextBackgroundBinding((LinearLayout) rootView, cardView,
          relativeLayoutBackground, textViewPostDescription);
    }
    final String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
