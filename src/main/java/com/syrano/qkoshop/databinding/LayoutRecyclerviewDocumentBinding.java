/*
 * Exposes a document post item: a LinearLayout root that is also exposed as cardView, a post
 * frame, a document thumbnail, the document name and an ExpandableTextView description. bind
 * treats the root as the card, then looks up the four children in order and breaks out to one
 * shared exception on the first absent id. The two inflate methods create the item from its layout
 * and hand the root to bind, so every creation path goes through the same checks.
 */
package com.syrano.qkoshop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.syrano.qkoshop.R;
import com.syrano.qkoshop.utils.ExpandableTextView;

public final class LayoutRecyclerviewDocumentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The same object as the root, so changes made through cardView are changes to the root view.
   */
  @NonNull
  public final LinearLayout cardView;

  @NonNull
  public final FrameLayout frameLayoutPost;

  @NonNull
  public final ImageView imageViewDocumentThumbnail;

  @NonNull
  public final TextView textViewDocumentName;

  @NonNull
  public final ExpandableTextView textViewPostDescription;

  private LayoutRecyclerviewDocumentBinding(@NonNull final LinearLayout rootView,
      @NonNull final LinearLayout cardView, @NonNull final FrameLayout frameLayoutPost,
      @NonNull final ImageView imageViewDocumentThumbnail,
      @NonNull final TextView textViewDocumentName,
      @NonNull final ExpandableTextView textViewPostDescription) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.frameLayoutPost = frameLayoutPost;
    this.imageViewDocumentThumbnail = imageViewDocumentThumbnail;
    this.textViewDocumentName = textViewDocumentName;
    this.textViewPostDescription = textViewPostDescription;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutRecyclerviewDocumentBinding inflate(@NonNull final LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutRecyclerviewDocumentBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup parent, final boolean attachToParent) {
    // Not attaching here keeps the returned view as the item root; any attach happens afterwards
    // and requires a non-null parent.
    final View root = inflater.inflate(R.layout.layout_recyclerview_document, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutRecyclerviewDocumentBinding bind(@NonNull final View rootView) {
    // A missing view breaks out of the block and is reported by its resource name.
    int id;
    missingId: {
      // There is no lookup for the card because the root plays that role; a root that is not a
      // LinearLayout throws ClassCastException here, before any missing-id check.
      final LinearLayout cardView = (LinearLayout) rootView;

      id = R.id.frameLayoutPost;
      final FrameLayout frameLayoutPost = rootView.findViewById(id);
      if (frameLayoutPost == null) {
        break missingId;
      }

      id = R.id.imageViewDocumentThumbnail;
      final ImageView imageViewDocumentThumbnail = rootView.findViewById(id);
      if (imageViewDocumentThumbnail == null) {
        break missingId;
      }

      id = R.id.textViewDocumentName;
      final TextView textViewDocumentName = rootView.findViewById(id);
      if (textViewDocumentName == null) {
        break missingId;
      }

      id = R.id.textViewPostDescription;
      // The layout must declare this view as an ExpandableTextView or a subclass; findViewById's
      // generic return is cast on assignment, so a plain TextView there throws ClassCastException.
      final ExpandableTextView textViewPostDescription = rootView.findViewById(id);
      if (textViewPostDescription == null) {
        break missingId;
      }

      return new LayoutRecyclerviewDocumentBinding((LinearLayout) rootView, cardView, frameLayoutPost, imageViewDocumentThumbnail, textViewDocumentName, textViewPostDescription);
    }
    final String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
