package com.syrano.qkoshop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;
import com.syrano.qkoshop.R;

import androidx.databinding.DataBindingUtil;

/**
 * Exposes the two views of activity_manage_product. Instances come only from
 * ViewDataBinding.inflateInternal or bind, never from a constructor call here.
 */
public abstract class ActivityManageProductBinding extends ViewDataBinding {
  @NonNull
  public final ExtendedFloatingActionButton btnAddProduct;

  @NonNull
  public final RecyclerView recyclerViewProducts;

  public ActivityManageProductBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ExtendedFloatingActionButton btnAddProduct, RecyclerView recyclerViewProducts) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAddProduct = btnAddProduct;
    this.recyclerViewProducts = recyclerViewProducts;
  }

  @NonNull
  public static ActivityManageProductBinding inflate(@NonNull LayoutInflater inflater) {
    // Reading the default component makes sure DataBindingUtil is initialised before binding.
    // The default component fills the component slot, so this goes to the deprecated (inflater, component) overload
    // and leaves the view unattached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityManageProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default component. The deprecated overloads below do not read the default component themselves, so
    // callers of those skip that step.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityManageProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityManageProductBinding>inflateInternal(inflater, R.layout.activity_manage_product, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityManageProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityManageProductBinding>inflateInternal(inflater, R.layout.activity_manage_product, null, false, component);
  }

  /**
   * Unlike the other bind methods in this package, this one has no missing-view check of its own.
   */
  public static ActivityManageProductBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityManageProductBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast to this type relies on view having been inflated from activity_manage_product.
    return (ActivityManageProductBinding)bind(component, view, R.layout.activity_manage_product);
  }
}
