/*
 * Declares the data-binding class for layout_add_product: six final view fields on top of the
 * ViewDataBinding it extends. Each inflate and bind overload either supplies DataBindingUtil's
 * default component or takes one from the caller. All of them end in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with the layout_add_product id.
 */
package com.syrano.qkoshop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.MaterialAutoCompleteTextView;
import com.google.android.material.textfield.TextInputLayout;
import com.syrano.qkoshop.R;

/**
 * Being abstract, it is never created directly; the objects returned by the inflate and bind
 * methods below are instances of a subtype.
 */
public abstract class LayoutAddProductBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton btnDelete;

  @NonNull
  public final MaterialButton btnSave;

  @NonNull
  public final EditText edtPrice;

  @NonNull
  public final TextInputLayout layoutProductName;

  @NonNull
  public final TextInputLayout layoutProductPrice;

  @NonNull
  public final MaterialAutoCompleteTextView txtAutocomplete;

  /**
   * The component, root and _localFieldCount go straight to ViewDataBinding; this class itself
   * only stores the six views it is given.
   */
  public LayoutAddProductBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton btnDelete, MaterialButton btnSave, EditText edtPrice,
      TextInputLayout layoutProductName, TextInputLayout layoutProductPrice,
      MaterialAutoCompleteTextView txtAutocomplete) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnDelete = btnDelete;
    this.btnSave = btnSave;
    this.edtPrice = edtPrice;
    this.layoutProductName = layoutProductName;
    this.layoutProductPrice = layoutProductPrice;
    this.txtAutocomplete = txtAutocomplete;
  }

  /**
   * Goes through the component overload with the default component, so there is no parent and nothing
   * is attached.
   */
  @NonNull
  public static LayoutAddProductBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutAddProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument overload, but uses the default component, so callers need not
    // handle the deprecated parameter.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutAddProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Unlike the view-binding classes, attaching is not done here; root and attachToRoot are both
    // passed on to inflateInternal.
    return ViewDataBinding.<LayoutAddProductBinding>inflateInternal(inflater, R.layout.layout_add_product, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static LayoutAddProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes null and false for root and attach, so the result is a detached tree bound with the
    // given component.
    return ViewDataBinding.<LayoutAddProductBinding>inflateInternal(inflater, R.layout.layout_add_product, null, false, component);
  }

  public static LayoutAddProductBinding bind(@NonNull View view) {
    // Binds an already inflated view by using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutAddProductBinding bind(@NonNull View view, @Nullable Object component) {
    // The fixed layout id goes to ViewDataBinding.bind along with the view and component, and the
    // result is cast to this class.
    return (LayoutAddProductBinding)ViewDataBinding.<LayoutAddProductBinding>bind(component, view, R.layout.layout_add_product);
  }
}
