/*
 * Gives typed access to the bottom_sheet_share layout. The root LinearLayout holds an ImageView, a
 * RecyclerView, a RelativeLayout and four TextViews. inflate builds the tree and passes the root
 * to bind. bind looks up all seven children in declaration order and builds the instance only when
 * every one is found. The first missing child ends the search, and its resource name is reported
 * in a NullPointerException, so any layout change that removes or renames one of these ids breaks
 * this binding at runtime.
 */
package com.syrano.qkoshop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.syrano.qkoshop.R;

public final class BottomSheetShareBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imageViewAppLogo;

  @NonNull
  public final RecyclerView recyclerViewChannels;

  @NonNull
  public final RelativeLayout relativeLayoutBackground;

  @NonNull
  public final TextView textViewPostDescription;

  @NonNull
  public final TextView textViewProfileName;

  @NonNull
  public final TextView textViewSharedFrom;

  @NonNull
  public final TextView textViewTimeStamp;

  /**
   * Private, so instances come only from bind. Its argument order must match the field order,
   * since four parameters share the TextView type and a swap would not fail to compile.
   */
  private BottomSheetShareBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imageViewAppLogo, @NonNull RecyclerView recyclerViewChannels,
      @NonNull RelativeLayout relativeLayoutBackground,
      @NonNull TextView textViewPostDescription, @NonNull TextView textViewProfileName,
      @NonNull TextView textViewSharedFrom, @NonNull TextView textViewTimeStamp) {
    this.rootView = rootView;
    this.imageViewAppLogo = imageViewAppLogo;
    this.recyclerViewChannels = recyclerViewChannels;
    this.relativeLayoutBackground = relativeLayoutBackground;
    this.textViewPostDescription = textViewPostDescription;
    this.textViewProfileName = textViewProfileName;
    this.textViewSharedFrom = textViewSharedFrom;
    this.textViewTimeStamp = textViewTimeStamp;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetShareBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no container layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only so the inflater can build layout params for the root.
    // attachToParent set to true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.bottom_sheet_share, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetShareBinding bind(@NonNull View rootView) {
    // Leaving the block early keeps in id the view that was not found.
    int id;
    missingId: {
      // The order of these seven lookups decides which id is reported when several are missing.
      id = R.id.imageViewAppLogo;
      ImageView imageViewAppLogo = (ImageView) rootView.findViewById(id);
      if (imageViewAppLogo == null) {
        break missingId;
      }

      id = R.id.recyclerViewChannels;
      RecyclerView recyclerViewChannels = (RecyclerView) rootView.findViewById(id);
      if (recyclerViewChannels == null) {
        break missingId;
      }

      id = R.id.relativeLayoutBackground;
      RelativeLayout relativeLayoutBackground = (RelativeLayout) rootView.findViewById(id);
      if (relativeLayoutBackground == null) {
        break missingId;
      }

      id = R.id.textViewPostDescription;
      TextView textViewPostDescription = (TextView) rootView.findViewById(id);
      if (textViewPostDescription == null) {
        break missingId;
      }

      id = R.id.textViewProfileName;
      TextView textViewProfileName = (TextView) rootView.findViewById(id);
      if (textViewProfileName == null) {
        break missingId;
      }

      id = R.id.textViewSharedFrom;
      TextView textViewSharedFrom = (TextView) rootView.findViewById(id);
      if (textViewSharedFrom == null) {
        break missingId;
      }

      id = R.id.textViewTimeStamp;
      TextView textViewTimeStamp = (TextView) rootView.findViewById(id);
      if (textViewTimeStamp == null) {
        break missingId;
      }

      // The TextView arguments are positional: description, profile name, shared-from, timestamp.
      // A root that is not a LinearLayout fails the cast.
      return new BottomSheetShareBinding((LinearLayout) rootView, imageViewAppLogo, recyclerViewChannels,
          relativeLayoutBackground, textViewPostDescription, textViewProfileName, textViewSharedFrom,
          textViewTimeStamp);
    }
    // Example: if textViewSharedFrom and textViewTimeStamp are both missing, id was last set to
    // textViewSharedFrom before the break, so that name is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
