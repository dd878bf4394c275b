/*
 * Binds the recycler_images layout: a ConstraintLayout root holding a main ImageView and a close
 * ImageView. The inflate overloads inflate the layout and pass its root to bind, which finds both
 * images by id and throws a NullPointerException naming the first one missing. A caller can load
 * an image into imageView and set a click handler on imageViewClose through the returned fields.
 */
package com.syrano.qkoshop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.syrano.qkoshop.R;

public final class RecyclerImagesBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final ImageView imageViewClose;

  private RecyclerImagesBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView imageView,
      @NonNull ImageView imageViewClose) {
    this.rootView = rootView;
    this.imageView = imageView;
    this.imageViewClose = imageViewClose;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerImagesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerImagesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent for layout params without attaching; the explicit addView below runs
    // only when attachToParent is true and needs a non-null parent.
    View root = inflater.inflate(R.layout.recycler_images, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerImagesBinding bind(@NonNull View rootView) {
    int id;
    // The lookups are checked in order, imageView first. If both images are missing the exception
    // names only R.id.imageView, because the block exits at the first null.
    missingId: {
      id = R.id.imageView;
      ImageView imageView = rootView.findViewById(R.id.imageView);
      if (imageView == null) {
        break missingId;
      }

      // id is set before each lookup so the error path below reports this view when it is the one
      // missing.
      id = R.id.imageViewClose;
      ImageView imageViewClose = rootView.findViewById(R.id.imageViewClose);
      if (imageViewClose == null) {
        break missingId;
      }

      // Reached only when both images were found; a root that is not a ConstraintLayout throws
      // ClassCastException.
      return new RecyclerImagesBinding((ConstraintLayout) rootView, imageView, imageViewClose);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
