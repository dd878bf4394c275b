/*
 * Gives typed access to one channel chip: a RelativeLayout root with a close icon and two text
 * views for an id and a tag. Callers either inflate the chip layout or pass an existing root to
 * bind, which finds closeTag, textViewId and textViewTag in that order and throws a
 * NullPointerException naming the first missing id. The result keeps direct references to the
 * three children, so later code needs no further lookups.
 */
package com.syrano.qkoshop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.syrano.qkoshop.R;

public final class LayoutRecyclerviewChannelChipBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView closeTag;

  @NonNull
  public final TextView textViewId;

  @NonNull
  public final TextView textViewTag;

  private LayoutRecyclerviewChannelChipBinding(@NonNull final RelativeLayout rootView,
      @NonNull final ImageView closeTag, @NonNull final TextView textViewId,
      @NonNull final TextView textViewTag) {
    this.rootView = rootView;
    this.closeTag = closeTag;
    this.textViewId = textViewId;
    this.textViewTag = textViewTag;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutRecyclerviewChannelChipBinding inflate(@NonNull final LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutRecyclerviewChannelChipBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup parent, final boolean attachToParent) {
    // The parent is used only for layout params here; with attachToParent true the root is added
    // through addView, so parent cannot be null then.
    final View root = inflater.inflate(R.layout.layout_recyclerview_channel_chip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutRecyclerviewChannelChipBinding bind(@NonNull final View rootView) {
    // A missing view breaks out of the block and is reported by its resource name.
    int id;
    missingId: {
      // findViewById searches rootView and its descendants and returns null when the id is absent,
      // which is the only condition that breaks out of the block.
      id = R.id.closeTag;
      final ImageView closeTag = rootView.findViewById(id);
      if (closeTag == null) {
        break missingId;
      }

      id = R.id.textViewId;
      final TextView textViewId = rootView.findViewById(id);
      if (textViewId == null) {
        break missingId;
      }

      id = R.id.textViewTag;
      final TextView textViewTag = rootView.findViewById(id);
      if (textViewTag == null) {
        break missingId;
      }

      // Only reached when all three lookups succeeded; the root must be a RelativeLayout or the
      // cast throws.
      return new LayoutRecyclerviewChannelChipBinding((RelativeLayout) rootView, closeTag,
          textViewId, textViewTag);
    }
    final String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
