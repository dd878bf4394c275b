/*
 * Gives typed access to the bottom_sheet_queue layout: a root LinearLayout with delete and edit
 * LinearLayout children. inflate builds the tree and passes it to bind. bind finds the delete
 * child first, then the edit child, and builds the instance only when both exist. Otherwise it
 * throws with the first missing id's resource name.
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

public final class BottomSheetQueueBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout bottomSheetDelete;

  @NonNull
  public final LinearLayout bottomSheetEdit;

  /**
   * Private, so instances come only from bind, with views already checked for null.
   */
  private BottomSheetQueueBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout bottomSheetDelete, @NonNull LinearLayout bottomSheetEdit) {
    this.rootView = rootView;
    this.bottomSheetDelete = bottomSheetDelete;
    this.bottomSheetEdit = bottomSheetEdit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetQueueBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no container layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetQueueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. attachToParent set to true with a null parent
    // fails at addView.
    View root = inflater.inflate(R.layout.bottom_sheet_queue, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetQueueBinding bind(@NonNull View rootView) {
    // Leaving the block early keeps in id the view that was not found.
    int id;
    missingId: {
      id = R.id.bottom_sheet_delete;
      LinearLayout bottomSheetDelete = (LinearLayout) rootView.findViewById(id);
      if (bottomSheetDelete == null) {
        break missingId;
      }

      id = R.id.bottom_sheet_edit;
      LinearLayout bottomSheetEdit = (LinearLayout) rootView.findViewById(id);
      if (bottomSheetEdit == null) {
        break missingId;
      }

      return new BottomSheetQueueBinding((LinearLayout) rootView, bottomSheetDelete, bottomSheetEdit);
    }
    // If both children are absent, the message names bottom_sheet_delete, because it is checked
    // first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
