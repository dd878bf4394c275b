/*
 * Binds the queue header layout: a ConstraintLayout root with a more-options icon, a user image, a
 * channels RecyclerView and display-name and timestamp text. bind checks the five ids one after
 * another, reassigning id before each lookup, so when any is absent the shared exception path
 * reports exactly that view's resource name. Only a fully found set reaches the private
 * constructor, which is why every public field can be marked non-null. The inflate overloads
 * create the view tree and then defer to bind.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.syrano.qkoshop.R;

public final class LayoutQueueHeaderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imageViewMore;

  @NonNull
  public final ImageView imageViewUser;

  @NonNull
  public final RecyclerView recyclerViewChannels;

  @NonNull
  public final TextView textViewDisplayName;

  @NonNull
  public final TextView textViewTimeStamp;

  private LayoutQueueHeaderBinding(@NonNull final ConstraintLayout rootView,
      @NonNull final ImageView imageViewMore, @NonNull final ImageView imageViewUser,
      @NonNull final RecyclerView recyclerViewChannels,
      @NonNull final TextView textViewDisplayName, @NonNull final TextView textViewTimeStamp) {
    this.rootView = rootView;
    this.imageViewMore = imageViewMore;
    this.imageViewUser = imageViewUser;
    this.recyclerViewChannels = recyclerViewChannels;
    this.textViewDisplayName = textViewDisplayName;
    this.textViewTimeStamp = textViewTimeStamp;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutQueueHeaderBinding inflate(@NonNull final LayoutInflater inflater) {
    // Same as inflating with no parent and no attach, so the root keeps default layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutQueueHeaderBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup parent, final boolean attachToParent) {
    // attachToRoot stays false so the returned view is the header root that bind needs; attaching,
    // if asked, is done by hand below and requires a non-null parent.
    final View root = inflater.inflate(R.layout.layout_queue_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutQueueHeaderBinding bind(@NonNull final View rootView) {
    // A missing view breaks out of the block and is reported by its resource name.
    int id;
    missingId: {
      // Example: if imageViewUser is absent, id holds R.id.imageViewUser at the break and the
      // message ends with that id's resource name.
      id = R.id.imageViewMore;
      final ImageView imageViewMore = rootView.findViewById(id);
      if (imageViewMore == null) {
        break missingId;
      }

      id = R.id.imageViewUser;
      final ImageView imageViewUser = rootView.findViewById(id);
      if (imageViewUser == null) {
        break missingId;
      }

      id = R.id.recyclerViewChannels;
      final RecyclerView recyclerViewChannels = rootView.findViewById(id);
      if (recyclerViewChannels == null) {
        break missingId;
      }

      id = R.id.textViewDisplayName;
      final TextView textViewDisplayName = rootView.findViewById(id);
      if (textViewDisplayName == null) {
        break missingId;
      }

      id = R.id.textViewTimeStamp;
      final TextView textViewTimeStamp = rootView.findViewById(id);
      if (textViewTimeStamp == null) {
        break missingId;
      }

      // The cast requires the header layout's root to be a ConstraintLayout; any other root type
      // throws ClassCastException.
      return new LayoutQueueHeaderBinding((ConstraintLayout) rootView, imageViewMore, imageViewUser,
          recyclerViewChannels, textViewDisplayName, textViewTimeStamp);
    }
    final String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
