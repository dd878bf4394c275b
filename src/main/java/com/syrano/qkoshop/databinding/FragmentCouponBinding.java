/*
 * Holds typed references to the coupon list screen's views: a floating add button, a list and a
 * pull-to-refresh container under a FrameLayout root. inflate builds the view tree from
 * fragment_coupon and hands it to bind, which finds each child by id and throws at the first one
 * that is absent. The resulting object never changes, and getRoot returns the top view for the
 * fragment to show.
 */
package com.syrano.qkoshop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;
import com.syrano.qkoshop.R;

public final class FragmentCouponBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ExtendedFloatingActionButton fabAddCoupon;

  @NonNull
  public final RecyclerView recyclerViewCoupons;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  private FragmentCouponBinding(@NonNull FrameLayout rootView,
      @NonNull ExtendedFloatingActionButton fabAddCoupon,
      @NonNull RecyclerView recyclerViewCoupons, @NonNull SwipeRefreshLayout swipeRefreshLayout) {
    this.rootView = rootView;
    this.fabAddCoupon = fabAddCoupon;
    this.recyclerViewCoupons = recyclerViewCoupons;
    this.swipeRefreshLayout = swipeRefreshLayout;
  }

  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCouponBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is used, so the root is left detached and its layout attributes are not resolved
    // against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, and attaching is done by hand below, so the
    // returned root is the inflated layout rather than the parent; a true attachToParent expects a
    // non-null parent.
    View root = inflater.inflate(R.layout.fragment_coupon, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCouponBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; a missing one leaves the block with its id.
    int id;
    missingId: {
      id = R.id.fabAddCoupon;
      ExtendedFloatingActionButton fabAddCoupon = (ExtendedFloatingActionButton) rootView.findViewById(id);
      if (fabAddCoupon == null) {
        break missingId;
      }

      id = R.id.recycler_view_coupons;
      RecyclerView recyclerViewCoupons = (RecyclerView) rootView.findViewById(id);
      if (recyclerViewCoupons == null) {
        break missingId;
      }

      id = R.id.swipe_refresh_layout;
      SwipeRefreshLayout swipeRefreshLayout = (SwipeRefreshLayout) rootView.findViewById(id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      // The root is cast to FrameLayout, so bind accepts only the top view of this layout or
      // another FrameLayout holding all three ids; any other root type throws ClassCastException.
      return new FragmentCouponBinding((FrameLayout) rootView, fabAddCoupon, recyclerViewCoupons,
          swipeRefreshLayout);
    }
    // This is reached only through a break, and id still holds the first lookup that failed: if
    // the list is absent, the message names recycler_view_coupons and the swipe lookup never runs.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
