/*
 * Declares the edit-profile views and the ProfileViewModel that a subclass binds to them. The
 * plain inflate overloads forward to the deprecated ones, which inflate fragment_edit_profile
 * through ViewDataBinding.inflateInternal. bind wraps a view that is already inflated, using the
 * same component rule.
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
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.syrano.qkoshop.ui.profile.ProfileViewModel;

import androidx.databinding.DataBindingUtil;

public abstract class FragmentEditProfileBinding extends ViewDataBinding {
    @NonNull
    public final ImageView imageViewProfile;
    @NonNull
    public final ProgressBar loading;
    @NonNull
    public final TextInputLayout textInputLayout;
    @NonNull
    public final TextInputEditText textViewAbout;
    @NonNull
    public final TextInputEditText textViewName;
    @NonNull
    public final TextView txtChangeProfile;
    @NonNull
    public final TextInputLayout txtlayoutName;
    @Bindable
    public ProfileViewModel mVmodel;

    /**
     * _localFieldCount is the number of observed fields the subclass tracks. The views arrive
     * already located by the subclass, and each is stored once in a final field.
     */
    public FragmentEditProfileBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView imageViewProfile
        , ProgressBar loading
        , TextInputLayout textInputLayout
        , TextInputEditText textViewAbout
        , TextInputEditText textViewName
        , TextView txtChangeProfile
        , TextInputLayout txtlayoutName
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageViewProfile = imageViewProfile;
        this.loading = loading;
        this.textInputLayout = textInputLayout;
        this.textViewAbout = textViewAbout;
        this.textViewName = textViewName;
        this.txtChangeProfile = txtChangeProfile;
        this.txtlayoutName = txtlayoutName;
    }


    /**
     * Implementations must store the view model and schedule a rebind so that the views pick up
     * its values.
     */
    public abstract void setVmodel(@Nullable ProfileViewModel Vmodel);

    /**
     * Returns whatever was last stored in mVmodel, which is null until a view model is set.
     */
    @Nullable
    public ProfileViewModel getVmodel() {
        return mVmodel;
    }
    @NonNull
    public static FragmentEditProfileBinding inflate(@NonNull LayoutInflater inflater) {
        // the default component is read and passed on
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentEditProfileBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // the default component is read and passed on
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * The deprecated overloads take a binding component. The plain ones pass the default component.
     */
    @NonNull
    @Deprecated
    public static FragmentEditProfileBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // A null root with attachToRoot false leaves the new view detached; the caller has to add
        // it to a parent.
        return (FragmentEditProfileBinding) ViewDataBinding.inflateInternal(inflater, com.syrano.qkoshop.R.layout.fragment_edit_profile, null, false, bindingComponent);
    }
    @NonNull
    @Deprecated
    public static FragmentEditProfileBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (FragmentEditProfileBinding) ViewDataBinding.inflateInternal(inflater, com.syrano.qkoshop.R.layout.fragment_edit_profile, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentEditProfileBinding bind(@NonNull View view) {
        // the default component is read and passed on
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentEditProfileBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Reuses an already inflated fragment_edit_profile view instead of inflating a new one.
        return (FragmentEditProfileBinding)bind(bindingComponent, view, com.syrano.qkoshop.R.layout.fragment_edit_profile);
    }
}
