/*
 * Gives typed access to the views of the activity_manage_parking layout: its root
 * CoordinatorLayout, an extended floating action button and a RecyclerView. Both inflate overloads
 * build the view tree and pass its root to bind. bind finds each required child in a fixed order
 * and calls the private constructor only when every lookup succeeds, so a built instance never
 * holds a null view.
 */
package com.syrano.qkoshop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;
import com.syrano.qkoshop.R;

public final class ActivityManageParkingBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final ExtendedFloatingActionButton fabAddParking;

  @NonNull
  public final RecyclerView recyclerViewParkings;

  /**
   * Private, so bind is the only way to build an instance, and bind passes only views it has
   * already checked for null.
   */
  private ActivityManageParkingBinding(@NonNull CoordinatorLayout rootView,
      @NonNull ExtendedFloatingActionButton fabAddParking,
      @NonNull RecyclerView recyclerViewParkings) {
    this.rootView = rootView;
    this.fabAddParking = fabAddParking;
    this.recyclerViewParkings = recyclerViewParkings;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityManageParkingBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater cannot give the root any container layout params, and the root
    // is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityManageParkingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root. Attaching is
    // done separately below, so attachToParent set to true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_manage_parking, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityManageParkingBinding bind(@NonNull View rootView) {
    // Leaving the block early keeps in id the view that was not found.
    int id;
    missingId: {
      id = R.id.fab_add_parking;
      ExtendedFloatingActionButton fabAddParking = (ExtendedFloatingActionButton) rootView.findViewById(id);
      if (fabAddParking == null) {
        break missingId;
      }

      id = R.id.recyclerViewParkings;
      RecyclerView recyclerViewParkings = (RecyclerView) rootView.findViewById(id);
      if (recyclerViewParkings == null) {
        break missingId;
      }

      return new ActivityManageParkingBinding((CoordinatorLayout) rootView, fabAddParking,
          recyclerViewParkings);
    }
    // Lookups stop at the first miss. If both children are absent, id still holds fab_add_parking
    // and the message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
