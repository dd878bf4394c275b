/*
 * Gives typed access to the bottom_sheet_privacy layout: a root LinearLayout with two LinearLayout
 * children. inflate builds the tree and passes it to bind. bind looks up the channel child first
 * and then the public child, building the instance only when both are present. The first missing
 * child stops the search, and its resource name goes into the thrown message.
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

public final class BottomSheetPrivacyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout bottomSheetChannel;

  @NonNull
  public final LinearLayout bottomSheetPublic;

  /**
   * Private, so every instance comes from bind with views already checked for null.
   */
  private BottomSheetPrivacyBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout bottomSheetChannel, @NonNull LinearLayout bottomSheetPublic) {
    this.rootView = rootView;
    this.bottomSheetChannel = bottomSheetChannel;
    this.bottomSheetPublic = bottomSheetPublic;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetPrivacyBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no container layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetPrivacyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. attachToParent set to true with a null parent
    // fails at addView.
    View root = inflater.inflate(R.layout.bottom_sheet_privacy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetPrivacyBinding bind(@NonNull View rootView) {
    // Leaving the block early keeps in id the view that was not found.
    int id;
    missingId: {
      id = R.id.bottom_sheet_channel;
      LinearLayout bottomSheetChannel = (LinearLayout) rootView.findViewById(id);
      if (bottomSheetChannel == null) {
        break missingId;
      }

      id = R.id.bottom_sheet_public;
      LinearLayout bottomSheetPublic = (LinearLayout) rootView.findViewById(id);
      if (bottomSheetPublic == null) {
        break missingId;
      }

      return new BottomSheetPrivacyBinding((LinearLayout) rootView, bottomSheetChannel,
          bottomSheetPublic);
    }
    // When both children are missing, the message names bottom_sheet_channel, because it is
    // checked first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
