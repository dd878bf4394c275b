/*
 * Holds a rich link post item: a LinearLayout root also exposed as cardView, a RichLinkViewSyrano
 * preview and an ExpandableTextView description. bind uses the root as the card and looks up only
 * the preview and the description, throwing a NullPointerException that names the first id not
 * found. The inflate overloads create the view tree and then pass the root to bind.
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
import com.syrano.qkoshop.utils.ExpandableTextView;
import com.syrano.richlink.RichLinkViewSyrano;

public final class LayoutRecyclerviewRichLinkBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same object as the root returned by getRoot.
   */
  @NonNull
  public final LinearLayout cardView;

  @NonNull
  public final RichLinkViewSyrano richLinkView;

  @NonNull
  public final ExpandableTextView textViewPostDescription;

  private LayoutRecyclerviewRichLinkBinding(@NonNull final LinearLayout rootView,
      @NonNull final LinearLayout cardView, @NonNull final RichLinkViewSyrano richLinkView,
      @NonNull final ExpandableTextView textViewPostDescription) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.richLinkView = richLinkView;
    this.textViewPostDescription = textViewPostDescription;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutRecyclerviewRichLinkBinding inflate(@NonNull final LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutRecyclerviewRichLinkBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup parent, final boolean attachToParent) {
    // Inflated against parent for layout params but not attached, so the root is returned;
    // attachToParent true requires a non-null parent.
    final View root = inflater.inflate(R.layout.layout_recyclerview_rich_link, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutRecyclerviewRichLinkBinding bind(@NonNull final View rootView) {
    // A missing view breaks out of the block and is reported by its resource name.
    int id;
    missingId: {
      // Taken straight from the root with no id check; a root that is not a LinearLayout throws
      // ClassCastException here.
      final LinearLayout cardView = (LinearLayout) rootView;

      id = R.id.richLinkView;
      final RichLinkViewSyrano richLinkView = rootView.findViewById(id);
      if (richLinkView == null) {
        break missingId;
      }

      // Example: with the preview present but the description absent, id is left at
      // R.id.textViewPostDescription, so that name is reported.
      id = R.id.textViewPostDescription;
      final ExpandableTextView textViewPostDescription = rootView.findViewById(id);
      if (textViewPostDescription == null) {
        break missingId;
      }

      return new LayoutRecyclerviewRichLinkBinding((LinearLayout) rootView, cardView, richLinkView,
          textViewPostDescription);
    }
    final String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
