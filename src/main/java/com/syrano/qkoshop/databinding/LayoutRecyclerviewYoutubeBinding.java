/*
 * Wraps an inflated layout_recyclerview_youtube view tree and exposes its root, a description
 * ExpandableTextView and a YouTubePlayerView as typed fields. Callers either use one of the
 * inflate overloads, which all end in bind, or pass an already inflated root straight to bind.
 * bind looks each child up by id once, so a holder can keep the fields instead of repeating
 * findViewById, and it throws if an expected child is absent.
 */
package com.syrano.qkoshop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView;
import com.syrano.qkoshop.R;
import com.syrano.qkoshop.utils.ExpandableTextView;

public final class LayoutRecyclerviewYoutubeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same object as rootView: bind casts the root LinearLayout itself to fill this field, so both
   * names point at one view.
   */
  @NonNull
  public final LinearLayout cardView;

  @NonNull
  public final ExpandableTextView textViewPostDescription;

  @NonNull
  public final YouTubePlayerView youtubePlayerView;

  private LayoutRecyclerviewYoutubeBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout cardView, @NonNull ExpandableTextView textViewPostDescription,
      @NonNull YouTubePlayerView youtubePlayerView) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.textViewPostDescription = textViewPostDescription;
    this.youtubePlayerView = youtubePlayerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the inflater has no parent from which to build layout params for
   * the root.
   */
  @NonNull
  public static LayoutRecyclerviewYoutubeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutRecyclerviewYoutubeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is passed only so the inflater can build layout params from the root's XML
    // attributes; attaching is always left to the addView below. When attachToParent is true,
    // parent must be non-null or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.layout_recyclerview_youtube, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutRecyclerviewYoutubeBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this labeled block with id still holding the id just
    // searched. For example, if the player view is missing, id equals R.id.youtube_player_view and
    // the exception names that resource.
    missingId: {
      // Throws ClassCastException if the layout's root is not a LinearLayout.
      LinearLayout cardView = (LinearLayout) rootView;

      id = R.id.textViewPostDescription;
      ExpandableTextView textViewPostDescription = rootView.findViewById(R.id.textViewPostDescription);
      if (textViewPostDescription == null) {
        break missingId;
      }

      id = R.id.youtube_player_view;
      YouTubePlayerView youtubePlayerView = rootView.findViewById(R.id.youtube_player_view);
      if (youtubePlayerView == null) {
        break missingId;
      }

      return new LayoutRecyclerviewYoutubeBinding((LinearLayout) rootView, cardView,
          textViewPostDescription, youtubePlayerView);
    }
    // Reached only through a break; the numeric id is turned into its full resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
