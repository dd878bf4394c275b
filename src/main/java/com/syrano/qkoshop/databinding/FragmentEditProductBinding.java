/*
 * Declares the binding for the product edit screen: public references to name, description and
 * price inputs with their layouts and caption texts, an image view and image list, an upload
 * button, a save button and a progress bar, plus the EditProductViewModel slot. The static inflate
 * and bind methods all reach ViewDataBinding with the fragment_edit_product layout, which yields
 * the concrete subclass with the fields already filled. That subclass implements setVmodel, so
 * callers set the model after inflating for its values to reach the views.
 */
package com.syrano.qkoshop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.syrano.qkoshop.R;
import com.syrano.qkoshop.ui.product.EditProductViewModel;

import androidx.databinding.DataBindingUtil;

public abstract class FragmentEditProductBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton btnSave;

  @NonNull
  public final TextInputEditText edtDescription;

  @NonNull
  public final TextInputEditText edtItemName;

  @NonNull
  public final AppCompatEditText edtPrice;

  @NonNull
  public final ImageView itemImage;

  @NonNull
  public final ProgressBar loading;

  @NonNull
  public final RecyclerView recyclerViewImages;

  @NonNull
  public final TextView tvHolderDescription;

  @NonNull
  public final TextInputLayout tvLayoutDesc;

  @NonNull
  public final TextInputLayout tvLayoutName;

  @NonNull
  public final TextInputLayout tvLayoutPrice;

  @NonNull
  public final TextView tvNameHolder;

  @NonNull
  public final TextView tvPriceHolder;

  @NonNull
  public final MaterialButton txtImageUpload;

  /**
   * The subclass stores the model here in setVmodel; getVmodel only reads it, so it returns null
   * until a model is set.
   */
  public EditProductViewModel mVmodel;

  /**
   * The subclass passes its observed-slot count and then the mapped views in parameter order; two
   * MaterialButtons, two TextInputEditTexts, three TextViews and three TextInputLayouts share
   * types, so a wrong order would compile and still put views in the wrong fields.
   */
  public FragmentEditProductBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton btnSave, TextInputEditText edtDescription, TextInputEditText edtItemName,
      AppCompatEditText edtPrice, ImageView itemImage, ProgressBar loading,
      RecyclerView recyclerViewImages, TextView tvHolderDescription,
      TextInputLayout tvLayoutDesc, TextInputLayout tvLayoutName, TextInputLayout tvLayoutPrice,
      TextView tvNameHolder, TextView tvPriceHolder, MaterialButton txtImageUpload) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSave = btnSave;
    this.edtDescription = edtDescription;
    this.edtItemName = edtItemName;
    this.edtPrice = edtPrice;
    this.itemImage = itemImage;
    this.loading = loading;
    this.recyclerViewImages = recyclerViewImages;
    this.tvHolderDescription = tvHolderDescription;
    this.tvLayoutDesc = tvLayoutDesc;
    this.tvLayoutName = tvLayoutName;
    this.tvLayoutPrice = tvLayoutPrice;
    this.tvNameHolder = tvNameHolder;
    this.tvPriceHolder = tvPriceHolder;
    this.txtImageUpload = txtImageUpload;
  }

  /**
   * Implementations must store the model in mVmodel and schedule a rebind; null is accepted.
   */
  public abstract void setVmodel(@Nullable EditProductViewModel vmodel);

  @Nullable
  public EditProductViewModel getVmodel() {
    return mVmodel;
  }

  @NonNull
  public static FragmentEditProductBinding inflate(@NonNull LayoutInflater inflater) {
    // The default component is read and passed on.
    // There is no parent and nothing is attached, so the caller must add the returned root view
    // itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentEditProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The default component is read and passed on.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentEditProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // With attachToParent true, the inflated root is added to parent; with false, parent only
    // supplies the layout params for the root.
    return ViewDataBinding.<FragmentEditProductBinding>inflateInternal(inflater, R.layout.fragment_edit_product, parent, attachToParent, component);
  }

  @NonNull
  @Deprecated
  public static FragmentEditProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root's layout attributes have no container to resolve against, and the
    // caller must place the root.
    return ViewDataBinding.<FragmentEditProductBinding>inflateInternal(inflater, R.layout.fragment_edit_product, null, false, component);
  }

  /**
   * bind maps an existing tree rather than inflating one, so the view must be the root of an
   * inflated fragment_edit_product.
   */
  public static FragmentEditProductBinding bind(@NonNull View view) {
    // The default component is read and passed on.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentEditProductBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the binding made for fragment_edit_product being this type.
    return (FragmentEditProductBinding)bind(component, view, R.layout.fragment_edit_product);
  }
}
