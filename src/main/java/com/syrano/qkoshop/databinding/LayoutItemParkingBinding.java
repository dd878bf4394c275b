/*
 * Wraps a ConstraintLayout list row with a remove icon and a name text view. The inflate forms
 * inflate without attaching, optionally add the root to the parent and call bind. bind resolves
 * btnRemove and then txtPname, and throws a NullPointerException naming the first id it cannot
 * find.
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

public final class LayoutItemParkingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView btnRemove;

  @NonNull
  public final TextView txtPname;

  /**
   * Private, so instances come only from bind, after both lookups succeed.
   */
  private LayoutItemParkingBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView btnRemove, @NonNull TextView txtPname) {
    this.rootView = rootView;
    this.btnRemove = btnRemove;
    this.txtPname = txtPname;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutItemParkingBinding inflate(@NonNull LayoutInflater inflater) {
    // Short form with no parent, so the layout root's parameters are not resolved against any
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutItemParkingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_item_parking, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutItemParkingBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be named in the error.
    int id;
    missingId: {
      // findViewById searches the whole subtree under rootView, not just its direct children.
      id = R.id.btnRemove;
      ImageView btnRemove = rootView.findViewById(id);
      if (btnRemove == null) {
        break missingId;
      }

      id = R.id.txtPname;
      TextView txtPname = rootView.findViewById(id);
      if (txtPname == null) {
        break missingId;
      }

      return new LayoutItemParkingBinding((ConstraintLayout) rootView, btnRemove, txtPname);
    }
    // If btnRemove is missing, the message names btnRemove even when txtPname is also missing,
    // because the lookups stop at the first failure.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
