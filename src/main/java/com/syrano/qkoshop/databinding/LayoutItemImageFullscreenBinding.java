/*
 * Wraps a ConstraintLayout with a full-screen ImageView and a full-screen PhotoView, the same
 * shape as the regular image item but under distinct ids. The inflate forms inflate without
 * attaching, optionally add the root to the parent and hand it to bind. bind resolves
 * imageViewFullScreen and then photoViewFullScreen, and throws a NullPointerException naming the
 * first id not found.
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

import com.ajithvgiri.photoviewerlib.PhotoView;
import com.syrano.qkoshop.R;

public final class LayoutItemImageFullscreenBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imageViewFullScreen;

  @NonNull
  public final PhotoView photoViewFullScreen;

  private LayoutItemImageFullscreenBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imageViewFullScreen, @NonNull PhotoView photoViewFullScreen) {
    this.rootView = rootView;
    this.imageViewFullScreen = imageViewFullScreen;
    this.photoViewFullScreen = photoViewFullScreen;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutItemImageFullscreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutItemImageFullscreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach must stay false here: with true, the inflater would return the parent, and bind would
    // then cast the parent to ConstraintLayout.
    View root = inflater.inflate(R.layout.layout_item_image_fullscreen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutItemImageFullscreenBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be named in the error.
    int id;
    missingId: {
      id = R.id.imageViewFullScreen;
      ImageView imageViewFullScreen = rootView.findViewById(id);
      if (imageViewFullScreen == null) {
        break missingId;
      }

      // Reached only after imageViewFullScreen was found, so a failure from here names
      // photoViewFullScreen.
      id = R.id.photoViewFullScreen;
      PhotoView photoViewFullScreen = rootView.findViewById(id);
      if (photoViewFullScreen == null) {
        break missingId;
      }

      return new LayoutItemImageFullscreenBinding((ConstraintLayout) rootView, imageViewFullScreen,
          photoViewFullScreen);
    }
    // getResourceName turns the integer id into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
