/*
 * Holds direct references to the four views of the product-list layout, either by inflating that
 * layout or by binding a tree that is already inflated. bind looks each view up by id and throws
 * with the resource name of the first id it cannot find, so a layout lacking any of them never
 * yields a binding.
 */
package com.syrano.qkoshop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;
import com.syrano.qkoshop.R;

public final class FragmentProductListBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ExtendedFloatingActionButton fabAddProduct;

  @NonNull
  public final RecyclerView recyclerViewProducts;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final TextView txtNoProducts;

  private FragmentProductListBinding(@NonNull FrameLayout rootView,
      @NonNull ExtendedFloatingActionButton fabAddProduct,
      @NonNull RecyclerView recyclerViewProducts,
      @NonNull SwipeRefreshLayout swipeRefreshLayout, @NonNull TextView txtNoProducts) {
    this.rootView = rootView;
    this.fabAddProduct = fabAddProduct;
    this.recyclerViewProducts = recyclerViewProducts;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.txtNoProducts = txtNoProducts;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentProductListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentProductListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates unattached and adds the view afterwards; parent must be non-null whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_product_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentProductListBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id before searching, so a break leaves id holding the first view not
    // found, which the code after the block reports.
    missingId: {
      id = R.id.fab_add_product;
      ExtendedFloatingActionButton fabAddProduct = rootView.findViewById(id);
      if (fabAddProduct == null) {
        break missingId;
      }

      id = R.id.recycler_view_products;
      RecyclerView recyclerViewProducts = rootView.findViewById(id);
      if (recyclerViewProducts == null) {
        break missingId;
      }

      id = R.id.swipe_refresh_layout;
      SwipeRefreshLayout swipeRefreshLayout = rootView.findViewById(id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      id = R.id.txtNoProducts;
      TextView txtNoProducts = rootView.findViewById(id);
      if (txtNoProducts == null) {
        break missingId;
      }

      // The root is cast to FrameLayout, so the bound tree's root must be that type.
      return new FragmentProductListBinding((FrameLayout) rootView, fabAddProduct,
          recyclerViewProducts, swipeRefreshLayout, txtNoProducts);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // For example, a tree without txtNoProducts gives the message "Missing required view with ID:
    // " followed by that id's full resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
