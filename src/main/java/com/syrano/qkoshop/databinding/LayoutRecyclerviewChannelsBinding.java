/*
 * Holds the views of one channel row: a ConstraintLayout root with a popup menu icon, a title and
 * a description. bind resolves popupMenu, textViewDescription and textViewTitle in that order,
 * sharing one id variable so the throw after the labeled block names whichever lookup failed. Both
 * inflate overloads inflate the row layout and then pass its root to bind.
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
import androidx.viewbinding.ViewBinding;

import com.syrano.qkoshop.R;

public final class LayoutRecyclerviewChannelsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView popupMenu;

  @NonNull
  public final TextView textViewDescription;

  @NonNull
  public final TextView textViewTitle;

  private LayoutRecyclerviewChannelsBinding(@NonNull final ConstraintLayout rootView,
      @NonNull final ImageView popupMenu, @NonNull final TextView textViewDescription,
      @NonNull final TextView textViewTitle) {
    this.rootView = rootView;
    this.popupMenu = popupMenu;
    this.textViewDescription = textViewDescription;
    this.textViewTitle = textViewTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutRecyclerviewChannelsBinding inflate(
      @NonNull final LayoutInflater inflater) {
    // Shortcut for inflating without a parent, so nothing is attached and no parent-derived layout
    // params apply.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutRecyclerviewChannelsBinding inflate(
      @NonNull final LayoutInflater inflater, @Nullable final ViewGroup parent,
      final boolean attachToParent) {
    // Inflating against parent without attaching returns the row root itself, which is what bind
    // expects; attachToParent true requires a non-null parent for the addView below.
    final View root = inflater.inflate(R.layout.layout_recyclerview_channels, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutRecyclerviewChannelsBinding bind(@NonNull final View rootView) {
    // A missing view breaks out of the block and is reported by its resource name.
    int id;
    missingId: {
      id = R.id.popupMenu;
      final ImageView popupMenu = rootView.findViewById(id);
      if (popupMenu == null) {
        break missingId;
      }

      id = R.id.textViewDescription;
      final TextView textViewDescription = rootView.findViewById(id);
      if (textViewDescription == null) {
        break missingId;
      }

      id = R.id.textViewTitle;
      final TextView textViewTitle = rootView.findViewById(id);
      if (textViewTitle == null) {
        break missingId;
      }

      return new LayoutRecyclerviewChannelsBinding((ConstraintLayout) rootView, popupMenu,
          textViewDescription, textViewTitle);
    }
    // getResourceName turns the numeric id into its package:type/name form, so a missing title
    // gives a message ending in id/textViewTitle.
    final String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
