/*
 * Holds final references to the views of the activity_edit_shop layout, plus a mutable
 * MainViewModel variable. An instance comes either from binding a view that is already inflated or
 * from inflating the layout. Every static overload ends in ViewDataBinding's bind or
 * inflateInternal with R.layout.activity_edit_shop, and the overloads that take no component fill
 * in DataBindingUtil.getDefaultComponent(). The model is read through getVmodel. setVmodel is
 * abstract, so a concrete subclass decides how a new model reaches the views.
 */
package com.syrano.qkoshop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.chip.ChipGroup;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.textfield.MaterialAutoCompleteTextView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.syrano.qkoshop.R;
import com.syrano.qkoshop.ui.shop.MainViewModel;

import androidx.databinding.DataBindingUtil;

/**
 * Abstract, so the static factory methods return some concrete subclass cast to this type; user
 * code never constructs it with new.
 */
public abstract class ActivityEditShopBinding extends ViewDataBinding {
  /**
   * getVmodel returns this field unchanged. It stays null until something assigns it, and since
   * setVmodel is abstract, whether it is assigned depends on the subclass.
   */
  public MainViewModel mVmodel;

  /**
   * Each view field is final and set once in the constructor, so the references stay fixed for the
   * life of the binding.
   */
  public final ChipGroup chipsSubCategory;

  public final TextInputEditText edtBio;

  public final TextInputEditText edtCloseTime;

  public final TextInputEditText edtGst;

  public final TextInputEditText edtItemName;

  public final TextInputEditText edtItemUserName;

  public final TextInputEditText edtLocation;

  public final TextInputEditText edtMobile;

  /**
   * The name is kept as spelled, including the capital I, because callers reference the field by
   * this exact identifier.
   */
  public final TextInputEditText edtOpenTIme;

  public final MaterialAutoCompleteTextView exposedCat;

  public final FloatingActionButton fabAddImage;

  public final Group grpSignUp;

  public final Guideline guideline;

  public final TextInputLayout layoutDays;

  public final TextInputLayout layoutOpenTime;

  public final ProgressBar loading;

  public final TextInputLayout productCat;

  public final ImageView profileImage;

  public final MaterialButton saveButton;

  public final TextView tvBioHolder;

  public final TextView tvCatHolder;

  public final TextView tvCloseTime;

  public final TextView tvGstHolder;

  public final TextInputLayout tvLayoutBio;

  public final TextInputLayout tvLayoutClose;

  public final TextInputLayout tvLayoutGst;

  public final TextInputLayout tvLayoutLoc;

  public final TextInputLayout tvLayoutMobile;

  public final TextInputLayout tvLayoutName;

  public final TextInputLayout tvLayoutUName;

  public final TextView tvLocHolder;

  public final TextView tvMobileHolder;

  public final TextView tvNameHolder;

  public final TextView tvSubCatHolder;

  public final TextView tvUNameHolder;

  public final TextView tvopenDays;

  public final TextView tvopenTime;

  public final TextView txtSubCatEdit;

  /**
   * Last view field, matching the last constructor parameter.
   */
  public final TextView txtUnameValidation;

