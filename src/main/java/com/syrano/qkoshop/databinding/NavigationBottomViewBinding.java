/*
 * Binds the navigation_bottom_view layout, whose only referenced child is the txtVersion TextView
 * under a ConstraintLayout root. The inflate overloads inflate and then bind; bind makes one
 * lookup and throws a NullPointerException naming the id when txtVersion is absent.
 */
package com.syrano.qkoshop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.syrano.qkoshop.R;

public final class NavigationBottomViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView txtVersion;

  private NavigationBottomViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView txtVersion) {
    this.rootView = rootView;
    this.txtVersion = txtVersion;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NavigationBottomViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NavigationBottomViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root takes layout params from parent but is attached only through addView, and only when
    // attachToParent is true, which requires a non-null parent.
    View root = inflater.inflate(R.layout.navigation_bottom_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NavigationBottomViewBinding bind(@NonNull View rootView) {
    int id;
    // The single lookup still uses the labeled block so a missing txtVersion reaches the shared
    // error path with id set.
    missingId: {
      id = R.id.txtVersion;
      TextView txtVersion = rootView.findViewById(R.id.txtVersion);
      if (txtVersion == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root of the passed view is not a
      // ConstraintLayout.
      return new NavigationBottomViewBinding((ConstraintLayout) rootView, txtVersion);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
