/*
 * Holds the gallery layout's root FrameLayout and its noItemView, looked up once when the binding
 * is created. inflate loads fragment_gallery detached, adds it to the parent only when asked, and
 * hands the root to bind. bind throws a NullPointerException naming the id if noItemView is
 * absent.
 */
package com.syrano.qkoshop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.syrano.qkoshop.R;

public final class FragmentGalleryBinding implements ViewBinding {

  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout noItemView;

  private FragmentGalleryBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout noItemView) {
    this.rootView = rootView;
    this.noItemView = noItemView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGalleryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGalleryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached so the parent only supplies layout params, then adds the view below when
    // asked. attachToParent true with a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.fragment_gallery, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGalleryBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block lets a failed lookup break out to the shared error path, with the missing
    // view's id still held in id for the message.
    missingId: {
      id = R.id.noItemView;
      LinearLayout noItemView = rootView.findViewById(id);
      if (noItemView == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a FrameLayout; any other root type throws
      // ClassCastException.
      return new FragmentGalleryBinding((FrameLayout) rootView, noItemView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