  /**
   * Parameters follow the field order, which is sorted by name with uppercase before lowercase,
   * for example tvUNameHolder before tvopenDays. A caller passing views positionally must keep
   * that order, because many neighbours share a type and a swap would still compile.
   */
  public ActivityEditShopBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ChipGroup chipsSubCategory, TextInputEditText edtBio, TextInputEditText edtCloseTime,
      TextInputEditText edtGst, TextInputEditText edtItemName, TextInputEditText edtItemUserName,
      TextInputEditText edtLocation, TextInputEditText edtMobile, TextInputEditText edtOpenTIme,
      MaterialAutoCompleteTextView exposedCat, FloatingActionButton fabAddImage, Group grpSignUp,
      Guideline guideline, TextInputLayout layoutDays, TextInputLayout layoutOpenTime,
      ProgressBar loading, TextInputLayout productCat, ImageView profileImage,
      MaterialButton saveButton, TextView tvBioHolder, TextView tvCatHolder, TextView tvCloseTime,
      TextView tvGstHolder, TextInputLayout tvLayoutBio, TextInputLayout tvLayoutClose,
      TextInputLayout tvLayoutGst, TextInputLayout tvLayoutLoc, TextInputLayout tvLayoutMobile,
      TextInputLayout tvLayoutName, TextInputLayout tvLayoutUName, TextView tvLocHolder,
      TextView tvMobileHolder, TextView tvNameHolder, TextView tvSubCatHolder,
      TextView tvUNameHolder, TextView tvopenDays, TextView tvopenTime, TextView txtSubCatEdit,
      TextView txtUnameValidation) {
    // Java requires the superclass call first. It hands the component, root view and local field
    // count to ViewDataBinding before any view field is assigned. No view argument is checked, so
    // a null is stored as given.
    super(_bindingComponent, _root, _localFieldCount);
    this.chipsSubCategory = chipsSubCategory;
    this.edtBio = edtBio;
    this.edtCloseTime = edtCloseTime;
    this.edtGst = edtGst;
    this.edtItemName = edtItemName;
    this.edtItemUserName = edtItemUserName;
    this.edtLocation = edtLocation;
    this.edtMobile = edtMobile;
    this.edtOpenTIme = edtOpenTIme;
    this.exposedCat = exposedCat;
    this.fabAddImage = fabAddImage;
    this.grpSignUp = grpSignUp;
    this.guideline = guideline;
    this.layoutDays = layoutDays;
    this.layoutOpenTime = layoutOpenTime;
    this.loading = loading;
    this.productCat = productCat;
    this.profileImage = profileImage;
    this.saveButton = saveButton;
    this.tvBioHolder = tvBioHolder;
    this.tvCatHolder = tvCatHolder;
    this.tvCloseTime = tvCloseTime;
    this.tvGstHolder = tvGstHolder;
    this.tvLayoutBio = tvLayoutBio;
    this.tvLayoutClose = tvLayoutClose;
    this.tvLayoutGst = tvLayoutGst;
    this.tvLayoutLoc = tvLayoutLoc;
    this.tvLayoutMobile = tvLayoutMobile;
    this.tvLayoutName = tvLayoutName;
    this.tvLayoutUName = tvLayoutUName;
    this.tvLocHolder = tvLocHolder;
    this.tvMobileHolder = tvMobileHolder;
    this.tvNameHolder = tvNameHolder;
    this.tvSubCatHolder = tvSubCatHolder;
    this.tvUNameHolder = tvUNameHolder;
    this.tvopenDays = tvopenDays;
    this.tvopenTime = tvopenTime;
    this.txtSubCatEdit = txtSubCatEdit;
    this.txtUnameValidation = txtUnameValidation;
  }

  public static ActivityEditShopBinding bind(View view) {
    // The default component is read and passed on as the binding component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This overload is deprecated in favour of bind(View). The cast relies on ViewDataBinding.bind
   * returning this layout's binding type for R.layout.activity_edit_shop.
   */
  @Deprecated
  public static ActivityEditShopBinding bind(View view, Object component) {
    return (ActivityEditShopBinding)bind(component, view, R.layout.activity_edit_shop);
  }

  public static ActivityEditShopBinding inflate(LayoutInflater inflater) {
    // As in bind(View), the value read here is what reaches the overload.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes root and attachToRoot through unchanged, using the default component. With attachToRoot
   * true, the inflated view is added to root.
   */
  public static ActivityEditShopBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Every inflate overload that takes a parent ends here; the layout id is fixed, so this class
   * can only inflate activity_edit_shop.
   */
  @Deprecated
  public static ActivityEditShopBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return ViewDataBinding.<ActivityEditShopBinding>inflateInternal(inflater, R.layout.activity_edit_shop, root, attachToRoot, component);
  }

  /**
   * This overload is deprecated; it is reached from inflate(LayoutInflater).
   */
  @Deprecated
  public static ActivityEditShopBinding inflate(LayoutInflater inflater,
      Object component) {
    // Inflates with a null parent and attachToRoot false, so the new root view is attached nowhere
    // and the caller must add it to a hierarchy itself.
    return ViewDataBinding.<ActivityEditShopBinding>inflateInternal(inflater, R.layout.activity_edit_shop, null, false, component);
  }

  /**
   * Returns whatever mVmodel currently holds, which may be null.
   */
  public MainViewModel getVmodel() {
    return mVmodel;
  }

  /**
   * Left abstract, so each concrete binding defines how a new model is stored and pushed to the
   * views.
   */
  public abstract void setVmodel(MainViewModel vmodel);
}
