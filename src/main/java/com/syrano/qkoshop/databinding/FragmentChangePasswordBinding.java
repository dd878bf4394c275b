/*
 * Declares the typed handle for the change-password screen's layout. It holds eight view
 * references: three password fields, their three input layouts, a progress bar and a change
 * button. It also holds the ProfileViewModel variable. The static inflate and bind methods build
 * an instance from R.layout.fragment_change_password, and the overloads without a component pass
 * DataBindingUtil's default component to the overloads that take one. Subclasses supply setVmodel,
 * which stores the model in mVmodel for getVmodel to return.
 */
package com.syrano.qkoshop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.syrano.qkoshop.R;
import com.syrano.qkoshop.ui.profile.ProfileViewModel;

import androidx.databinding.DataBindingUtil;

public abstract class FragmentChangePasswordBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton btnChange;

  @NonNull
  public final TextInputLayout layoutNewpass;

  @NonNull
  public final TextInputLayout layoutNewpassConfirm;

  @NonNull
  public final TextInputLayout layoutOldpass;

  @NonNull
  public final ProgressBar loading;

  @NonNull
  public final TextInputEditText txtNewPass;

  @NonNull
  public final TextInputEditText txtNewPassConfirm;

  @NonNull
  public final TextInputEditText txtOldPass;

  /**
   * Holds the model given to setVmodel. The implementation's text listeners, click callback and
   * binding pass read it at the moment they run, and it stays null until a model is set.
   */
  public ProfileViewModel mVmodel;

  /**
   * Receives the views already located by the implementation, in this parameter order.
   * _localFieldCount tells the base class how many observed values the subclass will register.
   */
  public FragmentChangePasswordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton btnChange, TextInputLayout layoutNewpass, TextInputLayout layoutNewpassConfirm,
      TextInputLayout layoutOldpass, ProgressBar loading, TextInputEditText txtNewPass,
      TextInputEditText txtNewPassConfirm, TextInputEditText txtOldPass) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnChange = btnChange;
    this.layoutNewpass = layoutNewpass;
    this.layoutNewpassConfirm = layoutNewpassConfirm;
    this.layoutOldpass = layoutOldpass;
    this.loading = loading;
    this.txtNewPass = txtNewPass;
    this.txtNewPassConfirm = txtNewPassConfirm;
    this.txtOldPass = txtOldPass;
  }

  /**
   * Left abstract so the implementation can flag the change and request a rebind as it stores the
   * model.
   */
  public abstract void setVmodel(@Nullable ProfileViewModel vmodel);

  @Nullable
  public ProfileViewModel getVmodel() {
    return mVmodel;
  }

  @NonNull
  public static FragmentChangePasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is read and passed on
    // This delegates with the default component, so the deprecated overload below does the actual
    // inflation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentChangePasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.fragment_change_password and returns its binding. When attachToRoot is
    // false, root only supplies layout parameters.
    return ViewDataBinding.<FragmentChangePasswordBinding>inflateInternal(inflater, R.layout.fragment_change_password, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentChangePasswordBinding inflate(@NonNull LayoutInflater inflater) {
    // The default component is read and passed on
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentChangePasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the returned view tree is unattached and gets no parent
    // layout parameters.
    return ViewDataBinding.<FragmentChangePasswordBinding>inflateInternal(inflater, R.layout.fragment_change_password, null, false, component);
  }

  public static FragmentChangePasswordBinding bind(@NonNull View view) {
    // The default component is read and passed on
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentChangePasswordBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the base bind call returns a binding made for this layout.
    return (FragmentChangePasswordBinding)bind(component, view, R.layout.fragment_change_password);
  }
}
