/*
 * Gives typed access to the bottom_sheet_post layout: a root LinearLayout with two LinearLayout
 * children. inflate builds the tree and passes it to bind. bind looks up the document child first
 * and then the photo child, building the instance only when both are present. The first missing
 * child ends the search, and its resource name goes into the exception message.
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

public final class BottomSheetPostBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout bottomSheetDocument;

  @NonNull
  public final LinearLayout bottomSheetPhoto;

  /**
   * Private, so every instance comes from bind with views already checked for null.
   */
  private BottomSheetPostBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout bottomSheetDocument, @NonNull LinearLayout bottomSheetPhoto) {
    this.rootView = rootView;
    this.bottomSheetDocument = bottomSheetDocument;
    this.bottomSheetPhoto = bottomSheetPhoto;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetPostBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no container layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetPostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. attachToParent set to true with a null parent
    // fails at addView.
    View root = inflater.inflate(R.layout.bottom_sheet_post, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetPostBinding bind(@NonNull View rootView) {
    // Leaving the block early keeps in id the view that was not found.
    int id;
    missingId: {
      id = R.id.bottom_sheet_document;
      LinearLayout bottomSheetDocument = (LinearLayout) rootView.findViewById(id);
      if (bottomSheetDocument == null) {
        break missingId;
      }

      id = R.id.bottom_sheet_photo;
      LinearLayout bottomSheetPhoto = (LinearLayout) rootView.findViewById(id);
      if (bottomSheetPhoto == null) {
        break missingId;
      }

      return new BottomSheetPostBinding((LinearLayout) rootView, bottomSheetDocument,
          bottomSheetPhoto);
    }
    // When neither child exists, the message names bottom_sheet_document, because it is checked
    // first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
