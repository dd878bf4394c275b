/*
 * Holds the queue footer layout, a ConstraintLayout with a share icon and share text, as typed
 * fields. Inflating and binding an existing view both end in bind, which looks up the two children
 * in order and stops at the first one missing, so either a complete holder is built or an
 * exception is thrown.
 */
package com.syrano.qkoshop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.syrano.qkoshop.R;

public final class LayoutQueueFooterBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imageViewShare;

  @NonNull
  public final TextView textViewShare;

  private LayoutQueueFooterBinding(@NonNull final ConstraintLayout rootView,
      @NonNull final ImageView imageViewShare, @NonNull final TextView textViewShare) {
    this.rootView = rootView;
    this.imageViewShare = imageViewShare;
    this.textViewShare = textViewShare;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutQueueFooterBinding inflate(@NonNull final LayoutInflater inflater) {
    // With no parent the root gets no parent-based layout params and is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutQueueFooterBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup parent, final boolean attachToParent) {
    // inflate is told not to attach so it returns the footer root rather than parent; parent must
    // be non-null when attachToParent is true.
    final View root = inflater.inflate(R.layout.layout_queue_footer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutQueueFooterBinding bind(@NonNull final View rootView) {
    // A missing view breaks out of the block and is reported by its resource name.
    int id;
    missingId: {
      id = R.id.imageViewShare;
      final ImageView imageViewShare = rootView.findViewById(id);
      if (imageViewShare == null) {
        break missingId;
      }

      // Reached only after the icon was found, so a failure from here on names textViewShare, not
      // the icon.
      id = R.id.textViewShare;
      final TextView textViewShare = rootView.findViewById(id);
      if (textViewShare == null) {
        break missingId;
      }

      return new LayoutQueueFooterBinding((ConstraintLayout) rootView, imageViewShare,
          textViewShare);
    }
    final String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
