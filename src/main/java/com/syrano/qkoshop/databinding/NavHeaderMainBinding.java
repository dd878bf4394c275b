/*
 * Wraps an inflated nav_header_main tree and holds typed references to a profile ImageView and two
 * TextViews, one for a name and one for a username. The inflate overloads inflate the layout and
 * then call bind, which does every findViewById once and builds the binding only when all three
 * children are found. Views can then be filled through the public fields, and getRoot returns the
 * LinearLayout to insert into a hierarchy.
 */
package com.syrano.qkoshop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.syrano.qkoshop.R;

public final class NavHeaderMainBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imageViewProfile;

  @NonNull
  public final TextView textViewName;

  @NonNull
  public final TextView textViewUsername;

  private NavHeaderMainBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imageViewProfile, @NonNull TextView textViewName,
      @NonNull TextView textViewUsername) {
    this.rootView = rootView;
    this.imageViewProfile = imageViewProfile;
    this.textViewName = textViewName;
    this.textViewUsername = textViewUsername;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NavHeaderMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NavHeaderMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent only supplies layout params for the root; attachToParent true with a null parent
    // fails at addView.
    View root = inflater.inflate(R.layout.nav_header_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NavHeaderMainBinding bind(@NonNull View rootView) {
    int id;
    // The lookups run in a fixed order, and the first one that returns null ends the block. id
    // therefore names the missing view; if the image and name views exist but the username view
    // does not, id is R.id.textViewUsername.
    missingId: {
      id = R.id.imageViewProfile;
      ImageView imageViewProfile = rootView.findViewById(R.id.imageViewProfile);
      if (imageViewProfile == null) {
        break missingId;
      }

      id = R.id.textViewName;
      TextView textViewName = rootView.findViewById(R.id.textViewName);
      if (textViewName == null) {
        break missingId;
      }

      id = R.id.textViewUsername;
      TextView textViewUsername = rootView.findViewById(R.id.textViewUsername);
      if (textViewUsername == null) {
        break missingId;
      }

      // Every child was found, so the root is cast to LinearLayout; any other root type throws
      // ClassCastException.
      return new NavHeaderMainBinding((LinearLayout) rootView, imageViewProfile, textViewName,
          textViewUsername);
    }
    // Only the break path gets here; the resource name makes the thrown message readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
