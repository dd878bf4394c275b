/*
 * Declares the binding for the create-coupon form: public references to its name, description and
 * expiry inputs with their layouts, the image card and list, an add-images button, a loading bar
 * and the create button, plus the CouponViewModel slot. Instances come only from the static
 * inflate and bind methods, and each one reaches ViewDataBinding with the fragment_create_coupon
 * layout. The subclass fills the fields and implements setVmodel so that setting a model schedules
 * a rebind. Callers inflate or bind once and then set the model.
 */
package com.syrano.qkoshop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.syrano.qkoshop.R;
import com.syrano.qkoshop.ui.coupon.CouponViewModel;

import androidx.databinding.DataBindingUtil;

public abstract class FragmentCreateCouponBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton btnCreate;

  @NonNull
  public final MaterialCardView cardCouponImages;

  @NonNull
  public final TextInputEditText edtCouponDesc;

  @NonNull
  public final TextInputEditText edtCouponExpiry;

  @NonNull
  public final TextInputEditText edtCouponName;

  @NonNull
  public final FloatingActionButton fabAddImages;

  @NonNull
  public final ProgressBar loadingBar;

  @NonNull
  public final RecyclerView recyclerViewCouponImages;

  @NonNull
  public final TextInputLayout tvLayoutCouponDesc;

  @NonNull
  public final TextInputLayout tvLayoutCouponExpiry;

  @NonNull
  public final TextInputLayout tvLayoutCouponName;

  /**
   * Written by the subclass's setVmodel and read by getVmodel; assigning the field directly skips
   * the dirty flag, so the views would not refresh.
   */
  public CouponViewModel mVmodel;

  /**
   * _localFieldCount is the number of observed slots the subclass tracks; the views arrive from
   * its mapped array in this parameter order, and since several share a type, a wrong order would
   * put views in the wrong fields.
   */
  public FragmentCreateCouponBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton btnCreate, MaterialCardView cardCouponImages, TextInputEditText edtCouponDesc,
      TextInputEditText edtCouponExpiry, TextInputEditText edtCouponName,
      FloatingActionButton fabAddImages, ProgressBar loadingBar,
      RecyclerView recyclerViewCouponImages, TextInputLayout tvLayoutCouponDesc,
      TextInputLayout tvLayoutCouponExpiry, TextInputLayout tvLayoutCouponName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCreate = btnCreate;
    this.cardCouponImages = cardCouponImages;
    this.edtCouponDesc = edtCouponDesc;
    this.edtCouponExpiry = edtCouponExpiry;
    this.edtCouponName = edtCouponName;
    this.fabAddImages = fabAddImages;
    this.loadingBar = loadingBar;
    this.recyclerViewCouponImages = recyclerViewCouponImages;
    this.tvLayoutCouponDesc = tvLayoutCouponDesc;
    this.tvLayoutCouponExpiry = tvLayoutCouponExpiry;
    this.tvLayoutCouponName = tvLayoutCouponName;
  }

  /**
   * Implementations store the model in mVmodel and request a rebind; null is accepted, in which
   * case the texts are bound from null values and the loading bar is hidden.
   */
  public abstract void setVmodel(@Nullable CouponViewModel vmodel);

  @Nullable
  public CouponViewModel getVmodel() {
    return mVmodel;
  }

  @NonNull
  public static FragmentCreateCouponBinding inflate(@NonNull LayoutInflater inflater) {
    // The default component is read and passed on.
    // There is no parent and nothing is attached, so the caller must add the returned root view
    // itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentCreateCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The default component is read and passed on.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCreateCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // inflateInternal inflates the layout and looks up its binding, so the result is the concrete
    // subclass with its views already mapped; with attachToParent true, the root is added to
    // parent.
    return ViewDataBinding.<FragmentCreateCouponBinding>inflateInternal(inflater, R.layout.fragment_create_coupon, parent, attachToParent, component);
  }

  @NonNull
  @Deprecated
  public static FragmentCreateCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the overload above, but with no parent, so the root stays detached.
    return ViewDataBinding.<FragmentCreateCouponBinding>inflateInternal(inflater, R.layout.fragment_create_coupon, null, false, component);
  }

  public static FragmentCreateCouponBinding bind(@NonNull View view) {
    // The default component is read and passed on.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCreateCouponBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated fragment_create_coupon, and the cast relies on the
    // binding made for that layout id being this type.
    return (FragmentCreateCouponBinding)bind(component, view, R.layout.fragment_create_coupon);
  }
}
