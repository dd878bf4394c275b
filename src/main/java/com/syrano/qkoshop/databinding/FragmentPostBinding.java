/*
 * Callers get an instance through inflate or bind, which hand R.layout.fragment_post to
 * ViewDataBinding and cast the result to this type. The view fields are used directly after that.
 * The view model and adapter are supplied through the setters and read back through the getters,
 * which return null until set. The views stay fixed for the binding's life, while the two
 * variables can be replaced at any time.
 */
package com.syrano.qkoshop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.syrano.qkoshop.R;
import com.syrano.qkoshop.adapter.DataBindingAdapter;
import com.syrano.qkoshop.ui.create.PostViewModel;
import com.txusballesteros.AutoscaleEditText;

/**
 * Base binding for fragment_post. The view fields are fixed at construction; the two variables are
 * held here and written by the subclass in setPost and setDatabinding.
 */
public abstract class FragmentPostBinding extends ViewDataBinding {
  @NonNull
  public final AutoscaleEditText autoScaledEditText;

  @NonNull
  public final AutoscaleEditText autoScaledEditTextColor;

  @NonNull
  public final ConstraintLayout constrainLayoutDocument;

  @NonNull
  public final ConstraintLayout constraintLayoutPostActions;

  @NonNull
  public final TextInputEditText edtPrice;

  @NonNull
  public final ImageView imageView7;

  @NonNull
  public final ImageView imageViewCloseDocument;

  @NonNull
  public final ImageView imageViewColorWheel;

  @NonNull
  public final ImageView imageViewDocument;

  @NonNull
  public final ImageView imageViewProfile;

  @NonNull
  public final ImageView imageViewVerifiedPremium;

  @NonNull
  public final TextInputLayout layoutPrice;

  @NonNull
  public final ConstraintLayout layoutRenew;

  @NonNull
  public final ConstraintLayout linearLayout2;

  @NonNull
  public final ConstraintLayout linearLayout3;

  @NonNull
  public final Switch orderCheckBox;

  @NonNull
  public final RecyclerView recyclerViewChannels;

  @NonNull
  public final RecyclerView recyclerViewImages;

  @NonNull
  public final TextView renewBtn;

  @NonNull
  public final ImageView renewClose;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final TextView textViewChannel;

  @NonNull
  public final TextView textViewLocation;

  @NonNull
  public final TextView textViewName;

  @NonNull
  public final TextView textViewPrivacy;

  @NonNull
  public final TextView txtRenewText;

  /**
   * Null until setDatabinding stores a value; getDatabinding returns the field as it stands.
   */
  @Bindable
  protected DataBindingAdapter mDatabinding;

  /**
   * Null until setPost stores a value; getPost returns whatever was last stored.
   */
  @Bindable
  protected PostViewModel mPost;

  /**
   * The first three arguments go unchanged to ViewDataBinding. The rest are stored one to one in
   * the fields of the same name.
   */
  public FragmentPostBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AutoscaleEditText autoScaledEditText, AutoscaleEditText autoScaledEditTextColor,
      ConstraintLayout constrainLayoutDocument, ConstraintLayout constraintLayoutPostActions,
      TextInputEditText edtPrice, ImageView imageView7, ImageView imageViewCloseDocument,
      ImageView imageViewColorWheel, ImageView imageViewDocument, ImageView imageViewProfile,
      ImageView imageViewVerifiedPremium, TextInputLayout layoutPrice, ConstraintLayout layoutRenew,
      ConstraintLayout linearLayout2, ConstraintLayout linearLayout3, Switch orderCheckBox,
      RecyclerView recyclerViewChannels, RecyclerView recyclerViewImages, TextView renewBtn,
      ImageView renewClose, ScrollView scrollView, TextView textViewChannel,
      TextView textViewLocation, TextView textViewName, TextView textViewPrivacy,
      TextView txtRenewText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.autoScaledEditText = autoScaledEditText;
    this.autoScaledEditTextColor = autoScaledEditTextColor;
    this.constrainLayoutDocument = constrainLayoutDocument;
    this.constraintLayoutPostActions = constraintLayoutPostActions;
    this.edtPrice = edtPrice;
    this.imageView7 = imageView7;
    this.imageViewCloseDocument = imageViewCloseDocument;
    this.imageViewColorWheel = imageViewColorWheel;
    this.imageViewDocument = imageViewDocument;
    this.imageViewProfile = imageViewProfile;
    this.imageViewVerifiedPremium = imageViewVerifiedPremium;
    this.layoutPrice = layoutPrice;
    this.layoutRenew = layoutRenew;
    this.linearLayout2 = linearLayout2;
    this.linearLayout3 = linearLayout3;
    this.orderCheckBox = orderCheckBox;
    this.recyclerViewChannels = recyclerViewChannels;
    this.recyclerViewImages = recyclerViewImages;
    this.renewBtn = renewBtn;
    this.renewClose = renewClose;
    this.scrollView = scrollView;
    this.textViewChannel = textViewChannel;
    this.textViewLocation = textViewLocation;
    this.textViewName = textViewName;
    this.textViewPrivacy = textViewPrivacy;
    this.txtRenewText = txtRenewText;
  }

  /**
   * Left to the subclass, which stores the value in mDatabinding and decides how the layout
   * responds. Null is allowed.
   */
  public abstract void setDatabinding(@Nullable DataBindingAdapter databinding);

  @Nullable
  public DataBindingAdapter getDatabinding() {
    return mDatabinding;
  }

  /**
   * Left to the subclass, which stores the value in mPost. Passing null clears it.
   */
  public abstract void setPost(@Nullable PostViewModel post);

  @Nullable
  public PostViewModel getPost() {
    return mPost;
  }

  @NonNull
  public static FragmentPostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component set on DataBindingUtil, which is null unless one was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.fragment_post under root, attaching it when attachToRoot
    // is true, and returns the binding typed as this class.
    return ViewDataBinding.<FragmentPostBinding>inflateInternal(inflater, R.layout.fragment_post, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentPostBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is inflated detached and without parent layout params.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same layout, inflated with a null parent and attachToRoot false.
    return ViewDataBinding.<FragmentPostBinding>inflateInternal(inflater, R.layout.fragment_post, null, false, component);
  }

  public static FragmentPostBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPostBinding bind(@NonNull View view, @Nullable Object component) {
    // Passes the layout id so the binding for fragment_post is built over view, then narrows the
    // result to this type.
    return (FragmentPostBinding)bind(component, view, R.layout.fragment_post);
  }
}
